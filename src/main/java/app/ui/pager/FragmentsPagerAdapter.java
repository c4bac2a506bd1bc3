/*
 * Keeps a position-to-fragment map in step with the pager's create and destroy calls, and tracks
 * the primary page to send visibility callbacks. setPrimaryItem notes a change and tells the old
 * page at once. finishUpdate tells the new page once the transaction has committed.
 */
package app.ui.pager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import visibility.FragmentVisibilityListener;

/**
 * A pager adapter of fragment pages that remembers the fragment at each position, so that the
 * host can reach a page (getFragment), and that tells a page implementing
 * FragmentVisibilityListener when it becomes, or stops being, the visible page.
 */
public abstract class FragmentsPagerAdapter extends FragmentPagerAdapter {

    /** The fragments the pager holds now, by position. */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    /** The page that is visible now, or null before the first one is shown. */
    @Nullable
    private Fragment primary;
    /** Set when the visible page changed and has not been told yet. */
    private boolean primaryChanged;

    /** Pages of a fragment, kept in its child fragment manager. */
    public FragmentsPagerAdapter(@NonNull Fragment host) {
        this(host.getChildFragmentManager());
    }

    /** Pages of an activity, kept in its fragment manager. */
    public FragmentsPagerAdapter(@NonNull FragmentActivity host) {
        this(host.getSupportFragmentManager());
    }

    public FragmentsPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the current page reaches the resumed state; the other pages stop
        // at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** The fragment at the position, or null while the pager does not hold it. */
    @Nullable
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base may return a fragment that the manager already holds, such as one restored
        // after recreation, so the map is filled from the result and not from getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed first, so getFragment returns null for a page that is being torn down.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this again and again with the same page; the comparison makes each
        // change notify only once.
        if (object != primary) {
            // A page already removed from its manager is not told that it went invisible.
            if (primary instanceof FragmentVisibilityListener && primary.isAdded()) {
                ((FragmentVisibilityListener) primary).onFragmentInvisible();
            }
            primary = (Fragment) object;
            primaryChanged = true;
        }
    }

    /**
     * The page transaction is committed here, so a newly visible page is told only now, once it
     * is added and has its views.
     */
    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
        // If the new page has no view yet, the flag stays set, and a later finishUpdate tells it.
        if (primaryChanged && primary != null && primary.isAdded() && primary.getView() != null) {
            primaryChanged = false;
            if (primary instanceof FragmentVisibilityListener) {
                ((FragmentVisibilityListener) primary).onFragmentVisible();
            }
        }
    }
}
