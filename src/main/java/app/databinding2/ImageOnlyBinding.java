/*
 * Exposes the single image view of an inflated layout and binds existing views to it. The
 * one-argument bind passes the default binding component from DataBindingUtil to the two-argument
 * form. That form asks ViewDataBinding to bind the view against R.layout.layout_top_badges and
 * casts the result.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.DDImageView;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView imageView;

  protected ImageOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The cast in the two-argument form throws if the view's binding is of another class.
   */
  public static ImageOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImageOnlyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // 2131558742 is the layout resource of this binding
    return (ImageOnlyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_top_badges);
  }
}
