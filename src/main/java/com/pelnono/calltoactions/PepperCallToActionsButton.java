/*
 * Draws a checkable call-to-action button whose background colour, icon, label and label colour
 * each come in checked, unchecked and disabled variants read from XML attributes. The constructor
 * resolves these variants, with fallbacks to the unchecked ones. updateBackground tints the
 * background for the current state, and onDraw paints the icon, with the label beside it only when
 * the last onMeasure set textVisible. onMeasure sizes the button for the widest of the three
 * labels, so setChecked and setEnabled only need a repaint. Without room for a label, the button
 * measures as a square of the configured height.
 */
package com.pelnono.calltoactions;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;

import styleables.CallToActionStyleable;

import ru.pepper.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import drawables.DrawableUtils;

public final class PepperCallToActionsButton extends AppCompatButton implements Checkable {

  /**
   * Current checked state; change it through setChecked so the background and drawing follow.
   */
  public boolean checked;

  /**
   * Configured button height in pixels; it is also the side of the square used when the label is
   * hidden, and the minimum width.
   */
  public int height;
  public int ripplePadding;
  public int paddingEnd;
  public int paddingStart;

  /**
   * Each icon stays null unless its attribute resource produced a vector drawable; onDraw draws
   * nothing for a state whose icon is null.
   */
  public Drawable iconChecked;
  public Drawable iconUnchecked;
  public Drawable iconDisabled;

  public int iconSpacing;
  public int iconSize;

  /**
   * Upper-cased labels that may be null; the label is drawn only when all three are non-empty.
   */
  public String textChecked;
  public String textUnchecked;
  public String textDisabled;

  public int textCheckedColor;
  public int textUncheckedColor;
  public int textDisabledColor;

  /**
   * These defaults survive only when no attribute set is given; otherwise the attribute defaults
   * below replace them.
   */
  public int checkedColor = Color.GREEN;
  public int uncheckedColor = Color.BLUE;
  public int disabledColor = Color.YELLOW;

  /**
   * Scratch rectangle reused by onDraw for text measurement, so drawing allocates no new
   * rectangle.
   */
  public final Rect textBounds = new Rect();
  /**
   * Written by onMeasure and read by onDraw and by the parent layout; it is false whenever the
   * button measured as a square.
   */
  public boolean textVisible;

  public PepperCallToActionsButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Clears text the superclass read from XML, because onDraw draws the labels from the per-state
    // fields instead.
    setText(null);

    Resources resources = context.getResources();
    height = resources.getDimensionPixelSize(R.dimen.call_to_action_height);
    ripplePadding = resources.getDimensionPixelSize(R.dimen.call_to_action_ripple_padding);
    paddingStart = resources.getDimensionPixelSize(R.dimen.call_to_action_padding);
    paddingEnd = resources.getDimensionPixelSize(R.dimen.call_to_action_padding);
    iconSpacing = resources.getDimensionPixelSize(R.dimen.call_to_action_text_icon_space);
    iconSize = resources.getDimensionPixelSize(R.dimen.call_to_action_icon_size);

    iconUnchecked = null;
    iconChecked = null;
    iconDisabled = null;

