/*
 * Keeps final references to a banner layout's container, page indicator, button and view pager. A
 * subclass fills them through the protected constructor, which first passes the binding component,
 * root and observed-field count to ViewDataBinding. BannerPagerItemBinding is one such subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galroro.app.util.CircleIndicator;

public abstract class BannerPagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatButton button;
  
  @NonNull
  public final ViewPager viewPager;

  protected BannerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CircleIndicator indicator, AppCompatButton button,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.button = button;
    this.viewPager = viewPager;
  }
}
