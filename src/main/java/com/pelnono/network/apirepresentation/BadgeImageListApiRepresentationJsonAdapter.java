/*
 * Converts BadgeImageListApiRepresentation to and from a JSON object whose required keys small and
 * large each hold a nested badge image object. Both keys are read and written through the single
 * BadgeImageApiRepresentation adapter the constructor gets from Moshi. As a result, the nested uri
 * and greyscale_uri rules apply inside each key, and their failures surface from this call.
 * Unknown keys are skipped. A null or missing small or large throws JsonDataException, and writing
 * a null list throws NullPointerException.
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

public final class BadgeImageListApiRepresentationJsonAdapter extends JsonAdapter<BadgeImageListApiRepresentation> {
    private final JsonReader.Options options;
    /**
     * Shared by the small and large keys, which have the same type.
     */
    private final JsonAdapter<BadgeImageApiRepresentation> badgeImageApiRepresentationAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BadgeImageListApiRepresentation)";
    }

    @Override
    public BadgeImageListApiRepresentation fromJson(JsonReader reader) throws IOException {

        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        BadgeImageApiRepresentation smallImageValue = null;
        BadgeImageApiRepresentation largeImageValue = null;
        while (reader.hasNext()) {
            // Index 0 is small and index 1 is large, in the order given to Options.of. -1 stands
            // for any other key.
            switch (reader.selectName(options)) {
                case 0:
                    // The nested adapter consumes the whole inner object. If it yields null, the
                    // error names the property smallImage and the key small.
                    smallImageValue = badgeImageApiRepresentationAdapter.fromJson(reader);
                    if (smallImageValue == null) {
                        JsonDataException exception = Util.unexpectedNull("smallImage",
                                "small", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"smallImage\", \"small\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    largeImageValue = badgeImageApiRepresentationAdapter.fromJson(reader);
                    if (largeImageValue == null) {
                        JsonDataException exception = Util.unexpectedNull("largeImage",
                                "large", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"largeImage\", \"large\", reader)");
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
        // small is checked before large, so an object missing both reports only smallImage.
        if (smallImageValue == null) {
            JsonDataException exception = Util.missingProperty("smallImage", "small", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"smallImage\", \"small\", reader)");
            throw exception;
        } else {
            if (largeImageValue == null) {
                JsonDataException exception = Util.missingProperty("largeImage", "large", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"largeImage\", \"large\", reader)");
                throw exception;
            } else {
                return new BadgeImageListApiRepresentation(smallImageValue, largeImageValue);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BadgeImageListApiRepresentation value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Keys are written as small then large, matching the names fromJson accepts, so a
            // value produced by fromJson can be written back through this method.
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
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("small", "large");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "of(\"small\", \"large\")");
        options = readerOptions;
        JsonAdapter adapter = moshi.adapter(BadgeImageApiRepresentation.class, EmptySet.INSTANCE, "smallImage");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(BadgeImage…emptySet(), \"smallImage\")");
        badgeImageApiRepresentationAdapter = adapter;
    }
}
