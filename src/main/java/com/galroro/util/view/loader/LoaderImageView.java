/*
 * An image view that draws the loader placeholder over its image and fades it out whenever an
 * image is set. The animator reads only the animate attribute. It restarts on size changes while
 * no drawable exists, and any non-null drawable counts as content.
 */
package com.galroro.util.view.loader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.util.AttributeSet;

import app.ui.styleables.StyleableIds;

import com.galroro.util.view.CircularImageView;

public class LoaderImageView extends CircularImageView implements LoaderHost {

  private LoaderAnimator animator;

  public LoaderImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    applyAttributes(attrs);
  }

  private void applyAttributes(AttributeSet attrs) {
    animator = new LoaderAnimator(this);
    // Animation defaults to on when the attribute is absent, and the array is recycled right after
    // its single read.
    TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableIds.LoaderView, 0, 0);
    animator.setAnimate(array.getBoolean(StyleableIds.LoaderView_animate, true));
    array.recycle();
  }

  @Override public boolean hasContent() {
    return getDrawable() != null;
  }

  @Override protected void onDraw(Canvas canvas) {
    // Drawing after the image makes the placeholder paint on top of it.
    super.onDraw(canvas);

    animator.draw(canvas);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // Clears the cached gradient so its width follows the new size, and restarts the pulse if
    // still empty.
    animator.reset();
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    super.setImageBitmap(bm);

    animator.fadeOut();
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);

    // The animator stays null until applyAttributes runs after super returns, so calls made during
    // superclass construction skip the fade.
    if (animator != null) {
      animator.fadeOut();
    }
  }

  @Override
  public void setImageIcon(Icon icon) {
    super.setImageIcon(icon);

    animator.fadeOut();
  }

  @Override
  public void setImageResource(int resId) {
    super.setImageResource(resId);

    animator.fadeOut();
  }

  @Override public void setRectColor(Paint paint) {
    paint.setColor(LoaderColors.LIGHT_GRAY);
  }
}
