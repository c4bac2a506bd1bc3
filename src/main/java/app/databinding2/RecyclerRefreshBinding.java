/*
 * Declares the data-binding base for a layout with a swipe-to-refresh view, a linear container and
 * a flexible recycler view. It only stores the three views; RecyclerRefreshScreenBinding is the
 * concrete subclass that finds them and passes them in.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FlexibleRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FlexibleRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
