/*
 * Builds the three sort pages of a forum from two mutable fields, forumType and permalink.
 * getItemId and getItemPosition together make the pager drop the old pages and ask getItem again
 * after a change.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import app.recentposts.DiscussionListFragment;
import app.ui.pager.FragmentsPagerAdapter;

import com.galroro.app.R;

/**
 * The pages of the forums tab: the topics of one forum sorted as hot, new and discussed. Deal
 * forums list deals ("forumDeals"), the others discussions ("dealsNews"). Changing the forum
 * (setForumType, setPermalink) gives new pages once the pager takes the adapter again.
 */
public class ForumPagerAdapter extends FragmentsPagerAdapter {

    /** Sort orders of the pages, in page order. */
    private static final String[] SORTS = {"hot", "new", "discussed"};
    /**
     * Must stay the same length as SORTS, because getCount counts SORTS and getPageTitle indexes
     * this array.
     */
    private static final int[] TITLES = {R.string.tab_hot, R.string.tab_new, R.string.tab_discussed};

    private final Fragment host;
    private String forumType;
    private String permalink;

    public ForumPagerAdapter(@NonNull Fragment host, String forumType, String permalink) {
        super(host);
        this.host = host;
        this.forumType = forumType;
        this.permalink = permalink;
    }

    /**
     * Does not notify the pager; the caller must trigger the refresh after changing the forum.
     */
    public void setForumType(String forumType) {
        this.forumType = forumType;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only the exact value "deal" gives "forumDeals"; null or any other value gives
        // "dealsNews".
        String topicType = "deal".equals(forumType) ? "forumDeals" : "dealsNews";
        return DiscussionListFragment.Companion.newInstance(topicType, SORTS[position], permalink);
    }

    /** Pages of another forum get other ids, so the pager does not reuse the old forum's pages. */
    @Override
    public long getItemId(int position) {
        // Example: permalink "abc" at position 1 gives the hash of "abc/1". A null permalink
        // becomes "null/1" through String.valueOf.
        return (String.valueOf(permalink) + "/" + position).hashCode();
    }

    /** Every page is made anew for the current forum when the adapter is set again. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells ViewPager to destroy and recreate every page on notifyDataSetChanged
        // as well.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return SORTS.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return host.getString(TITLES[position]);
    }
}
