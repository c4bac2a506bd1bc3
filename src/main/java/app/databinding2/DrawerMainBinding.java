/*
 * Holds typed references to twelve views of the main drawer screen. They include the DrawerLayout,
 * a coordinator layout, an app bar with a collapsing toolbar, a toolbar and spinner, a banner, a
 * ComposeView, a FragmentViewPager, a content LinearLayout, bottom navigation and a floating
 * action button. The abstract class only keeps what its subclass hands in. The view lookup and
 * rebinding happen in DrawerMainBindingImpl.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galroro.app.util.widget.banners.BannerView;
import com.galroro.util.bottomnavigationview.AHBottomNavigation;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DrawerMainBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final AHBottomNavigation bottomNavigation;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ComposeView composeView;

    /**
     * This is also the root view: DrawerMainBindingImpl passes its slot 0 here.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FragmentViewPager viewPager;

    /**
     * Parameters follow this class's own order, not the layout's view order. DrawerMainBindingImpl
     * supplies a cast array slot for each one, so inserting or reordering a parameter means
     * updating every cast there. Because several neighbours are layouts, a swap may still compile.
     */
    protected DrawerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, BannerView bannerView, AHBottomNavigation bottomNavigation,
            CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
            ComposeView composeView, DrawerLayout drawerLayout, FloatingActionButton fab,
            AppCompatSpinner spinner, Toolbar toolbar, LinearLayout contentLayout,
            FragmentViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerView = bannerView;
        this.bottomNavigation = bottomNavigation;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.composeView = composeView;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }
}
