/*
 * Converts BadgeImageApiRepresentation to and from a JSON object with two required string keys,
 * uri and greyscale_uri. Both keys are handled by one string adapter obtained from Moshi. fromJson
 * scans the object, skips unknown keys, and throws JsonDataException if either key is null or
 * absent. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.pelnono.network.apirepresentation;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class BadgeImageApiRepresentationJsonAdapter extends JsonAdapter<BadgeImageApiRepresentation> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BadgeImageApiRepresentation)";
    }

    @Override
    public BadgeImageApiRepresentation fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String uriValue = null;
        String greyScaleUriValue = null;
        while (reader.hasNext()) {
            // Index 0 is uri and index 1 is greyscale_uri, following the Options table built in
            // the constructor. -1 covers every other key.
            switch (reader.selectName(options)){
                case 0: {
                    uriValue = stringAdapter.fromJson(reader);
                    // A key present with a null value fails at once with unexpectedNull, which
                    // reports the property name next to the JSON key. An absent key is only
                    // detected after endObject.
                    if (uriValue == null) {
                        JsonDataException exception = Util.unexpectedNull("uri", "uri", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"uri\", \"uri\", reader)");
                        throw exception;
                    }
                    break;
                }
                case 1: {
                    greyScaleUriValue = stringAdapter.fromJson(reader);
                    if (greyScaleUriValue == null) {
                        JsonDataException exception = Util.unexpectedNull("greyScaleUri", "greyscale_uri", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"greyScal… \"greyscale_uri\", reader)");
                        throw exception;
                    }
                    break;
                }
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // uri is checked first, so an empty object {} reports uri as missing and not
        // greyscale_uri. Example: {"uri":"a","greyscale_uri":"b","x":1} skips x and returns an
        // instance with uri a and greyScaleUri b.
        if (uriValue == null) {
            JsonDataException exception = Util.missingProperty("uri", "uri", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"uri\", \"uri\", reader)");
            throw exception;
        } else {
            if (greyScaleUriValue == null) {
                JsonDataException exception = Util.missingProperty("greyScaleUri", "greyscale_uri", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"greySca…uri\",\n            reader)");
                throw exception;
            } else {
                return new BadgeImageApiRepresentation(uriValue, greyScaleUriValue);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BadgeImageApiRepresentation value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is not written as JSON null; wrap this adapter with nullSafe() to allow
        // null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("uri");
            this.stringAdapter.toJson(writer, value_.getUri());
            writer.name("greyscale_uri");
            this.stringAdapter.toJson(writer, value_.getGreyScaleUri());
            writer.endObject();
        }
    }

    public BadgeImageApiRepresentationJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("uri", "greyscale_uri");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"uri\", \"greyscale_uri\")");
        options = readerOptions;
        EmptySet emptyAnnotations = EmptySet.INSTANCE;
        // One adapter is enough because both fields are strings with no annotations. The name uri
        // only appears in Moshi's lookup error.
        JsonAdapter adapter = moshi.adapter(String.class, emptyAnnotations, "uri");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl… emptySet(),\n      \"uri\")");
        stringAdapter = adapter;
    }
}
