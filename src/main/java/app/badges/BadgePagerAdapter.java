/*
 * Supplies tab titles and page fragments for a badge pager. Positions 0 and 1 map to a rank page
 * and an activity-badge page, and position 3 maps to a page listing badges under the "ipl_badges"
 * key. Each page receives the subtitle flag given at construction. The page count comes only from
 * the count field, so it does not depend on which positions the switches cover.
 */
package app.badges;

import app.profile.fragments.BadgeRankFragment;
import app.profile.fragments.BadgesFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import pager.TabPagerAdapter;
import com.galroro.app.R;

public class BadgePagerAdapter extends TabPagerAdapter {

    /**
     * This is the value getCount reports, and it can be replaced later through setCount.
     */
    private int count;
    private boolean showSubtitles;

    public BadgePagerAdapter(AppCompatActivity appCompatActivity, int count, boolean subtitles) {
        super(appCompatActivity);
        this.count = count;
        this.showSubtitles = subtitles;
    }

    @Override
    protected int getTitleRes(int position) {
        // Positions other than 0, 1 and 3 fall through and return 0.
        switch (position) {
            case 0:
                return R.string.badges_tab_ranks;
            case 1:
                return R.string.badges_tab_activity;
            case 3:
                return R.string.badges_tab_ipl;
        }

        return 0;
    }

    @Override
    protected String getTitle(int position) {
        return null;
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions other than 0, 1 and 3 fall through and return null.
        switch (position) {
            case 0:
                return BadgeRankFragment.newInstance(showSubtitles);
            case 1:
                return BadgesFragment.newInstance(showSubtitles, "activity_badges");
            case 3:
                return BadgesFragment.newInstance(showSubtitles, "ipl_badges");
        }

        return null;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }
}
