/*
 * Wraps Glide requests aimed at this view. URL and resource loads go through Glide.with(this) and
 * into(this), so a new load replaces any earlier one for the view. setImage clears the request
 * before setting a drawable directly.
 */
package com.galroro.util.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.galroro.app.R;

/**
 * The app's image view: loads an image from a URL or a resource through Glide, showing a
 * placeholder while it loads and when the URL is missing or fails.
 */
public class DDImageView extends AppCompatImageView {

    public DDImageView(Context context) {
        super(context);
    }

    public DDImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DDImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the image at the URL, with the default placeholder. */
    public void loadImage(@Nullable String url) {
        // One drawable serves as placeholder, error and fallback.
        loadImage(url, R.drawable.placeholder_image, R.drawable.placeholder_image);
    }

    /**
     * Loads the image at the URL; the placeholder shows while it loads, the error drawable when
     * the URL is missing or cannot be loaded.
     */
    public void loadImage(@Nullable String url, @DrawableRes int placeholder, @DrawableRes int error) {
        // fallback(error) covers a null URL, so a missing URL shows the error drawable, not the
        // placeholder.
        Glide.with(this).load(url).placeholder(placeholder).error(error).fallback(error).into(this);
    }

    /** Loads a drawable resource. */
    public void loadImage(@DrawableRes int resourceId) {
        Glide.with(this).load(resourceId).into(this);
    }

    /** Shows the drawable right away, dropping any image still loading. */
    public void setImage(@Nullable Drawable drawable) {
        // Cleared first, or a load still running could finish later and overwrite the drawable set
        // here.
        Glide.with(this).clear(this);
        setImageDrawable(drawable);
    }
}
