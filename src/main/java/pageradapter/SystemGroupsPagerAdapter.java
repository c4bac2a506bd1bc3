/*
 * Shows a group's deals and coupons as two fixed pages, both built from the same permalink.
 */
package pageradapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.coupons.CouponSearchFragment;
import app.deals.feed.DealFeedFragment;
import app.ui.pager.FragmentsPagerAdapter;

import com.galroro.app.R;

/**
 * The pages of one group or category: its deals (page 0) and its coupons (page 1).
 */
public class SystemGroupsPagerAdapter extends FragmentsPagerAdapter {

    /**
     * The host fragment is used only to resolve the tab titles.
     */
    private final Fragment host;
    /** The group's permalink; null gives pages of no group. */
    @Nullable
    private final String permalink;

    public SystemGroupsPagerAdapter(@NonNull Fragment host, @Nullable String permalink) {
        super(host);
        this.host = host;
        this.permalink = permalink;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the coupons page.
        if (position == 0) {
            return DealFeedFragment.create("groupsHot", permalink, 0, false);
        }
        return CouponSearchFragment.newInstance("categoryCoupons", permalink);
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two branches of getItem and getPageTitle.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 is titled as coupons.
        return host.getString(position == 0 ? R.string.tab_group_deals : R.string.tab_group_coupons);
    }
}
