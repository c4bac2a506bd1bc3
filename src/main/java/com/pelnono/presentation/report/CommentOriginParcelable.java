/*
 * Parcelable report origin that names a comment by its thread id and comment id. Equality, hashing
 * and the string form all use both ids. writeToParcel writes them as two longs, and
 * ReportParcelableCreator at index 2 reads them back.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringBuilders;

import reportflow.ReportParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

public final class CommentOriginParcelable implements ReportOriginParcelable
{
    public static final Parcelable.Creator<CommentOriginParcelable> CREATOR = new ReportParcelableCreator(2);
    public final long threadId;
    public final long commentId;

    public CommentOriginParcelable(long threadId, long commentId)
    {
        super();
        this.threadId = threadId;
        this.commentId = commentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CommentOriginParcelable)) {
            return false;
        }
        CommentOriginParcelable other_ = (CommentOriginParcelable) other;
        if(this.threadId != other_.threadId) {
            return false;
        }
        if(this.commentId != other_.commentId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final long threadId = this.threadId;
        final long commentId = this.commentId;
        // Each long is folded to an int the way Long.hashCode does it, by XORing its high and low
        // 32 bits; for example, threadId 1 and commentId 2 give 1*31 + 2 = 33.
        return (int)(threadId ^ (threadId >>> 32)) * 31 + (int)(commentId ^ (commentId >>> 32));
    }

    public String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("CommentOriginParcelable(threadId=").append(this.threadId).append(", commentId="), this.commentId, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order threadId then commentId is fixed: a reader must take the two longs in the same
        // order, or the ids get swapped.
        out.writeLong(this.threadId);
        out.writeLong(this.commentId);
    }
}
