/*
 * Identifies one piece of rich content by thread id and content type. Equality and the hash both
 * use these two fields, and a key can travel in a Parcel or by Java serialization.
 */
package com.pelnono.richcontent;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class RichContentKey implements Parcelable, Serializable {
    public long threadId;
    public int contentType;

    public RichContentKey() {
        super();
        this.threadId = -1;
        this.contentType = 0;
    }

    @Override
    public boolean equals(Object o) {

        // Check for null
        if (o == null) {
            return false;
        }

        // Check for self-reference
        if (o == this) {
            return true;
        }

        // Check for same class
        if (!(o instanceof RichContentKey)) {
            return false;
        }

        // Cast to RichContentKey
        RichContentKey other = (RichContentKey) o;

        // Compare the 2 attributes
        if (other.threadId != this.threadId) {
            return false;
        }
        if (other.contentType != this.contentType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the long's two halves together as Long.hashCode does, then adds the type. For
        // example, threadId 5 and contentType 2 give 31 * 5 + 2 = 157.
        return 31 * (int) (this.threadId ^ (this.threadId >>> 32)) + this.contentType;
    }

    // Parcelable Implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.threadId);
        dest.writeInt(this.contentType);
    }

    public RichContentKey(Parcel parcel) {
        // Reads in the same order writeToParcel writes, long then int; changing one order without
        // the other corrupts both fields.
        this.threadId = parcel.readLong();
        this.contentType = parcel.readInt();
    }

    public static final Creator<RichContentKey> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new RichContentKey(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new RichContentKey[size];
        }
    };

    public RichContentKey(Long threadId, int contentType) {
        // A null threadId throws NullPointerException here when the Long is unboxed.
        this.threadId = threadId;
        this.contentType = contentType;
    }
}
