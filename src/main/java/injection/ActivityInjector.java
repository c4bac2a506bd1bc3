/*
 * Holds two static helpers used by screens: inject hands an activity to dagger-android, which
 * finds the application's injector and applies the entry registered for that class, and bindTabs
 * adds a listener that ignores selection and unselection and acts only on reselection.
 */
package injection;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * Injects a screen from the application's graph. Screens call it first thing in onCreate, before
 * super.onCreate, so their injected fields are set before anything restored can read them.
 */
public final class ActivityInjector {

    /**
     * Ties a tab row to its pager: tapping the tab shown again loads that page again (a page
     * of ViewPager2's adapter is tagged "f" + its position).
     */
    public static void bindTabs(com.google.android.material.tabs.TabLayout tabLayout,
            final androidx.fragment.app.FragmentManager manager,
            final androidx.viewpager2.widget.ViewPager2 viewPager) {
        tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
                // The page is looked up by the pager's current item, not by the tab, so tab and
                // pager positions must match; a page not yet created, or not Refreshable, is left
                // alone.
                androidx.fragment.app.Fragment page = manager.findFragmentByTag("f" + viewPager.getCurrentItem());
                if (page instanceof contract.Refreshable) {
                    ((contract.Refreshable) page).refresh();
                }
            }
        });
    }

    private ActivityInjector() {
    }

    /**
     * Fills the activity's injected fields through the application's injector; fails when the
     * graph has no injector for the activity's class.
     */
    public static void inject(Activity activity) {
        // AndroidInjection throws when the Application does not implement HasAndroidInjector.
        AndroidInjection.inject(activity);
    }
}
