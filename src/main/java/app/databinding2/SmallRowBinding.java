/*
 * Holds four view references for a row layout and offers from and bind to obtain the binding of an
 * existing view. The constructor only forwards to ViewDataBinding and stores the views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SmallRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.TableRow row;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    /**
     * titleText and valueText are both AppCompatTextView, so only argument order keeps them apart.
     */
    protected SmallRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.TableRow row
        , androidx.appcompat.widget.AppCompatTextView valueText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.iconImage = iconImage;
            this.titleText = titleText;
            this.row = row;
            this.valueText = valueText;
    }

  /**
   * DataBindingUtil's default component is null unless one was installed with setDefaultComponent.
   */
  public static SmallRowBinding from(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding's bind with the component and the layout_small_row layout id,
    // then casts the result to SmallRowBinding.
    return (SmallRowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_small_row);
  }
}
