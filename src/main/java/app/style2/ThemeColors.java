/*
 * Holds a theme's optional title plus background and text colour ints, and can be passed between
 * Android components as a Parcelable. Values are set through package-private static setters, which
 * the nested Builder calls in build(). Colours that are never set stay 0, which ColorUtils treats
 * as "use the default". writeToParcel and the Parcel constructor must keep the same field order:
 * title, background, text.
 */
package app.style2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ThemeColors implements Parcelable {

    @Nullable private String title;
    @ColorInt private int backgroundColor;
    @ColorInt private int textColor;

    /**
     * Returns size distinct empty instances; a size of 0 or less yields an empty list.
     */
    public static List<ThemeColors> newList(int size) {
        List<ThemeColors> themeColorsList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            themeColorsList.add(new ThemeColors());
        }
        return themeColorsList;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * True for both a null title and a zero-length title.
     */
    public boolean isTitleEmpty() {
        return TextUtils.isEmpty(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(backgroundColor);
        dest.writeInt(textColor);
    }

    static void setTextColor(ThemeColors themeColors, int textColor) {
        themeColors.textColor = textColor;
    }

    static void setTitle(ThemeColors themeColors, String title) {
        themeColors.title = title;
    }

    static void setBackgroundColor(ThemeColors themeColors, int backgroundColor) {
        themeColors.backgroundColor = backgroundColor;
    }

    public static final Parcelable.Creator<ThemeColors>
            CREATOR = new Parcelable.Creator<ThemeColors>() {

        public ThemeColors createFromParcel(Parcel in) {
            return new ThemeColors(in);
        }

        public ThemeColors[] newArray(int size) {
            return new ThemeColors[size];
        }
    };

    public ThemeColors() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Swapping the two int reads would
     * silently exchange the background and text colours.
     */
    private ThemeColors(Parcel in) {
        title = in.readString();
        backgroundColor = in.readInt();
        textColor = in.readInt();
    }

    /**
     * The builder exposes no background setter, so build() always copies 0 for the background.
     */
    public static class Builder {
        @Nullable private String title;
        @ColorInt private int backgroundColor;
        @ColorInt  private int textColor;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextColor(@ColorInt int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Each call creates a new instance, so one builder can produce several independent copies.
         */
        public ThemeColors build() {
            final ThemeColors themeColors = new ThemeColors();

            ThemeColors.setTitle(themeColors, title);
            ThemeColors.setBackgroundColor(themeColors, backgroundColor);
            ThemeColors.setTextColor(themeColors, textColor);

            return themeColors;
        }
    }
}
