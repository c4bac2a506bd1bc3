/*
 * Holds a rich content item, its text and tag info, keyed by the RichContentKey it inherits from
 * RichContentParcelable. It can be built from a parsed result, a database cursor or a Parcel.
 * Writing to a Parcel puts the key first, then content and tagsInfo, the same order in which the
 * Parcel constructor reads them through super(in).
 */
package com.pelnono.apps.android.api.content;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import parser.ParsedRichContent;

public class RichContentEntity extends RichContentParcelable {

  public String content;
  public String tagsInfo;

  public RichContentEntity() {
    // Empty constructor
  }

  public RichContentEntity(ParsedRichContent richContent) {
    this.content = richContent.content;
    this.tagsInfo = richContent.tagsInfo;
    // The no-argument super constructor has already created a key, so its fields can be set
    // directly.
    this.key.threadId = richContent.threadId;
    this.key.contentType = richContent.contentType;
  }

  public RichContentEntity(Cursor cursor) {
    // getColumnIndex returns -1 for a column that is not in the result, so the cursor's query must
    // select all four columns.
    super(cursor.getLong(cursor.getColumnIndex("rich_content_object_id")), cursor.getInt(cursor.getColumnIndex("rich_content_object_type")));

    this.content = cursor.getString(cursor.getColumnIndex("rich_content_content"));
    this.tagsInfo = cursor.getString(cursor.getColumnIndex("rich_content_tags_info"));
  }

  // region Parcelable methods

  public RichContentEntity(Parcel in) {
    super(in);
    content = in.readString();
    tagsInfo = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Repeats the parent's key write. It must stay first to match what super(in) reads.
    dest.writeParcelable(key, flags);
    dest.writeString(content);
    dest.writeString(tagsInfo);
  }

  public static final Parcelable.Creator<RichContentEntity> CREATOR = new Parcelable.Creator<RichContentEntity>() {
    @Override
    public RichContentEntity createFromParcel(Parcel in) {
      return new RichContentEntity(in);
    }

    @Override
    public RichContentEntity[] newArray(int size) {
      return new RichContentEntity[size];
    }
  };

  // endregion
}
