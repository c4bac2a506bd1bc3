/*
 * A plain view whose only behavior is filling its background with the gray text color resource
 * once, at construction from layout attributes.
 */
package com.galroro.util.view.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import res.ColorIds;

public class GrayTextView extends View {

  public GrayTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    applyBackground();
  }

  private void applyBackground() {
    setBackgroundColor(ContextCompat.getColor(getContext(), ColorIds.grayTextBackground));
  }
}
