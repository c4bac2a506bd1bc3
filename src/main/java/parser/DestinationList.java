/*
 * Collects parsed destinations in a shared, mutable list.
 */
package parser;

import java.util.ArrayList;
import java.util.List;

import ji.Destination;

/**
 * The destinations a DestinationParser read, in the order read.
 */
public class DestinationList {
    public List<Destination> items = new ArrayList<>();
}