    if (attrs != null) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, CallToActionStyleable.BUTTON);
      checked = attributes.getBoolean(3, false);

      // With only the checked label given, both labels become it, so a checked text of ok and no
      // unchecked text yields OK for every state; the disabled label is resolved after that
      // fill-in.
      textUnchecked = attributes.getString(15);
      if (!TextUtils.isEmpty(textUnchecked)) {
        textUnchecked = textUnchecked.toUpperCase();
      }

      textChecked = attributes.getString(10);
      if (TextUtils.isEmpty(textChecked)) {
        textChecked = textUnchecked;
      } else {
        textChecked = textChecked.toUpperCase();
        if (TextUtils.isEmpty(textUnchecked)) {
          textUnchecked = textChecked;
        }
      }

      textDisabled = attributes.getString(14);
      if (TextUtils.isEmpty(textDisabled)) {
        textDisabled = textUnchecked;
      } else {
        textDisabled = textDisabled.toUpperCase();
      }

      // Each checked and disabled colour defaults to its unchecked counterpart, so setting only
      // the unchecked value colours all three states.
      textUncheckedColor = attributes.getColor(13, Color.WHITE);
      textCheckedColor = attributes.getColor(11, textUncheckedColor);
      textDisabledColor = attributes.getColor(12, textUncheckedColor);

      uncheckedColor = attributes.getColor(2, Color.BLACK);
      checkedColor = attributes.getColor(0, uncheckedColor);
      disabledColor = attributes.getColor(1, uncheckedColor);

      int uncheckedIconTint = attributes.getColor(7, Color.WHITE);
      int checkedIconTint = attributes.getColor(5, uncheckedIconTint);
      int disabledIconTint = attributes.getColor(6, uncheckedIconTint);

      // A resource id of 0 means the attribute is absent, so no drawable is created.
      int resourceIconUnchecked = attributes.getResourceId(9, 0);
      VectorDrawableCompat drawableIconUnchecked = resourceIconUnchecked != 0
          ? VectorDrawableCompat.create(resources, resourceIconUnchecked, null)
          : null;
      if (drawableIconUnchecked != null) {
        // mutate gives this drawable its own state, so the colour filter does not tint other
        // drawables loaded from the same resource.
        drawableIconUnchecked.mutate();
        iconUnchecked = drawableIconUnchecked;
        drawableIconUnchecked.setColorFilter(uncheckedIconTint, PorterDuff.Mode.SRC_IN);
      }

      // checked and disabled icons fall back to the unchecked icon resource
      int resourceIconChecked = attributes.getResourceId(4, 0);
      if (resourceIconChecked == 0) {
        resourceIconChecked = resourceIconUnchecked;
      }
      // When the ids fall back, the same resource is inflated again as a separate drawable, so
      // each state keeps its own tint.
      VectorDrawableCompat drawableIconChecked = resourceIconChecked != 0 ? VectorDrawableCompat.create(resources, resourceIconChecked, null) : null;
      if (drawableIconChecked != null) {
        drawableIconChecked.mutate();
        iconChecked = drawableIconChecked;
        drawableIconChecked.setColorFilter(checkedIconTint, PorterDuff.Mode.SRC_IN);
      }

      int resourceIconDisabled = attributes.getResourceId(8, 0);
      if (resourceIconDisabled == 0) {
        resourceIconDisabled = resourceIconUnchecked;
      }
      VectorDrawableCompat drawableIconDisabled = resourceIconDisabled != 0 ? VectorDrawableCompat.create(resources, resourceIconDisabled, null) : null;
      if (drawableIconDisabled != null) {
        drawableIconDisabled.mutate();
        iconDisabled = drawableIconDisabled;
        drawableIconDisabled.setColorFilter(disabledIconTint, PorterDuff.Mode.SRC_IN);
      }
      // Covers a disabled drawable that could not be created, leaving the disabled state showing
      // the unchecked drawable.
      if (iconDisabled == null && iconUnchecked != null) {
        iconDisabled = iconUnchecked.mutate();
      }

      // Releases the typed array; no attribute can be read after this.
      attributes.recycle();
    }

    // Runs on both the attribute path and the no-attribute path, so the background reflects the
    // initial state either way.
    updateBackground();

    TypedValue outValue = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
    setForeground(DrawableUtils.getDrawable(context, R.drawable.button_ripple));
  }

  /**
   * Loads a fresh background drawable on each call and tints it with the state colour. Disabled
   * wins over checked, so a checked but disabled button uses disabledColor. If the drawable cannot
   * be loaded, the current background stays.
   */
  public final void updateBackground() {
    Context context = getContext();
    int color = isEnabled() ? (checked ? checkedColor : uncheckedColor) : disabledColor;
    Drawable background = DrawableUtils.getDrawable(context, R.drawable.background);
    if (background != null) {
      background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
    if (background != null) {
      setBackground(background);
    }
  }

  @Override
  public final boolean isChecked() {
    return checked;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The superclass has no text to draw since it was cleared, so the icon and label below are
    // painted over the background.
    super.onDraw(canvas);

    Drawable icon;
    boolean enabled = isEnabled();
    if (enabled) {
      icon = checked ? iconChecked : iconUnchecked;
    } else {
      icon = iconDisabled;
    }
    // With no icon for this state, nothing is drawn, not even the label.
    if (icon == null) {
      return;
    }

    // The view's own size: a canvas that draws the whole window (software drawing) is larger.
    int width = getWidth();
    int height = getHeight();
    int centerX = width / 2;
    int centerY = height / 2;
    // Centres the icon vertically; for example a 48 pixel tall view and a 24 pixel icon give
    // offsetY 12.
    int offsetY = (height - iconSize) / 2;

    // The label is drawn only if onMeasure left room for it and all three labels exist.
    if (textVisible && !TextUtils.isEmpty(textChecked) && !TextUtils.isEmpty(textUnchecked) && !TextUtils.isEmpty(textDisabled)) {
      Paint paint = getPaint();
      String text = enabled ? (checked ? textChecked : textUnchecked) : textDisabled;
      paint.getTextBounds(text, 0, text.length(), textBounds);

      // icon and text are centered together
      int textWidth = iconSize + iconSpacing + textBounds.width();
      // For example width 100, icon 24, spacing 8 and text 60 give a group of 92 and offsetX 50 -
      // 46 = 4, so the text starts at x 36.
      int offsetX = centerX - textWidth / 2;

      icon.setBounds(offsetX, offsetY, offsetX + iconSize, offsetY + iconSize);
      icon.draw(canvas);

      paint.setColor(enabled ? (checked ? textCheckedColor : textUncheckedColor) : textDisabledColor);
      // The baseline is shifted by the text bounds' vertical centre, which lies above the baseline
      // and so is negative, which centres the glyphs on centerY.
      canvas.drawText(text, offsetX + iconSize + iconSpacing, centerY - textBounds.exactCenterY(), paint);
    } else {
      // Without a label, the icon alone is centred horizontally.
      int offsetX = (width - iconSize) / 2;

      icon.setBounds(offsetX, offsetY, offsetX + iconSize, offsetY + iconSize);
      icon.draw(canvas);
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Only the spec size is used, whatever its mode, as the room on offer.
    int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    Paint paint = getPaint();
    int maxLabelWidth = !TextUtils.isEmpty(textChecked) ? (int)paint.measureText(textChecked) : 0;
    int maxLabelWidthUncheck = !TextUtils.isEmpty(textUnchecked) ? (int)paint.measureText(textUnchecked) : 0;
    int maxLabelWidthDisabled = !TextUtils.isEmpty(textDisabled) ? (int)paint.measureText(textDisabled) : 0;
    // Takes the widest of the three labels, so the width is the same in every state and a state
    // change needs no re-measure.
    int MaxLabelWidth = Math.max(Math.max(maxLabelWidth, maxLabelWidthUncheck), maxLabelWidthDisabled);
    // For example padding 16 on each side, icon 24, spacing 8, label 60 and ripple padding 4 give
    // 16 + 24 + 8 + 60 + 16 + 4 + 4 = 132.
    int targetWidth = MaxLabelWidth > 0 ? paddingStart + iconSize + iconSpacing + MaxLabelWidth + paddingEnd + ripplePadding + ripplePadding : paddingStart + iconSize + iconSpacing + paddingEnd + ripplePadding + ripplePadding;
    if (targetWidth < this.height) {
      targetWidth = this.height;
    }
    // without room for the label the button shrinks to a square icon
    if (measuredWidth < targetWidth || TextUtils.isEmpty(textChecked) || TextUtils.isEmpty(textUnchecked) || TextUtils.isEmpty(textDisabled)) {
      // With 100 pixels on offer against a target of 132, the result is a height-by-height square
      // with the text hidden.
      setMeasuredDimension(this.height, this.height);
      textVisible = false;
    }else {
      // The height is the configured height, not the height from the spec.
      setMeasuredDimension(targetWidth, height);
      textVisible = true;
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // The enabled state changes the background colour and the drawn icon and label, but never the
    // measured size.
    updateBackground();
    invalidate();
  }

  @Override
  public final void setChecked(boolean checked) {
    // No relayout is requested, because onMeasure already reserves room for the widest label.
    this.checked = checked;
    updateBackground();
    invalidate();
  }

  @Override
  public final void toggle() {
    setChecked(!checked);
  }
}
