/*
 * Abstract data binding holder that exposes one FastScroller view as a non-null field, which a
 * subclass supplies through the protected constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import eu.davidea.fastscroller.FastScroller;

public abstract class FastScrollerBinding extends ViewDataBinding {
  @NonNull
  public final FastScroller scroller;

  protected FastScrollerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastScroller scroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scroller = scroller;
  }
}
