/*
 * Identifies a report that started from a thread by carrying only the thread's long id. It is
 * parcelled as a single long, and equality and hashing depend only on that id.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import reportflow.ReportParcelableCreator;

import text.StringBuilders;

public final class ThreadOriginParcelable implements ReportOriginParcelable {
    public static final Parcelable.Creator<ThreadOriginParcelable> CREATOR = new ReportParcelableCreator(11);
    public final long threadId;

    public ThreadOriginParcelable(long threadId) {
        this.threadId = threadId;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("ThreadOriginParcelable(threadId="), this.threadId, ')');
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
        if (!(obj instanceof ThreadOriginParcelable)) {
            return false;
        }
        return this.threadId == ((ThreadOriginParcelable) obj).threadId;
    }

    @Override
    public final int hashCode() {
        long j5 = this.threadId;
        // Folds the high 32 bits into the low ones, as Long.hashCode does: threadId 0x1_00000005
        // gives 1 ^ 5 = 4.
        return (int) (j5 ^ (j5 >>> 32));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i5) {
        // The only value written, so the creator reads back exactly one long.
        parcel.writeLong(this.threadId);
    }
}
