/*
 * An in-memory map from deep-link hash to Destination: handle() fills it and find() reads it.
 * ConcurrentHashMap lets threads share it without locking.
 */
package push;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ji.Destination;

/**
 * Keeps the destinations that pushes lead to, by hash, so that a notification's tap can open the
 * screen of its destination.
 */
public class DestinationHandler {
    private final Map<String, Destination> destinations = new ConcurrentHashMap<>();

    /**
     * Keeps the destination under its hash.
     */
    public void handle(Destination destination) {
        // A later destination with the same hash replaces the earlier one.
        destinations.put(destination.getDeepLinkHash(), destination);
    }

    /**
     * The destination kept under this hash, or null.
     */
    public Destination find(String hash) {
        // ConcurrentHashMap rejects null keys, so a null hash returns null here instead of
        // throwing.
        return hash == null ? null : destinations.get(hash);
    }
}
