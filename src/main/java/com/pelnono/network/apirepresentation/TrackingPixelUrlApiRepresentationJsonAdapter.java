/*
 * Moshi adapter that reads and writes a TrackingPixelUrlApiRepresentation as a JSON object with
 * the single key display_tracking_pixel. The constructor builds the key options and a nullable
 * String adapter once. fromJson walks the object's names, keeps the value of the matching key and
 * skips the rest. toJson writes that same single key back.
 */
package com.pelnono.network.apirepresentation;

import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingPixelUrlApiRepresentationJsonAdapter extends JsonAdapter<TrackingPixelUrlApiRepresentation>
{
    /**
     * Index 0 of these options is display_tracking_pixel; selectName returns that index, or -1 for
     * any other key.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    public TrackingPixelUrlApiRepresentationJsonAdapter(Moshi moshi)
    {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("display_tracking_pixel");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"display_tracking_pixel\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "pixelUrl");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…  emptySet(), \"pixelUrl\")");
        this.nullableStringAdapter = adapter;
    }

    public String toString()
    {
        return "GeneratedJsonAdapter(TrackingPixelUrlApiRepresentation)";
    }

    public TrackingPixelUrlApiRepresentation fromJson(JsonReader reader) throws IOException
    {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null when the key is absent or its value is JSON null, so the result may hold a
        // null URL.
        String pixelUrl = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // An unknown key is skipped together with its value, so the reader moves on to the
                // next key.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // If the key appears more than once, the last value read wins.
                pixelUrl = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new TrackingPixelUrlApiRepresentation(pixelUrl);
    }

    public void toJson(JsonWriter writer, TrackingPixelUrlApiRepresentation value_) throws IOException
    {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("display_tracking_pixel");
            this.nullableStringAdapter.toJson(writer, value_.getPixelUrl());
            writer.endObject();
            return;
        }
        // Only a null object is rejected here; the pixelUrl of a non-null object is handed to the
        // nullable string adapter.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
