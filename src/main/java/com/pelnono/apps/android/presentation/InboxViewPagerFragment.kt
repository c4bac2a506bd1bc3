/*
 * Hosts the inbox's tabbed pager: a ViewPager2 backed by InboxPagerAdapter, linked to a TabLayout
 * by TabLayoutMediator, with tab titles from a string-array resource. Injection in onAttach fills
 * the cache and scheduler fields that later callbacks read. While the fragment is started, a
 * page-change callback asks the scheduler to cancel notifications for the selected page. On first
 * creation the page named in the arguments is shown, and once the activity exists the app instance
 * info is observed for the lifetime of the view.
 */
package com.pelnono.apps.android.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import appinfo.AppInstanceInfoCache
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import di.FragmentInjection
import inbox.AppInstanceInfoObserver
import inbox.InboxPagerAdapter
import javax.inject.Inject
import notification.CancelNotificationScheduler
import ru.pepper.R
import tablayout.TabTitlesStrategy
import tabs.ProfileTabsHost
import tabs.ViewPagerProvider
import injection.ActivityInjector
import viewpager.ViewPagerUtils

class InboxViewPagerFragment : Fragment(R.layout.fragment_inbox_viewpager2), ProfileTabsHost, ViewPagerProvider {

    companion object {
        /**
         * Page shown when there are no arguments or they lack "arg:selected_tab".
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Assigned in onViewCreated, so viewPager() and setCurrentPage throw
     * UninitializedPropertyAccessException if called before the view exists.
     */
    lateinit var viewPager: ViewPager2

    override fun viewPager() = viewPager

    @Inject
    lateinit var appInstanceInfoCache: AppInstanceInfoCache
    @Inject
    lateinit var cancelAndroidNotificationScheduler: CancelNotificationScheduler

    private lateinit var pagerAdapter: FragmentStateAdapter

    private lateinit var tabLayout: TabLayout

    /**
     * The one-argument ViewPager2.setCurrentItem scrolls smoothly to the page.
     */
    override fun setCurrentPage(position: Int) {
        viewPager.setCurrentItem(position)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before anything started by
        // the super call can read them.
        FragmentInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabTitles = resources.getStringArray(R.array.tab_titles_inbox)

        pagerAdapter = InboxPagerAdapter(this)

        // The adapter must be set before the mediator is attached, because
        // TabLayoutMediator.attach throws when the pager has no adapter.
        viewPager = view.findViewById<ViewPager2>(R.id.pager).also {
            it.adapter = pagerAdapter
            ViewPagerUtils.reduceDragSensitivity(it)
        }

        tabLayout = view.findViewById(R.id.tab_layout)
            ?: throw IllegalStateException("No tab_layout found in parent activity!")

        // autoRefresh is false, so tabs are built once at attach and are not rebuilt when the
        // adapter's data changes.
        val tabLayoutMediator =
            TabLayoutMediator(
                tabLayout,
                viewPager,
                false,
                TabTitlesStrategy(tabTitles)
            )

        // attach creates one tab per adapter item, so tabCount is only meaningful after this call,
        // which is why the custom tab views are applied afterwards.
        tabLayoutMediator.attach()
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_AUTO

        (0..tabLayout.tabCount).forEach { index ->
            tabLayout.getTabAt(index)?.setCustomView(R.layout.tab_item_with_counter)
        }
        val fragmentManager = childFragmentManager
        ActivityInjector.bindTabs(tabLayout, fragmentManager, viewPager)

        // Registering in onStart and unregistering in onStop means notification cancelling happens
        // only while the fragment is started.
        val pageChangeCallback = PageChangeListener(this)
        val saveSelectedTab = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                viewPager.registerOnPageChangeCallback(pageChangeCallback)
            }

            override fun onStop(owner: LifecycleOwner) {
                viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            }
        }
        lifecycle.addObserver(saveSelectedTab)

        // Only on first creation; after a restore the pager keeps its saved position instead of
        // jumping back to the requested tab.
        if (savedInstanceState == null) {
            // Falls back to page 0 both when arguments are null and when the key is absent.
            val requestedTabIndex =
                arguments?.getInt("arg:selected_tab", DEFAULT_TAB_INDEX) ?: DEFAULT_TAB_INDEX
            // Passing false jumps straight to the page without a scroll animation.
            viewPager.setCurrentItem(requestedTabIndex, false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val appInstanceInfoFlow = appInstanceInfoCache.appInstanceInfo
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        appInstanceInfoFlow.observe(viewLifecycleOwner, AppInstanceInfoObserver(this, 0))
    }

    /**
     * Holds the fragment and reads its injected scheduler on each selection; for example,
     * selecting position 1 cancels "conversation", while positions above 1 cancel nothing.
     */
    class PageChangeListener(private val fragment: InboxViewPagerFragment) : ViewPager2.OnPageChangeCallback() {

        // Opening a tab clears the pending notifications of its type.
        override fun onPageSelected(position: Int) {
            if (position == 0) {
                fragment.cancelAndroidNotificationScheduler.cancel("dealbot")
            } else if (position == 1) {
                fragment.cancelAndroidNotificationScheduler.cancel("conversation")
            }
        }
    }
}
