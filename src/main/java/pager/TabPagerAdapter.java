/*
 * Adapts ViewPager2's FragmentStateAdapter to the getCount and getPageTitle style of the older
 * pagers; page creation stays with the subclass through createFragment.
 */
package pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of an activity's ViewPager2 with a tab per page. A subclass names each page either by a
 * text (getTitle) or, when that is null, by a string resource (getTitleRes, 0 for none), and
 * gives the number of pages through getCount.
 */
public abstract class TabPagerAdapter extends FragmentStateAdapter {

    /**
     * The activity is kept only to resolve title resources.
     */
    private final Context context;

    public TabPagerAdapter(@NonNull AppCompatActivity activity) {
        super(activity);
        this.context = activity;
    }

    /** The string resource of the page's title; 0 for none. */
    protected abstract int getTitleRes(int position);

    /** The page's title as text; null to use getTitleRes. */
    protected abstract String getTitle(int position);

    /** The number of pages. */
    public abstract int getCount();

    @Override
    public int getItemCount() {
        // ViewPager2 asks for getItemCount, which simply forwards to the subclass's getCount.
        return getCount();
    }

    /** The tab text of the page: its title, else its title resource, else null. */
    @Nullable
    public CharSequence getPageTitle(int position) {
        String title = getTitle(position);
        if (title != null) {
            return title;
        }
        int titleRes = getTitleRes(position);
        // For example, a null title with resource 0 gives null, and a null title with a nonzero
        // resource gives that string.
        return titleRes != 0 ? context.getString(titleRes) : null;
    }
}
