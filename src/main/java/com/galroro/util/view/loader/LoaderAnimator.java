/*
 * Draws a pulsing placeholder rectangle over a host view until content arrives. A ValueAnimator
 * swings progress between 0.5 and 1 over 750 ms, reversing forever, and each update stores the
 * value and invalidates the host. The host's onDraw then calls draw, which paints the rect with
 * that alpha. Scales shrink the rect, reset rebuilds the gradient after a resize, and fadeOut runs
 * alpha once from its current value to zero.
 */
package com.galroro.util.view.loader;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.animation.LinearInterpolator;

class LoaderAnimator {

  private LoaderHost host;

  private ValueAnimator animator;
  private float progress;

  private Paint paint;
  private LinearGradient gradient;

  /** Fraction of the canvas width that is to be covered. */
  private float widthScale = 1f;
  /** Fraction of the canvas height that is to be covered. */
  private float heightScale = 1f;

  private boolean animate = true;

  public LoaderAnimator(LoaderHost host) {
    this.host = host;

    init();
  }

  private void init() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    // The host picks the base color, for example dark gray for bold text, and the gradient later
    // runs from this color to pale gray.
    host.setRectColor(paint);

    setupAnimator(.5f, 1f, ValueAnimator.INFINITE);
  }

  private void applyShader(float width) {
    // Built lazily from the first drawn width and then kept, so reset must clear it for a new size
    // to take effect.
    if (gradient == null) {
      gradient = new LinearGradient(0, 0,
          width,
          0, paint.getColor(), LoaderColors.PALE_GRAY, Shader.TileMode.MIRROR);
    }

    paint.setShader(gradient);
  }

  private void setupAnimator(float min, float max, int repeatCount) {
    this.animator = ValueAnimator.ofFloat(min, max);
    this.animator.setRepeatCount(repeatCount);
    this.animator.setDuration(750L);
    this.animator.setRepeatMode(ValueAnimator.REVERSE);
    this.animator.setInterpolator(new LinearInterpolator());
    this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();

        host.invalidate();
      }
    });
  }

  /**
   * Limits scales to 0..1, so 1.4 becomes 1 and -0.2 becomes 0.
   */
  private float clamp(float value) {
    if (value > 1f) {
      value = 1;
    } else if (value < 0f) {
      value = 0;
    }

    return value;
  }

  /** Call this method from the view's onDraw. */
  public void draw(Canvas canvas) {
    // Inset on each side: with height 100 and heightScale 0.6 it is 20, so the rect spans y 20 to
    // 80.
    float stroke = ((canvas.getHeight() * (1f - heightScale)) / 2f);

    // Progress 0.5 to 1 gives alpha 127 to 255, and after fadeOut alpha reaches 0.
    paint.setAlpha((int) (progress * 255f));

    if (animate) {
      applyShader(canvas.getWidth() * widthScale);
    }

    canvas.drawRect(0F, stroke,
        canvas.getWidth() * widthScale, canvas.getHeight() - stroke, paint);
  }

  /** Call this method on view size change to reset gradient. */
  public void reset() {
    gradient = null;
    restartAnimation();
  }

  /**
   * Set height measured scale for view.
   * @param heightScale value between 0 to 1.
   */
  public void setHeightScale(float heightScale) {
    this.heightScale = clamp(heightScale);
  }

  public void setAnimate(boolean animate) {
    this.animate = animate;
  }

  public void setWidthScale(float widthScale) {
    this.widthScale = clamp(widthScale);
  }

  public void restartAnimation() {
    // Restarts only while the host shows nothing. The old animator is cancelled because init
    // replaces both paint and animator.
    if (animator != null && !host.hasContent()) {
      animator.cancel();
      init();
      animator.start();
    }
  }

  public void fadeOut() {
    animator.cancel();
    // Starting from the current progress avoids a jump, and a repeat count of 0 plays the fade
    // once.
    setupAnimator(progress, 0f, 0);
    animator.start();
  }
}
