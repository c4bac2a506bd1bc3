/*
 * Holds URI constants that alias EventsContract values; the private constructor stops anyone
 * making an instance.
 */
package provider;

import android.net.Uri;

import shared.EventsContract;

/**
 * The URIs of the app's stored content.
 */
public final class ProviderUris {

    /** The events with their statistics. */
    public static final Uri EVENTS = EventsContract.EVENTS_URI;

    private ProviderUris() {
    }
}
