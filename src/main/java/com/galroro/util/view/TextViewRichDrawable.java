/*
 * A text view that caps the size of its compound drawables at a maximum width and height read from
 * custom attributes, keeping each drawable's aspect ratio. Every setter for compound drawables is
 * overridden to call resizeDrawables after the platform stores the drawables, so the caps hold
 * however the drawables are assigned.
 */
package com.galroro.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.styleables.StyleableIds;

public class TextViewRichDrawable extends AppCompatTextView {

    private int compoundDrawableHeight;
    /**
     * Maximum sizes in pixels; -1 from the attributes, or any value of zero or less, means no cap
     * on that side.
     */
    private int compoundDrawableWidth;

    public TextViewRichDrawable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewRichDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.richStyleable);
        compoundDrawableWidth = arr.getDimensionPixelSize(StyleableIds.widthAttr, -1);
        compoundDrawableHeight = arr.getDimensionPixelSize(StyleableIds.heightAttr, -1);
        arr.recycle();

        // Any resize that ran during the parent constructor found both caps at 0 and changed
        // nothing, so drawables from XML are capped here.
        resizeDrawables();
    }

    private void resizeDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        if (compoundDrawableWidth > 0 || compoundDrawableHeight > 0) {
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    Rect bounds = drawable.getBounds();
                    float aspectRatio = bounds.height() / (float) bounds.width();

                    float width = bounds.width();
                    float height = bounds.height();

                    // The width cap is applied first and the height cap second, each rescaling the
                    // other side, so a 100 x 50 drawable with caps of 40 x 15 becomes 40 x 20 and
                    // then 30 x 15. A drawable already within both caps keeps its size.
                    if (compoundDrawableWidth > 0 && width > compoundDrawableWidth) {
                        width = compoundDrawableWidth;
                        height = width * aspectRatio;
                    }

                    if (compoundDrawableHeight > 0 && height > compoundDrawableHeight) {
                        height = compoundDrawableHeight;
                        width = height / aspectRatio;
                    }

                    // Rounded sizes are added to the existing left and top, so the drawable's
                    // origin stays put.
                    bounds.right = bounds.left + Math.round(width);
                    bounds.bottom = bounds.top + Math.round(height);

                    drawable.setBounds(bounds);
                }
            }
        }

        // Calling the parent setter rather than this class's override reapplies the new bounds
        // without recursing back into resizeDrawables.
        super.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public int getCompoundDrawableHeight() {
        return compoundDrawableHeight;
    }

    public int getCompoundDrawableWidth() {
        return compoundDrawableWidth;
    }

    public void setCompoundDrawableHeight(int compoundDrawableHeight) {
        // A new cap takes effect only the next time compound drawables are set, since this setter
        // resizes nothing.
        this.compoundDrawableHeight = compoundDrawableHeight;
    }

    @Override
    public void setCompoundDrawables(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawables(start, top, end, bottom);
        resizeDrawables();
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        resizeDrawables();
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        resizeDrawables();
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        resizeDrawables();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
        resizeDrawables();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int start, int top, int end, int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
        resizeDrawables();
    }

    public void setCompoundDrawableWidth(int compoundDrawableWidth) {
        // Like the height setter, this applies from the next compound drawable update on.
        this.compoundDrawableWidth = compoundDrawableWidth;
    }
}
