package com.pelnono.network.apirepresentation;

import checks.NullChecks;

import collection.EmptyElementSet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import textutil.StringBuilders;

/**
 * Both small and large are required. Each is read by the same image adapter.
 */
public final class BadgeImageListApiRepresentationJsonAdapter extends JsonAdapter<BadgeImageListApiRepresentation> {
    private final JsonReader.Options options;
    private final JsonAdapter<BadgeImageApiRepresentation> badgeImageApiRepresentationAdapter;

    @Override
    public String toString() {
        // The capacity 53 matches the label's length: 21 + 31 + 1 characters.
        return StringBuilders.buildWithCapacity(53, "GeneratedJsonAdapter(BadgeImageListApiRepresentation)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public BadgeImageListApiRepresentation fromJson(JsonReader reader) {

        NullChecks.checkParameterNotNull(reader, "reader");
        reader.beginObject();
        BadgeImageApiRepresentation smallImageValue = null;
        BadgeImageApiRepresentation largeImageValue = null;
        while (reader.hasNext()) {
            // Case numbers follow the order given to Options.of. -1 skips unknown keys together
            // with their values.
            switch (reader.selectName(options)) {
                case 0:
                    smallImageValue = badgeImageApiRepresentationAdapter.fromJson(reader);
                    // A JSON null for small fails immediately, naming smallImage and small.
                    if (smallImageValue == null) {
                        JsonDataException exception = Util.unexpectedNull("smallImage",
                                "small", reader);
                        NullChecks.checkExpressionNotNull(exception, "unexpectedNull(\"smallImage\", \"small\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    largeImageValue = badgeImageApiRepresentationAdapter.fromJson(reader);
                    if (largeImageValue == null) {
                        JsonDataException exception = Util.unexpectedNull("largeImage",
                                "large", reader);
                        NullChecks.checkExpressionNotNull(exception, "unexpectedNull(\"largeImage\", \"large\", reader)");
                        throw exception;
                    }
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // An absent key is caught after the object closes. small is checked before large.
        if (smallImageValue == null) {
            JsonDataException exception = Util.missingProperty("smallImage", "small", reader);
            NullChecks.checkExpressionNotNull(exception, "missingProperty(\"smallImage\", \"small\", reader)");
            throw exception;
        } else {
            if (largeImageValue == null) {
                JsonDataException exception = Util.missingProperty("largeImage", "large", reader);
                NullChecks.checkExpressionNotNull(exception, "missingProperty(\"largeImage\", \"large\", reader)");
                throw exception;
            } else {
                return new BadgeImageListApiRepresentation(smallImageValue, largeImageValue);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BadgeImageListApiRepresentation value_) {
        NullChecks.checkParameterNotNull(writer, "writer");
        // Null is rejected; wrap with nullSafe() to write nullable values.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("small");
            this.badgeImageApiRepresentationAdapter.toJson(writer, value_.getSmallImage());
            writer.name("large");
            this.badgeImageApiRepresentationAdapter.toJson(writer, value_.getLargeImage());
            writer.endObject();
        }
    }

    public BadgeImageListApiRepresentationJsonAdapter(Moshi moshi) {
        super();
        NullChecks.checkParameterNotNull(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("small", "large");
        NullChecks.checkExpressionNotNull(readerOptions, "of(\"small\", \"large\")");
        options = readerOptions;
        // A single adapter instance is shared by the small and large fields.
        JsonAdapter adapter = moshi.adapter(BadgeImageApiRepresentation.class, EmptyElementSet.INSTANCE, "smallImage");
        NullChecks.checkExpressionNotNull(adapter, "moshi.adapter(BadgeImage…emptySet(), \"smallImage\")");
        badgeImageApiRepresentationAdapter = adapter;
    }
}
