/*
 * Supplies the two pages of the home screen's pager. getItem builds a new fragment for each
 * position. getCount and getPageTitle both read TITLES, so the page count and the titles always
 * stay in step. The host fragment owns the adapter and also supplies the context and strings that
 * both pages and titles need.
 */
package app.home.pager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.core.AppPreferences;
import app.profile.fragments.MyProfileFragment;
import app.profile.fragments.NotificationsFragment;
import app.ui.pager.FragmentsPagerAdapter;

import com.galroro.app.R;

/**
 * The pages of the home screen's "my zone" tab (HomeTabFragment): the signed-in user's own
 * profile (page 0) and the notifications (page 1).
 */
public class HomePagerAdapter extends FragmentsPagerAdapter {

    /** Tab titles of the pages, in page order. */
    private static final int[] TITLES = {R.string.tab_my_zone, R.string.tab_notifications};

    /**
     * Kept for its context: page 0 reads the user id from the preferences and every title is
     * resolved through it. requireContext throws while the host is not attached.
     */
    private final Fragment host;

    public HomePagerAdapter(@NonNull Fragment host) {
        super(host);
        this.host = host;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gives the notifications page; with two titles, that can only
        // be position 1.
        if (position == 0) {
            return MyProfileFragment.newInstance(new AppPreferences(host.requireContext()).getUserIdValue());
        }
        return NotificationsFragment.newInstance();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return host.getString(TITLES[position]);
    }
}
