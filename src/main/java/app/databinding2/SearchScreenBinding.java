/*
 * Abstract base for the binding of the R.layout.dialog_filter layout. It holds the layout's views
 * and three included bindings as public final fields, each set once by the constructor. The static
 * inflate methods inflate that layout through ViewDataBinding.inflateInternal, and the
 * data-binding machinery supplies the concrete subclass instance.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galroro.util.view.SearchEditText;

public abstract class SearchScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final SearchEditText searchInput;

  /**
   * toolbarInclude, referralInclude and checkItem are bindings of included layouts, not views;
   * StoreListBinding registers all three as contained bindings.
   */
  @NonNull
  public final FastScrollerBinding toolbarInclude;

  @NonNull
  public final SettingsToolbarBinding referralInclude;

  @NonNull
  public final CheckItemBinding checkItem;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final RecyclerView suggestionsList;

  protected SearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, AppCompatButton searchButton, AppCompatButton cancelButton,
      SearchEditText searchInput, FastScrollerBinding toolbarInclude,
      SettingsToolbarBinding referralInclude, CheckItemBinding checkItem,
      LottieAnimationView loadingAnimation, RecyclerView resultsList, RecyclerView suggestionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.searchButton = searchButton;
    this.cancelButton = cancelButton;
    this.searchInput = searchInput;
    this.toolbarInclude = toolbarInclude;
    this.referralInclude = referralInclude;
    this.checkItem = checkItem;
    this.loadingAnimation = loadingAnimation;
    this.resultsList = resultsList;
    this.suggestionsList = suggestionsList;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a container itself.
    return ViewDataBinding.<SearchScreenBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
  }
}
