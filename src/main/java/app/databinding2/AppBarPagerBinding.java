/*
 * Holds typed references to the views of a collapsing app-bar screen: a header card with cover
 * image, rating bar and texts, a toolbar, a tab strip and a fragment pager. A subclass finds the
 * views and passes them to the protected constructor, which stores each one in a public final
 * field, so the references never change after construction. The parent ViewDataBinding receives
 * the binding component, the root view and the count of observed local fields.
 */
package app.databinding2;

import android.support.v7.graphics.drawable.RatingBarVectorFix;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final FragmentViewPager pager;

  @NonNull
  public final RatingBarVectorFix ratingBar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in a different order from the field declarations. Three of them are
   * AppCompatTextView, so a swapped argument still compiles and silently puts a text view in the
   * wrong field. A subclass must pass its views in exactly this order.
   */
  protected AppBarPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CardView headerCard, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator, AppCompatImageView coverImage, RatingBarVectorFix
      ratingBar, TabLayout tabs, AppCompatTextView nameText, Toolbar toolbar,
      AppCompatTextView subtitleText, AppCompatTextView countText, FragmentViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerCard = headerCard;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.coverImage = coverImage;
    this.ratingBar = ratingBar;
    this.tabs = tabs;
    this.nameText = nameText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.pager = pager;
  }
}
