/*
 * Abstract holder for a button, an action button and two text views, exposed as final fields that
 * subclasses fill from their mapped view arrays. The inflate overloads build the layout_buttons
 * layout through the data-binding runtime without a parent. They use the process-wide default
 * component unless a component is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDButton;
import com.galroro.app.util.widget.DDTextView;

public abstract class ButtonsBinding extends ViewDataBinding {
  @NonNull
  public final DDButton button;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final DDTextView titleText;

  @NonNull
  public final DDTextView subtitleText;

  protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDButton button, AppCompatButton actionButton, DDTextView titleText,
      DDTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, which the caller must add
    // to a view hierarchy.
    return ViewDataBinding.<ButtonsBinding>inflateInternal(inflater, R.layout.layout_buttons, null, false, component);
  }
}
