/*
 * Abstract holder for a list layout's views: an empty state and a toolbar held as nested bindings,
 * plus a loading view, a RecyclerView and a SwipeRefreshLayout, all set once by a subclass through
 * the protected constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galroro.util.view.LoadingView;

public abstract class ListBaseBinding extends ViewDataBinding {
  /**
   * emptyState is a plain view binding, not a ViewDataBinding, so it keeps no dirty state of its
   * own.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SettingsToolbarBinding toolbar;

  protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyStateBinding emptyState, LoadingView loadingView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SettingsToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
