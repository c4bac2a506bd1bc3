/*
 * Returns a fixed two-page set for the bookmarks screen, with titles and count both taken from
 * TITLES.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.deals.feed.DealFeedFragment;
import app.ui.pager.FragmentsPagerAdapter;
import bookmarks.CommentsBookmarkFragment;

import com.galroro.app.R;

/**
 * The pages of the bookmarks screen: the signed-in user's bookmarked deals (the "bookmarks" deal
 * feed), then the bookmarked comments, the page BookmarkListActivity opens for "bookmark_post".
 */
public class BookmarkPagerAdapter extends FragmentsPagerAdapter {

    /**
     * Its order matches getItem (deals first, then comments), and its length is the page count.
     */
    private static final int[] TITLES = {R.string.title_deals, R.string.title_posts};

    private final FragmentActivity host;

    public BookmarkPagerAdapter(@NonNull FragmentActivity host) {
        super(host);
        this.host = host;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 gives the deal feed.
        if (position == 1) {
            return new CommentsBookmarkFragment();
        }
        return DealFeedFragment.create("bookmarks", null, 0, false);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0..1 throws from the array lookup.
        return host.getString(TITLES[position]);
    }
}
