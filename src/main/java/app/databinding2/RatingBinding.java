/*
 * Abstract typed holder for a layout with a rating bar and a text label. The static bind methods
 * delegate to ViewDataBinding.bind with R.layout.rating and cast the result. The protected
 * constructor stores the two views that a concrete subclass finds.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView label;

  protected RatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar ratingBar, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.label = label;
  }

  public static RatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingBinding bind(@NonNull View view, @Nullable Object component) {
    // No R class is imported, so R here resolves to app.databinding2.R. The cast succeeds only
    // when the binding created for view and this layout is a RatingBinding.
    return (RatingBinding)bind(component, view, R.layout.rating);
  }
}
