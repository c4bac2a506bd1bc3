/*
 * Holds the retry button, the flexible list and the empty-state stub of a list screen for a
 * generated subclass that finds the views and passes them in. The fields are final and set once in
 * the constructor, so a binding always refers to the views it was created with.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

/**
 * Base binding of a list screen: a flexible list, a retry button and a stub for the empty state.
 * FlexibleListBinding passes the views in this order.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final FlexibleRecyclerView recyclerView;

  @NonNull
  public final ViewStubProxy viewStub;

  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryButton, FlexibleRecyclerView recyclerView, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.recyclerView = recyclerView;
    this.viewStub = viewStub;
  }
}
