/*
 * An image span for animated GIFs. It reuses the sizing and parceling of PepperImageLocationSpan
 * and swaps in GIF-specific placeholder and error drawables. It writes itself to HTML as an img
 * element nested in two divs, whose data attributes carry the image's URL, name, width, height and
 * path, plus one more attribute when the MIME type is non-empty.
 */
package com.pelnono.apps.android.text.style;

import html.HtmlTags;

import android.os.Parcel;
import android.text.TextUtils;

import com.pelnono.apps.android.api.object.PepperImage;

import ru.pepper.R;

public class GifPepperImageLocationSpan extends PepperImageLocationSpan {

    public static final Creator<GifPepperImageLocationSpan> CREATOR = new Creator<GifPepperImageLocationSpan>() {

        @Override
        public GifPepperImageLocationSpan createFromParcel(Parcel in) {
            return new GifPepperImageLocationSpan(in);
        }

        @Override
        public GifPepperImageLocationSpan[] newArray(int size) {
            return new GifPepperImageLocationSpan[size];
        }
    };

    public GifPepperImageLocationSpan(PepperImage image, String location, int minWidth, int minHeight, int maxWidth, int maxHeight) {
        super(image, location, minWidth, minHeight, maxWidth, maxHeight);
    }

    public GifPepperImageLocationSpan(Parcel in) {
        super(in);
    }

    @Override
    public void appendHtml(StringBuilder sb) {
        // Taken in order, the strings here and below build <div data-animated-gif=""><div><img
        // src="url" …, with the outer attribute left empty.
        HtmlTags.append(sb, 0, "<div", " ", "data-animated-gif=\"");
        HtmlTags.append(sb, "\"", ">", "<div>", "<img");
        sb.append(" ");
        sb.append("src=\"");
        HtmlTags.append(sb, image.url, "\"", " ", "data-animated-url=\"");
        HtmlTags.append(sb, image.name, "\"", " ", "data-width=\"");
        sb.append(image.width);
        sb.append("\"");
        sb.append(" ");
        sb.append("data-height=\"");
        sb.append(image.height);
        sb.append("\"");
        sb.append(" ");
        sb.append("data-image=\"");
        sb.append(image.path);
        sb.append("\"");
        if (!TextUtils.isEmpty(image.mimeType)) {
            HtmlTags.append(sb, " ", "data-alignment=\"");
            sb.append(image.mimeType);
            sb.append("\"");
        }
        // Closes the img and both divs opened above, so the fragment is balanced whether or not
        // the optional attribute was written.
        HtmlTags.append(sb, "/>", "</div>", "</div>");
    }

    @Override
    public int getPlaceholder() {
        return R.drawable.ic_placeholder_gif_48dp;
    }

    @Override
    public int getErrorPlaceholder() {
        return R.drawable.ic_placeholder_gif_error_48dp;
    }
}
