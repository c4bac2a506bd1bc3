/*
 * Image view that draws an extra foreground drawable over its content, placed by a gravity within
 * either the whole view or the area inside its padding. Layout changes, size changes and a new
 * drawable mark the foreground bounds dirty, and draw recomputes them on the next frame before
 * painting the foreground. State and hotspot changes reach the drawable only while the view is
 * clickable. Jump-to-state is always forwarded. verifyDrawable accepts the foreground, so it can
 * invalidate through this view as its callback.
 */
package com.pelnono.apps.android.widget;

import styleable.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatImageView;

public class ForegroundImageView extends AppCompatImageView {

    /**
     * These rectangles are reused on each draw. contentBounds is the area the gravity is applied
     * within, and foregroundBounds is the result handed to the drawable.
     */
    public final Rect foregroundBounds = new Rect();
    public final Rect contentBounds = new Rect();
    /**
     * When true, the gravity area is the full view, padding included. When false, the area is
     * inset by the padding (see draw).
     */
    public boolean foregroundInsidePadding = true;
    /**
     * Set by layout, size and drawable changes, and cleared in draw once the bounds are
     * recomputed.
     */
    public boolean foregroundBoundsDirty = false;
    public int foregroundGravity = Gravity.FILL;
    public Drawable foreground;

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // In the layout editor preview the attributes are not read, so the field defaults apply.
        if (!isInEditMode()) {
            // In this styleable, index 0 is the drawable, 1 the gravity and 2 the padding flag.
            // The gravity falls back to FILL.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.FOREGROUND_IMAGE_VIEW, 0, 0);
            foregroundGravity = a.getInt(1, foregroundGravity);

            Drawable drawable = a.getDrawable(0);
            if (drawable != null) {
                setForeground(drawable);
            }
            foregroundInsidePadding = a.getBoolean(2, true);

            a.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        Drawable foreground = this.foreground;
        if (foreground != null) {
            if (foregroundBoundsDirty) {
                foregroundBoundsDirty = false;
                Rect selfBounds = contentBounds;
                Rect overlayBounds = foregroundBounds;
                // Width and height come from the view's frame, so the bounds are relative to the
                // view's own top-left corner.
                int w = getRight() - getLeft();
                int h = getBottom() - getTop();

                // Example: for a 100x80 view with padding 10 on every side, the area is
                // (0,0,100,80) when the flag is true and (10,10,90,70) when it is false.
                if (foregroundInsidePadding) {
                    selfBounds.set(0, 0, w, h);
                } else {
                    selfBounds.set(getPaddingLeft(), getPaddingTop(),
                            w - getPaddingRight(), h - getPaddingBottom());
                }

                // Gravity.apply places a rectangle of the drawable's intrinsic size inside
                // selfBounds. With FILL it takes all of selfBounds, so a drawable with no
                // intrinsic size (-1) still covers the area.
                Gravity.apply(foregroundGravity, foreground.getIntrinsicWidth(),
                        foreground.getIntrinsicHeight(), selfBounds, overlayBounds);
                foreground.setBounds(overlayBounds);
            }

            foreground.draw(canvas);
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);

        // Touch hotspots are passed on only while the view is clickable.
        if (isClickable()) {
            Drawable foreground = this.foreground;
            if (foreground != null) {
                foreground.setHotspot(x, y);
            }
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        if (isClickable()) {
            Drawable foreground = this.foreground;
            if (foreground != null && foreground.isStateful()) {
                foreground.setState(getDrawableState());
            }
        }
    }

    @Override
    public Drawable getForeground() {
        return foreground;
    }

    @Override
    public int getForegroundGravity() {
        return foregroundGravity;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        Drawable foreground = this.foreground;
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // OR-ing keeps an already pending dirty flag set when a later layout pass reports no
        // change.
        foregroundBoundsDirty |= changed;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        foregroundBoundsDirty = true;
    }

    @Override
    public void setForeground(Drawable drawable) {
        if (foreground != drawable) {
            if (foreground != null) {
                // The old drawable is detached so it no longer invalidates or schedules frames on
                // this view.
                foreground.setCallback(null);
                unscheduleDrawable(foreground);
            }

            foreground = drawable;
            foregroundBoundsDirty = true;

            if (drawable != null) {
                // Clearing the will-not-draw flag makes sure draw runs even when the view has
                // nothing else to paint. The flag is set back when the foreground is removed.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                if (foregroundGravity == Gravity.FILL) {
                    Rect padding = new Rect();
                    drawable.getPadding(padding);
                }
            } else {
                setWillNotDraw(true);
            }
            // The new layout and redraw make draw pick up the new drawable, with its bounds
            // already marked dirty.
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setForegroundGravity(int foregroundGravity) {
        if (this.foregroundGravity != foregroundGravity) {
            // A gravity without a horizontal part gets START, and one without a vertical part gets
            // TOP. For example, CENTER_VERTICAL becomes CENTER_VERTICAL|START.
            if ((foregroundGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                foregroundGravity |= Gravity.START;
            }

            if ((foregroundGravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                foregroundGravity |= Gravity.TOP;
            }

            this.foregroundGravity = foregroundGravity;

            if (this.foregroundGravity == Gravity.FILL && foreground != null) {
                Rect padding = new Rect();
                foreground.getPadding(padding);
            }
            requestLayout();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // This lets the foreground's invalidate and scheduling calls be accepted by this view.
        return super.verifyDrawable(who) || who == foreground;
    }
}
