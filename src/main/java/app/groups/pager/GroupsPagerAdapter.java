/*
 * Serves the pages and tab titles of a groups pager from a list of GroupTab that the caller owns.
 * The list is stored by reference, not copied, so tabs the host adds later appear once the adapter
 * is notified, because getCount and getItem read the list on each call.
 */
package app.groups.pager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.ui.pager.FragmentsPagerAdapter;

/**
 * The pages of a groups screen, one per tab of the list the host fills; the host may add tabs
 * later and then notifies the adapter.
 */
public class GroupsPagerAdapter extends FragmentsPagerAdapter {

    private final List<GroupTab> tabs;
    private final android.content.Context context;

    /** Pages of the home screen's groups tab. */
    public GroupsPagerAdapter(@NonNull Fragment host, List<GroupTab> tabs) {
        super(host);
        this.tabs = tabs;
        // requireContext throws if the fragment is not attached, so this constructor has to run
        // after attachment; the context is kept for page titles.
        this.context = host.requireContext();
    }

    /** Pages of a groups screen of its own. */
    public GroupsPagerAdapter(@NonNull FragmentActivity host, List<GroupTab> tabs) {
        super(host);
        this.tabs = tabs;
        this.context = host;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the fragment instance stored in the tab, the same one on every call.
        return tabs.get(position).fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabs.get(position).titleRes);
    }
}
