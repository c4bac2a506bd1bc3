/*
 * Holds final references to a spacer view, a text label and a RelativeLayout container, all set
 * once by a subclass constructor that also passes the observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout container;

  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacer, TextView label, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.label = label;
    this.container = container;
  }
}
