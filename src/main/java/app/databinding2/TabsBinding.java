package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.viewpager.ViewPager;
import com.google.android.material.tabs.TabLayout;

import app.viewstate.ErrorStateBinding;

/**
 * Abstract holder for a tabbed screen: an app bar and a toolbar held as nested bindings, a
 * progress bar, a content container, a tab layout and a view pager, all assigned once from
 * constructor arguments. It offers no inflate method, so instances come only from subclasses.
 */
public abstract class TabsBinding extends ViewDataBinding {
  @NonNull
  public final ErrorStateBinding appBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final SettingsToolbarBinding toolBar;

  @NonNull
  public final ViewPager viewPager;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorStateBinding appBar, ProgressBar progress, RelativeLayout content, TabLayout tabs,
      SettingsToolbarBinding toolBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progress = progress;
    this.content = content;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }
}
