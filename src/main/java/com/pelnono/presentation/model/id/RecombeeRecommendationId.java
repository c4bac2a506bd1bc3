/*
 * Parcelable value wrapper around a recommendation id string, compared, hashed and printed by that
 * string alone. writeToParcel stores only the id, and reading back is left to the shared
 * IndexedParcelCreator chosen by index 15.
 */
package com.pelnono.presentation.model.id;

import android.os.Parcel;
import android.os.Parcelable;

import parcelcreators.IndexedParcelCreator;

import runtime.NullChecks;

public final class RecombeeRecommendationId implements Parcelable
{
    public static final Parcelable.Creator<RecombeeRecommendationId> CREATOR = new IndexedParcelCreator(15);
    public final String id;

    /**
     * Static, so the text can be built from a bare id string without an instance.
     */
    public static String toString_impl(String id)
    {
        return "RecombeeRecommendationId(id=" + id + ')';
    }

    public boolean equals(Object other)
    {
        return (other instanceof RecombeeRecommendationId) && NullChecks.areEqual(this.id, ((RecombeeRecommendationId) other).id);
    }

    public int hashCode()
    {
        return this.id.hashCode();
    }

    public String toString()
    {
        return toString_impl(this.id);
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        NullChecks.checkNotNullParameter(out, "out");
        // The id is the only payload, so whatever reads this parcel must read exactly one string.
        out.writeString(this.id);
    }

    public RecombeeRecommendationId(String id)
    {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
