/*
 * Holds typed references to the views of an app-bar screen layout, plus a nested binding for its
 * included toolbar. The subclass resolves each reference from the inflated view tree and passes it
 * once through the protected constructor. All fields are final, so they cannot be replaced after
 * construction.
 */
package app.databinding2;

import android.support.v7.graphics.drawable.RatingBarVectorFix;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RatingBarVectorFix ratingBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * This field holds a child binding, not a view. The subclass registers it as a contained
     * binding so that invalidation and lifecycle calls reach it.
     */
    @NonNull
    public final SettingsToolbarBinding toolbarLayout;

    @NonNull
    public final FragmentViewPager viewPager;

    /**
     * localFieldCount is the number of observable slots the base class tracks. The subclass passes
     * 1, the slot used for the included toolbar binding.
     */
    protected AppBarLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
                                  CoordinatorLayout coordinatorLayout, RatingBarVectorFix
                                          ratingBar, TabLayout tabLayout, AppCompatTextView titleView,
                                  SettingsToolbarBinding toolbarLayout, FragmentViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.ratingBar = ratingBar;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

}
