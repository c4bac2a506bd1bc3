package com.pelnono.analytics.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parcelable wrapper around one non-null string, which also serves as its equality, hash and
 * display value: the analytics context of a screen, its parameters as a JSON string (screen name,
 * thread id, ...), and the context of the screen it was opened from. Screens hand it on in their
 * intents.
 */
public final class OcularContext implements Parcelable {

    public static final Parcelable.Creator<OcularContext> CREATOR = new Parcelable.Creator<OcularContext>() {
        @Override
        public OcularContext createFromParcel(Parcel parcel) {
            return new OcularContext(parcel.readString());
        }

        @Override
        public OcularContext[] newArray(int size) {
            return new OcularContext[size];
        }
    };
    public final String content;

    /** The context of the screen this one was opened from; it is not parcelled. */
    public final OcularContext parent;

    public OcularContext(String content) {
        this(content, null);
    }

    public OcularContext(String content, OcularContext parent) {
        // Rejects null up front, so hashCode and writeToParcel can dereference content without
        // checks.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.parent = parent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcularContext)) {
            return false;
        }
        OcularContext ocularContext = (OcularContext) obj;
        // Equality rests on content alone, matching hashCode, so two instances with the same
        // string are interchangeable as map keys.
        if (!Intrinsics.areEqual(this.content, ocularContext.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return this.content;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.content);
    }

    /** Collects a screen's parameters; build() gives the context. */
    public static class Builder {

        private final JSONObject parameters = new JSONObject();

        /** Sets one parameter; a later value of the same name replaces the earlier one. */
        public Builder addParameter(String name, Object value) {
            try {
                parameters.put(name, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(name, e);
            }
            return this;
        }

        /** The context of a screen opened on its own. */
        public OcularContext build() {
            return build(null);
        }

        public OcularContext build(OcularContext parent) {
            return new OcularContext(parameters.toString(), parent);
        }
    }
}
