/*
 * Abstract data-binding base for a search screen with a SearchEditText, a nested
 * SettingsToolbarBinding and two FlexibleRecyclerView lists; a subclass maps the inflated views
 * and hands them to the constructor, which stores each as a public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.util.view.SearchEditText;

public abstract class SearchListBaseBinding extends ViewDataBinding {
  @NonNull
  public final SearchEditText searchView;

  @NonNull
  public final SettingsToolbarBinding toolBar;

  @NonNull
  public final FlexibleRecyclerView resultList;

  @NonNull
  public final FlexibleRecyclerView historyList;

  protected SearchListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText searchView, SettingsToolbarBinding toolBar, FlexibleRecyclerView resultList,
      FlexibleRecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.toolBar = toolBar;
    this.resultList = resultList;
    this.historyList = historyList;
  }
}
