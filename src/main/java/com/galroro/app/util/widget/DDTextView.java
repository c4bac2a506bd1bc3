/*
 * Text view that records exceptions from text updates instead of throwing them, and shrinks
 * compound drawables to optional pixel limits. Construction reads styled attributes once: it tints
 * any compound drawables already present and stores the width and height limits. It also copies
 * the screen size into the static ScreenSize fields shared by all instances. Every
 * compound-drawable setter stores the drawables through the superclass and then calls
 * applyDrawableBounds, which rescales and re-installs them. Text setters turn invalid strings into
 * a single space, and buildSpannedHtml is a standalone HTML-with-emoji helper.
 */
package com.galroro.app.util.widget;

import smiley.SmileyDrawer;
import app.smiley.SmileyProcessor;
import app.smiley.SmileyTextConverter;
import app.ui.styleables.StyleableIds;
import app.text.HtmlUtils;
import app.util.StringUtils;
import app.login2.UiUtils;
import screen.ScreenSize;
import screen.ScreenUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class DDTextView extends AppCompatTextView {
    /**
     * Pixel limits for drawable height and width; zero or less means no limit on that side. Values
     * set by init or by the setters below apply only at the next compound-drawable setter call.
     */
    private int compoundDrawableHeight;
    private int compoundDrawableWidth;

    public DDTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    private void initScreenSize() {
        int[] dimens = ScreenUtils.getScreenSize(getContext());
        ScreenSize.width = dimens[0];
        ScreenSize.height = dimens[1];
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.setLineSpacing(0f, 1.15f);

        initScreenSize();

        int[] textAttrs = StyleableIds.textViewAttrs;
        // Indices 0, 2 and 3 below are positions in StyleableIds.textViewAttrs, so that array's
        // order must not change.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, textAttrs, defStyle, 0);
        if (typedArray != null) {
            try {
                if (typedArray.hasValue(0)) {
                    int tintColor = typedArray.getColor(0, 0);
                    // Slots are start, top, end and bottom, and any of them may be null; mutate
                    // keeps the tint off other drawables sharing the same resource state.
                    Drawable[] array = getCompoundDrawablesRelative();
                    for (Drawable drawable : array) {
                        if (drawable != null) {
                            Drawable wrap = DrawableCompat.wrap(drawable);
                            Drawable mutate = wrap.mutate();
                            DrawableCompat.setTint(mutate, tintColor);
                        }
                    }
                }
                // A missing attribute gives -1, which applyDrawableBounds treats as no limit.
                compoundDrawableWidth = typedArray.getDimensionPixelSize(3, -1);
                compoundDrawableHeight = typedArray.getDimensionPixelSize(2, -1);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * Shrinks each compound drawable, never enlarges it, keeping its height-to-width ratio, then
     * re-sets all four.
     */
    private void applyDrawableBounds() {
        Drawable[] compoundDrawables = getCompoundDrawables();

        if (this.compoundDrawableWidth > 0 || this.compoundDrawableHeight > 0) {
            for (Drawable drawable : compoundDrawables) {
                if (drawable != null) {
                    Rect bounds = drawable.getBounds();

                    float imageRatio = (float) bounds.height() / (float) bounds.width();

                    float imageWidth = bounds.width();
                    float imageHeight = bounds.height();

                    // Example: bounds of 100x50 give a ratio of 0.5. A width limit of 40 makes it
                    // 40x20, and a height limit of 10 then makes it 20x10. The height check runs
                    // second and sees the width-adjusted height.
                    if (this.compoundDrawableWidth > 0 && imageWidth > this.compoundDrawableWidth) {
                        imageWidth = this.compoundDrawableWidth;
                        imageHeight = imageWidth * imageRatio;
                    }
                    if (this.compoundDrawableHeight > 0 && imageHeight > this.compoundDrawableHeight) {
                        imageHeight = this.compoundDrawableHeight;
                        imageWidth = imageHeight / imageRatio;
                    }

                    // The top-left corner stays put and fractional sizes round to whole pixels.
                    bounds.right = bounds.left + Math.round(imageWidth);
                    bounds.bottom = bounds.top + Math.round(imageHeight);

                    drawable.setBounds(bounds);
                }
            }
        }

        // The superclass setter is called directly because the overrides call back into this
        // method, which would otherwise recurse without end.
        super.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    /**
     * Returns null for strings StringUtils rejects. Otherwise it converts emoji shortcodes, parses
     * the HTML, draws smileys at 16 dp into a mutable copy, and returns the result of
     * processSmileys.
     */
    public static Spanned buildSpannedHtml(Context context, String message) {
        if (StringUtils.isValidString(message)) {
            final String escapedText = SmileyTextConverter.shortcodesToEmoji(message);
            final Spanned cachedSpanned = HtmlUtils.fromHtml(escapedText);
            final SpannableString spannable = new SpannableString(cachedSpanned);
            int size = UiUtils.dpToPx(16.0f);
            SmileyDrawer.drawSmileys(context, spannable, size, 1,
                    size, 0, Color.WHITE, false);
            return SmileyProcessor.processSmileys(context, spannable, size);
        }

        return null;
    }

    public void clearText() {
        super.setText(null);
    }

    public int getCompoundDrawableHeight() {
        return compoundDrawableHeight;
    }

    public int getCompoundDrawableWidth() {
        return compoundDrawableWidth;
    }

    public void setCompoundDrawableHeight(int compoundDrawableHeight) {
        this.compoundDrawableHeight = compoundDrawableHeight;
    }

    public void setCompoundDrawableWidth(int compoundDrawableWidth) {
        this.compoundDrawableWidth = compoundDrawableWidth;
    }

    /**
     * Each setter override stores through the superclass first, because applyDrawableBounds reads
     * the drawables back from the view.
     */
    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        applyDrawableBounds();
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        applyDrawableBounds();
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        applyDrawableBounds();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right, @DrawableRes int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        applyDrawableBounds();
    }

    /**
     * Parses HTML without the emoji and smiley steps; invalid input goes to setText(String), which
     * shows a single space.
     */
    public void setHtmlTextWithoutSpan(String html) {
        if (StringUtils.isValidString(html)) {
            setText(HtmlUtils.fromHtml(html));
        } else {
            setText(" ");
        }
    }

    public void setHtmlWithEmoji(String str) {
        if (StringUtils.isBlank(str)) {
            setText(" ");
        }
    }

    /**
     * An overload, not an override, of the framework setter: calls whose argument has the static
     * type String land here.
     */
    public void setText(String str) {
        try {
            if (StringUtils.isValidString(str)) {
                super.setText(str);
            } else {
                super.setText(" ");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public DDTextView(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is not passed to the superclass; only init uses it, to read this class's
        // attributes.
        super(context, attrs);
        init(context, attrs, defStyle);
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        applyDrawableBounds();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        applyDrawableBounds();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        try {
            super.setText(text, type);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
