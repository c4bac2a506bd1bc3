/*
 * Declares the typed view fields of the error-state layout's data binding, and a bind method that
 * attaches a binding to a view that is already inflated; ErrorStateBindingImpl supplies the
 * concrete views.
 */
package app.viewstate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;

/**
 * Base binding of the view_state_error layout, the error or empty state a screen shows in place
 * of its content: an image, a title and an action button.
 */
public abstract class ErrorStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton action;

  protected ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title, AppCompatButton action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.action = action;
  }

  /** Binds a view inflated from view_state_error (the list state rows use it). */
  @NonNull
  public static ErrorStateBinding bind(@NonNull View view) {
    // The cast requires the view to come from view_state_error, whose binding extends this class.
    return (ErrorStateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_state_error);
  }
}
