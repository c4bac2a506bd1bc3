/*
 * Gives Moshi a PostThreadRequestApiRepresentationJsonAdapter only for exactly the
 * PostThreadRequestApiRepresentation class, whatever the annotations. For any other type it
 * returns null, which tells Moshi to try its remaining factories.
 */
package com.pelnono.network.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.pelnono.network.model.PostThreadRequestApiRepresentation;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class PostThreadRequestApiRepresentationJsonAdapterFactory implements JsonAdapter.Factory {
    @Override
    public PostThreadRequestApiRepresentationJsonAdapter create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Passing this lets the new adapter skip this factory when it looks up its delegate.
        return Intrinsics.areEqual(type, PostThreadRequestApiRepresentation.class) ? new PostThreadRequestApiRepresentationJsonAdapter(moshi, this) : null;
    }
}
