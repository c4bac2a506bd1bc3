/*
 * Lays out call-to-action children in one row, from the right edge leftward by default, or from
 * the left edge when the orientation attribute is 0. onMeasure first reserves, for each child, the
 * width the children after it need when measured at their smallest. It then hands each child what
 * remains, so leading buttons can show labels while later ones shrink to icons. onLayout places
 * children by measured width and collapses any child that no longer fits, with all children after
 * it, to an empty rectangle.
 */
package com.pelnono.calltoactions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Vector;

import styleables.CallToActionStyleable;

import ru.pepper.R;

public final class PepperCallToActionsLayout extends ViewGroup {
  /**
   * Gap in pixels between children; in right-to-left order it is also left at the right edge, and
   * it is added into the reserved widths.
   */
  public int spaceBetween;

  public boolean rightToLeft = true;

  /**
   * Rebuilt on every measure pass; index i holds the width reserved for the children after child
   * i.
   */
  public final Vector<Integer> offsets = new Vector<>();

  public PepperCallToActionsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    spaceBetween = context.getResources().getDimensionPixelSize(R.dimen.call_to_action_group_default_space_between_child);

    if(attrs != null) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, CallToActionStyleable.LAYOUT);
      spaceBetween = attributes.getDimensionPixelSize(1, spaceBetween);
      // A value of 0 selects left-to-right and 1 right-to-left; any other value, or a missing
      // attribute, keeps right-to-left.
      int orientation = attributes.getInt(0, -1);
      if(orientation == 0){
        rightToLeft = false;
      } else if (orientation == 1){
        rightToLeft = true;
      }
      attributes.recycle();
    }
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    int count = getChildCount();
    // Child 0 is rightmost; positions are relative to this view, so l is subtracted from r.
    if (rightToLeft) {
      int offset = 0;
      for (int i = 0; i < count; i++) {
        View view = getChildAt(i);
        if (view.getVisibility() == GONE) continue;

        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        // For example width 200, gap 8 and two children 96 wide: the first spans 96 to 192, and
        // the second would start at -8, so it and all later children collapse. A left edge of
        // exactly 0 collapses too.
        if (r - offset - w - spaceBetween - l <= 0){
          // Every child from here on, gone ones included, gets zero bounds, so none keeps a
          // position from an earlier layout.
          for (int k = i; k < count; k++) {
            getChildAt(k).layout(0, 0, 0, 0);
          }
          break;
        }
        view.layout(r - offset - w - spaceBetween - l, 0, r - offset - spaceBetween - l, h);
        offset += w + spaceBetween;
      }
    } else {
      int offset = 0;
      for (int i = 0; i < count; i++) {
        View view = getChildAt(i);
        if (view.getVisibility() == GONE) continue;
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        // In left-to-right order the first child starts at the left edge with no leading space,
        // and the row stops at the first child that would pass the layout's width, hiding all
        // later children too.
        if (offset + w + spaceBetween >= r - l){
          for (int k = i; k < count; k++) {
            getChildAt(k).layout(0, 0, 0, 0);
          }
          break;
        }
        view.layout(offset + 0, 0, offset + w + 0, h);
        offset += w + spaceBetween;
      }
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The default measure sets this view's width from the width spec; the children are measured
    // below.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int measuredWidth = getMeasuredWidth();
    int count = getChildCount();
    offsets.clear();
    for (int i = 0; i < count; i++) {
      offsets.add(0);
    }
    // offsets[i] holds the width taken by the children after child i
    int widthTotal = spaceBetween;
    // With no children there is no last slot to set.
    if (count > 0) {
      offsets.set(count - 1, widthTotal);
    }
    // Walks from the last child down to child 1, measuring each with zero room so a button takes
    // its square, icon-only size. For example three 48 pixel squares with gap 8 give offsets 120,
    // 64 and 8.
    for (int i = 0; i < count - 1; i++) {
      int j = count - i;
      View view = getChildAt(j - 1);
      if(view.getVisibility() == GONE){
        // A gone child adds no width, so the child before it reserves the same amount.
        offsets.set(j - 2, widthTotal);
        continue;
      }
      view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.AT_MOST), heightMeasureSpec);
      widthTotal += view.getMeasuredWidth() + spaceBetween;
      offsets.set(j - 2, widthTotal);
    }

    int widthIndex = spaceBetween;
    int height = 0;
    boolean isVisible = true;
    for (int i = 0; i < count; i++) {
      View view = getChildAt(i);
      if (view.getVisibility() == GONE) continue;
      if(isVisible){
        // For example width 400: child 0 is offered 400 - 120 - 8 = 272; if it takes 132,
        // widthIndex becomes 148 and child 1 is offered 400 - 64 - 148 = 188.
        view.measure(MeasureSpec.makeMeasureSpec(Math.max(measuredWidth - offsets.get(i) - widthIndex, 0), MeasureSpec.AT_MOST), heightMeasureSpec);
      }else{
        // Once a button has hidden its label, later children get zero room and so also measure at
        // their smallest.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.AT_MOST), heightMeasureSpec);
      }
      widthIndex += view.getMeasuredWidth() + spaceBetween;
      height = Math.max(height, view.getMeasuredHeight());
      // Only call-to-action buttons change isVisible; any other view leaves the previous value.
      if (view instanceof PepperCallToActionsButton) {
        PepperCallToActionsButton button = (PepperCallToActionsButton) view;
        isVisible = button.textVisible;
      }
    }

    // The width follows the parent's spec; the height is that of the tallest visible child.
    setMeasuredDimension(measuredWidth, height);
  }

  /**
   * Children are measured only inside onMeasure here; these standard ViewGroup helpers throw if
   * anything calls them.
   */
  @Override
  public final void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
    throw new RuntimeException("you should never run this");
  }

  @Override
  public final void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    throw new RuntimeException("you should never run this");
  }

  @Override
  public final void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
    throw new RuntimeException("you should never run this");
  }
}
