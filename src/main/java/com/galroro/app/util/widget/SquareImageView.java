/*
 * A DDImageView whose height is measured with the same spec as its width; setImageUrl is another
 * name for the default-placeholder loadImage.
 */
package com.galroro.app.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.galroro.util.view.DDImageView;

/**
 * An image view as tall as it is wide, loading its image from a URL.
 */
public class SquareImageView extends DDImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the image at the URL, or shows the placeholder when there is none. */
    public void setImageUrl(@Nullable String url) {
        loadImage(url);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions ties height to width: an exact 300px width
        // spec gives a 300px by 300px view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
