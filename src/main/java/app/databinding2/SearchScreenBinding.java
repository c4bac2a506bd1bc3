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

/**
 * Base binding for the search screen. Three fields are nested bindings of included layouts rather
 * than views, so a subclass must register them as contained bindings before they take part in
 * rebinds.
 */
public abstract class SearchScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final FastScrollerBinding fastScrollerBinding;

  @NonNull
  public final SettingsToolbarBinding toolbarBinding;

  @NonNull
  public final CheckItemBinding checkItemBinding;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Subclasses must pass a _localFieldCount that covers every included binding they observe;
   * StoreListBinding passes 3, one for each of its nested bindings.
   */
  protected SearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, AppCompatButton button, AppCompatButton secondButton,
      SearchEditText searchEditText, FastScrollerBinding fastScrollerBinding,
      SettingsToolbarBinding toolbarBinding, CheckItemBinding checkItemBinding,
      LottieAnimationView lottieView, RecyclerView recyclerView, RecyclerView secondRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.button = button;
    this.secondButton = secondButton;
    this.searchEditText = searchEditText;
    this.fastScrollerBinding = fastScrollerBinding;
    this.toolbarBinding = toolbarBinding;
    this.checkItemBinding = checkItemBinding;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and attachToParent false, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<SearchScreenBinding>inflateInternal(inflater, 2131558540, null, false, component);
  }
}
