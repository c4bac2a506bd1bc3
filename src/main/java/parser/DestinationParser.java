/*
 * Reads JSON with JsonReader into destinations.items, appending to the list the caller passes in.
 * Each object keeps only hash, destination_type and canonical_url, and rejects an entry that lacks
 * the first two.
 */
package parser;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

import ji.Destination;

/**
 * Reads a destination as the API writes it (hash, destination_type, canonical_url, ...) into a
 * DestinationList; one object or an array of them.
 */
public class DestinationParser {
    private final Context context;
    private final DestinationList destinations;

    /**
     * The last argument (a listener of parsed items) is not used by any caller.
     */
    public DestinationParser(Context context, DestinationList destinations, Object listener) {
        this.context = context;
        // parse only appends to this list, so entries from earlier calls stay in it.
        this.destinations = destinations;
    }

    /**
     * Reads the JSON; each destination is stamped as resolved at {@code now}.
     */
    public void parse(JsonReader reader, long now) throws IOException {
        // The first token decides the format: an array is read element by element, anything else
        // as a single object.
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                destinations.items.add(readDestination(reader, now));
            }
            reader.endArray();
        } else {
            // If the value is not an object, beginObject in readDestination throws.
            destinations.items.add(readDestination(reader, now));
        }
    }

    private Destination readDestination(JsonReader reader, long now) throws IOException {
        String hash = null;
        String type = null;
        String canonicalUrl = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is skipped whatever its name, so "hash": null leaves the hash unset and
            // ends in the IOException below.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if ("hash".equals(name)) {
                hash = reader.nextString();
            } else if ("destination_type".equals(name)) {
                type = reader.nextString();
            } else if ("canonical_url".equals(name)) {
                canonicalUrl = reader.nextString();
            } else {
                // Unknown names are skipped with their whole value, including nested objects.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A destination without hash or type cannot be opened.
        if (hash == null || type == null) {
            // Inside an array, one bad element stops the parse, and the elements read before it
            // stay in the list.
            throw new IOException("Destination without hash or type");
        }
        // canonicalUrl stays null when the JSON has none.
        return new Destination(hash, type, null, null, null, now, null, canonicalUrl);
    }
}
