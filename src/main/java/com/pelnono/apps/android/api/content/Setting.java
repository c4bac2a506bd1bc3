/*
 * A key/value setting that is sent through a Parcel as its key, a flag, its value string and a
 * type name. Reading turns the type name back into valueType.
 */
package com.pelnono.apps.android.api.content;

import android.os.Parcel;
import android.os.Parcelable;

import settings.SettingTypes;

public class Setting implements Parcelable {

  public String key;
  public boolean flag;
  public String value;
  public int valueType;

  // region Constructor

  public Setting() {
    // Empty constructor
  }

  // endregion

  // region Parcelable methods

  private Setting(Parcel in) {
    this.key = in.readString();
    this.flag = (in.readByte() != 0);
    this.value = in.readString();
    // 1 for a boolean value, 2 for any other type name
    this.valueType = "boolean".equals(in.readString()) ? 1 : 2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields are written in the same order in which the private Parcel constructor reads them.
    // Changing one side alone shifts every later field.
    dest.writeString(this.key);
    dest.writeInt(this.flag ? 1 : 0);
    dest.writeString(this.value);
    // valueType is sent as a type name from SettingTypes, not as the number itself.
    dest.writeString(SettingTypes.toTypeName(this.valueType));
  }

  public static final Parcelable.Creator<Setting> CREATOR = new Parcelable.Creator<Setting>() {
    @Override
    public Setting createFromParcel(Parcel in) {
      // The constructor is private, so outside code rebuilds a Setting from a Parcel only through
      // CREATOR.
      return new Setting(in);
    }

    @Override
    public Setting[] newArray(int size) {
      return new Setting[size];
    }
  };

  // endregion

}
