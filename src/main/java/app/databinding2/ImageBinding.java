/*
 * Abstract holder for the dd_layout layout: an image, a container, an icon, an outer frame and a
 * ViewStubProxy for deferred content, each stored once as a final field. Subclasses pass the views
 * in. The inflate overloads create the layout with no parent, and the single-argument form
 * supplies the default data-binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.galroro.util.view.DDImageView;

public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView image;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout frame;

  /**
   * The proxy is held instead of the stub, because a ViewStub is replaced once it inflates, while
   * the proxy keeps track of what it inflated.
   */
  @NonNull
  public final ViewStubProxy contentStub;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView image, FrameLayout container, AppCompatImageView icon, FrameLayout frame,
      ViewStubProxy contentStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.icon = icon;
    this.frame = frame;
    this.contentStub = contentStub;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageBinding>inflateInternal(inflater, R.layout.dd_layout, null, false, component);
  }
}
