/*
 * Hosts the home pager and pads its bottom by the system bar inset, so its pages sit clear of the
 * navigation bar. On show it can move the pager to page 0 or 1 after a short delay. It does so
 * only when the startup tab is 0 and page 1 is not already current.
 */
package app.home.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.home.pager.HomePagerAdapter;

import com.galroro.app.home.pager.HomeActivity;

public class HomeTabFragment extends TabPagerFragment<HomePagerAdapter> {

    /**
     * Only the bottom system-bar inset is used, so a 48 px navigation bar gives the view pager 48
     * px of bottom padding. The insets are returned unchanged, so other views still receive them.
     */
    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int bottom = systemBarInsets.bottom;
        viewBinding.viewPager.setPadding(0, 0, 0, bottom);
        return insets;
    }

    public static HomeTabFragment newInstance() {
        Bundle args = new Bundle();
        HomeTabFragment fragment = new HomeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onShown() {

        super.onShown();

        if(host!=null) {
            host.setHeaderVisible(false);
            host.setLoading(false);
        }

        if (viewPager == null) return;

        // Skips the page choice when another startup tab was set or page 1 already shows, so a
        // choice made elsewhere is kept.
        if (appComponent.getStartupTab() != 0) return;

        if (viewPager.getCurrentItem()==1) return;

        // Delayed 100 ms and done without animation; it picks page 0 when showMyZone is set and
        // page 1 otherwise. A fragment detached in the meantime picks nothing.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                viewPager.setCurrentItem(((HomeActivity) requireActivity()).showMyZone ? 0 : 1, false);
            }
        }, 100);
    }

    @Override
    protected HomePagerAdapter createAdapter() {
        return new HomePagerAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listener can be set before super.onCreateView because the binding was already
        // inflated in onCreate.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.getRoot(), (view, insets) -> {
            return applyWindowInsets(view, insets);
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
