/*
 * Builds the four deal-feed pages of the deals tab, and their titles, from two parallel arrays
 * indexed by page position. The page count is the feed array's length, so both arrays must keep
 * the same length and the same order.
 */
package app.deals.pager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.deals.feed.DealFeedFragment;
import app.ui.pager.FragmentsPagerAdapter;

import com.galroro.app.R;

/**
 * The deal feeds of the home screen's deals tab: hot (page 0), new (1), discussed (2) and the
 * user's own feed (3), each a DealFeedFragment of that feed type.
 */
public class DealsPagerAdapter extends FragmentsPagerAdapter {

    /** Feed types of the pages, in page order. */
    private static final String[] FEED_TYPES = {"homeHot", "homeNew", "homeDiscussed", "myDeals"};
    /** Tab titles of the pages, in page order. */
    private static final int[] TITLES = {R.string.tab_hot, R.string.tab_new, R.string.tab_discussed,
            R.string.tab_my_deals};

    private final Fragment host;

    public DealsPagerAdapter(@NonNull Fragment host) {
        super(host);
        this.host = host;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment; positions run from 0 to getCount() - 1, which keeps
        // them inside FEED_TYPES.
        return DealFeedFragment.create(FEED_TYPES[position], "", 0, false);
    }

    @Override
    public int getCount() {
        return FEED_TYPES.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is resolved through the host fragment, which must be attached to a context
        // when this is called.
        return host.getString(TITLES[position]);
    }
}
