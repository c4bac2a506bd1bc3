/*
 * Declares the typed views of the tabbed screen layout (a ComposeView, a CoordinatorLayout, a
 * TabLayout and a FragmentViewPager) and static methods that inflate that layout into a binding.
 * The class is abstract. Inflation yields the binding the runtime creates for
 * R.layout.layout_tabbed_screen, cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedScreenBinding extends ViewDataBinding {

    @NonNull
    public static TabbedScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabbedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the returned root has no parent
        // and gets no parent layout params; the caller has to add it to a view hierarchy.
        return (TabbedScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tabbed_screen, null, false, component);
    }

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FragmentViewPager viewPager;

    protected TabbedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ComposeView composeView
            , CoordinatorLayout coordinatorLayout
            , TabLayout tabLayout
            , FragmentViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
