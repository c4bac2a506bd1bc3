/*
 * Serializes PostThreadRequestApiRepresentation by first letting another Moshi adapter write its
 * declared fields. It then adds each entry of the value's extraFields map as a sibling string
 * property in the same JSON object. Reading is handed to that other adapter unchanged, with no
 * extra-field handling here. The factory passes itself as skipPast so that the constructor can ask
 * Moshi for the adapter after it in the chain, instead of getting this one back.
 */
package com.pelnono.network.adapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.pelnono.network.model.PostThreadRequestApiRepresentation;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;


public final class PostThreadRequestApiRepresentationJsonAdapter extends JsonAdapter<PostThreadRequestApiRepresentation> {
    private final JsonAdapter<PostThreadRequestApiRepresentation> parentAdapter;

    public PostThreadRequestApiRepresentationJsonAdapter(Moshi moshi, PostThreadRequestApiRepresentationJsonAdapterFactory skipPast) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter adapter = null;
        // When a factory to skip is given, nextAdapter looks past it. When no factory is given, or
        // that lookup yields null, the code falls back to moshi.adapter.
        if (skipPast != null) {
            adapter = moshi.nextAdapter(skipPast, PostThreadRequestApiRepresentation.class, EmptySet.INSTANCE);
        }
        if (adapter == null) {
            adapter = moshi.adapter(PostThreadRequestApiRepresentation.class);
            Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(PostThread…presentation::class.java)");
        }

        this.parentAdapter = adapter;
    }

    @Override
    @FromJson
    public PostThreadRequestApiRepresentation fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return this.parentAdapter.fromJson(reader);
    }

    // Writes the parent's fields and the extra key-value pairs into one flattened object.
    @Override
    public void toJson(JsonWriter writer, PostThreadRequestApiRepresentation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.beginObject();
        // beginFlatten merges the parent adapter's own beginObject and endObject into the object
        // opened just above, so the parent's fields and the extras land at one level. endFlatten
        // with the same token must run before endObject closes the outer object.
        int flattenToken = writer.beginFlatten();
        this.parentAdapter.toJson(writer, value);

        Map keyValue;
        if (value != null) {

            Map extraFields = value.extraFields;
            if (extraFields != null) {
                keyValue = extraFields;
                Iterator entries = keyValue.entrySet().iterator();

                while (entries.hasNext()) {
                    // Keys and values are cast to String, so a map holding any other type throws
                    // ClassCastException here.
                    Entry entry = (Entry) entries.next();
                    String key = (String) entry.getKey();
                    String entryValue = (String) entry.getValue();
                    writer.name(key).value(entryValue);
                }
            }

        }

        writer.endFlatten(flattenToken);
        writer.endObject();
    }
}
