/*
 * A text view that paints the pulsing loader rect over its text and fades it out when text is set.
 * Width scale, height scale and animate come from attributes. Non-empty text counts as content,
 * and a bold typeface gets the darker gray base.
 */
package com.galroro.util.view.loader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.styleables.StyleableIds;

public class LoaderTextView extends AppCompatTextView implements LoaderHost {

  private LoaderAnimator animator;

  public LoaderTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    applyAttributes(attrs);
  }

  private void applyAttributes(AttributeSet attrs) {
    animator = new LoaderAnimator(this);
    // Without attributes the animator keeps its full-size, animated defaults.
    if (attrs != null) {
      TypedArray array =
          getContext().obtainStyledAttributes(attrs, StyleableIds.LoaderView);

      animator.setWidthScale(array.getFloat(StyleableIds.LoaderView_widthScale, 1f));
      animator.setHeightScale(array.getFloat(StyleableIds.LoaderView_heightScale, 1f));
      animator.setAnimate(array.getBoolean(StyleableIds.LoaderView_animate, true));

      array.recycle();
    }
  }

  @Override public boolean hasContent() {
    // Null and empty text both count as no content, which lets restartAnimation run.
    return !TextUtils.isEmpty(getText());
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    animator.draw(canvas);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    animator.reset();
  }

  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    super.setText(text, type);

    // The animator is null until applyAttributes runs after super returns, so setText calls made
    // during superclass construction skip the fade.
    if (animator != null) {
      animator.fadeOut();
    }
  }

  @Override public void setRectColor(Paint paint) {
    Typeface typeface = getTypeface();

    // Only an exactly BOLD style gets dark gray, while BOLD_ITALIC or a null typeface fall back to
    // light gray.
    if (typeface != null && typeface.getStyle() == Typeface.BOLD) {
      paint.setColor(LoaderColors.DARK_GRAY);
    } else {
      paint.setColor(LoaderColors.LIGHT_GRAY);
    }
  }
}
