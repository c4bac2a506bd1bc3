/*
 * Lets LoaderAnimator check for content, request redraws and choose the rect's base color.
 */
package com.galroro.util.view.loader;

import android.graphics.Paint;

interface LoaderHost {

  boolean hasContent();

  void invalidate();

  void setRectColor(Paint paint);
}
