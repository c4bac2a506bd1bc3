/*
 * A map from part name to text body, filled with chained addField calls. Names are keys, so a
 * field added twice keeps only its last value.
 */
package app.parcel;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The text fields of a multipart request, sent through a Retrofit @PartMap: each field becomes one
 * "text/plain" part named after it.
 */
public class MultipartFields extends HashMap<String, RequestBody> {

    /**
     * text/plain with a UTF-8 charset, so non-ASCII values go out as UTF-8 bytes.
     */
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");

    /** Adds or replaces a field; a null value sends an empty part. */
    public MultipartFields addField(String name, String value) {
        put(name, RequestBody.create(value == null ? "" : value, TEXT));
        return this;
    }
}
