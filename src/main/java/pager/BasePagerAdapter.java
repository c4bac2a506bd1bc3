/*
 * Reads page titles through the activity: getPageTitle asks the subclass for text first and only
 * then for a resource.
 */
package pager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.pager.FragmentsPagerAdapter;

/**
 * Fixed pages of an activity's pager. The subclass makes each page (createFragment) and names it,
 * by text (getTitleText) or, when that is null, by a string resource (getTitleRes). The pages stay
 * reachable through getFragment.
 */
public abstract class BasePagerAdapter extends FragmentsPagerAdapter {

    private final Context context;

    public BasePagerAdapter(AppCompatActivity activity) {
        super(activity);
        // The activity is kept only to turn title resources into text.
        this.context = activity;
    }

    /** The page's title as a string resource; read when getTitleText gives null. */
    protected abstract int getTitleRes(int position);

    /** The page's title as text, or null to use getTitleRes. */
    protected abstract String getTitleText(int position);

    /** Makes the page at the position. */
    public abstract Fragment createFragment(int position);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every page comes from createFragment, called whenever the base pager asks for an item.
        return createFragment(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String text = getTitleText(position);
        if (text != null) {
            return text;
        }
        int res = getTitleRes(position);
        // A resource of 0 means no title, so the page gets null; for example, null text and 0 give
        // no title.
        return res != 0 ? context.getString(res) : null;
    }
}
