/*
 * Base class for parcelable content that carries a RichContentKey. The key is the only state it
 * writes to and reads from a Parcel, as a nested parcelable.
 */
package com.pelnono.apps.android.api.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnono.richcontent.RichContentKey;

import base.ContentBase;

public class RichContentParcelable extends ContentBase implements Parcelable {

  /**
   * Each constructor sets this field: to a new key, to one built from an id and a type, or to the
   * given instance, which is stored as passed.
   */
  public RichContentKey key;

  public RichContentParcelable() {
    // Empty constructor
    this.key = new RichContentKey();
  }

  public RichContentParcelable(long objectId, int objectType) {
    this.key = new RichContentKey(objectId, objectType);
  }

  public RichContentParcelable(RichContentKey key) {
    this.key = key;
  }

  // region Parcelable methods

  public RichContentParcelable(Parcel in) {
    // The class loader of RichContentKey lets the nested parcelable be recreated. Subclasses read
    // their own fields only after this call.
    key = in.readParcelable(RichContentKey.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(key, flags);
  }

  public static final Parcelable.Creator<RichContentParcelable> CREATOR = new Parcelable.Creator<RichContentParcelable>() {
    @Override
    public RichContentParcelable createFromParcel(Parcel in) {
      // Rebuilds only the base type. A subclass needs its own CREATOR to restore its extra fields.
      return new RichContentParcelable(in);
    }

    @Override
    public RichContentParcelable[] newArray(int size) {
      return new RichContentParcelable[size];
    }
  };

  // endregion

}
