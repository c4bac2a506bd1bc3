/*
 * Abstract typed holder for a layout with a button, a FlexibleRecyclerView and a ViewStub wrapped
 * in a ViewStubProxy. The inflate methods inflate R.layout.recycler_button with no parent and
 * without attaching it. They then return the binding that ViewDataBinding creates for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.galroro.app.R;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FlexibleRecyclerView recyclerView;

  /**
   * The proxy stands in for the ViewStub, which leaves the hierarchy when inflated; after
   * inflation it still gives access to the inflated view and its binding.
   */
  @NonNull
  public final ViewStubProxy stub;

  protected RecyclerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, FlexibleRecyclerView recyclerView, ViewStubProxy stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.stub = stub;
  }

  @NonNull
  public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because parent is null and attach is false, the caller must add getRoot() to a container
    // itself, and no parent layout params are applied during inflation.
    return ViewDataBinding.<RecyclerButtonBinding>inflateInternal(inflater, R.layout.recycler_button, null, false, component);
  }
}
