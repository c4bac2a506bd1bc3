package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// FlexibleRecyclerView (util.recyclerview.flexible) does not compile yet: bound as its base type until it does.
import android.widget.FrameLayout;
import com.galroro.util.view.SearchEditText;

/**
 * Abstract base for the search layout; toolBar is an included layout's binding, not a plain view.
 */
public abstract class SearchListBaseBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText searchView;

  @NonNull
  public final SettingsToolbarBinding toolBar;

  @NonNull
  public final FrameLayout resultList;

  @NonNull
  public final FrameLayout historyList;

  /**
   * Parameters are assigned in declaration order; subclasses must pass them in this order.
   */
  protected SearchListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText searchView, SettingsToolbarBinding toolBar, FrameLayout resultList,
      FrameLayout historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.toolBar = toolBar;
    this.resultList = resultList;
    this.historyList = historyList;
  }
}
