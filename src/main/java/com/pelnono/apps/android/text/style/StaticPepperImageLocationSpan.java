/*
 * An image span that serializes its image to an HTML img tag and supplies drawable ids to show
 * while the image loads and when it fails. Field storage and parceling come from
 * PepperImageLocationSpan. The nested creator rebuilds the span through the Parcel constructor.
 */
package com.pelnono.apps.android.text.style;

import html.HtmlTags;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelnono.apps.android.api.object.PepperImage;

import ru.pepper.R;

public class StaticPepperImageLocationSpan extends PepperImageLocationSpan
{
    public static final Parcelable.Creator<StaticPepperImageLocationSpan> CREATOR = new StaticImageSpanCreator();

    public StaticPepperImageLocationSpan(PepperImage pepperImage, String location, int width, int height, int maxWidth, int maxHeight)
    {
        super(pepperImage, location, width, height, maxWidth, maxHeight);
    }

    @Override
    public void appendHtml(@NonNull StringBuilder stringBuilder)
    {
        HtmlTags.append(stringBuilder, 0, "<img", " ", "src=\"");
        // Reading the fragments as appended in order, the url lands in src, the name in
        // data-high-res-url and the width in data-width.
        HtmlTags.append(stringBuilder, this.image.url, "\"", " ", "data-high-res-url=\"");
        HtmlTags.append(stringBuilder, this.image.name, "\"", " ", "data-width=\"");
        // Width, height and path are appended as they are, with no quoting or escaping of their
        // contents.
        stringBuilder.append(this.image.width);
        stringBuilder.append("\"");
        stringBuilder.append(" ");
        stringBuilder.append("data-height=\"");
        stringBuilder.append(this.image.height);
        stringBuilder.append("\"");
        stringBuilder.append(" ");
        stringBuilder.append("data-image=\"");
        stringBuilder.append(this.image.path);
        stringBuilder.append("\"");
        // data-alignment is written only when mimeType is non-empty. Otherwise the tag closes
        // straight after data-image, for example: <img src="u" ... data-image="p"/>.
        if (!TextUtils.isEmpty(this.image.mimeType))
        {
            stringBuilder.append(" ");
            stringBuilder.append("data-alignment=\"");
            stringBuilder.append(this.image.mimeType);
            stringBuilder.append("\"");
        }
        stringBuilder.append("/>");
    }

    /**
     * Drawable shown when the image cannot be loaded.
     */
    @Override
    public int getErrorPlaceholder()
    {
        return R.drawable.ic_placeholder_image_error_48dp;
    }

    /**
     * Drawable shown while the image is still loading.
     */
    @Override
    public int getPlaceholder()
    {
        return R.drawable.ic_placeholder_image_48dp;
    }

    /**
     * All fields are read by the superclass, so this stays in step with whatever the superclass
     * writes.
     */
    public StaticPepperImageLocationSpan(Parcel in)
    {
        super(in);
    }

    public static class StaticImageSpanCreator implements Parcelable.Creator<StaticPepperImageLocationSpan>
    {
        @Override
        public StaticPepperImageLocationSpan createFromParcel(Parcel parcel)
        {
            return new StaticPepperImageLocationSpan(parcel);
        }

        @Override
        public StaticPepperImageLocationSpan[] newArray(int size)
        {
            return new StaticPepperImageLocationSpan[size];
        }
    }
}
