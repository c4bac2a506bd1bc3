/*
 * Shows thread lists for an exploration definition read from the fragment arguments, as pages of a
 * ViewPager2 with a TabLayout whose titles come from a string array. In dual mode it pages deals
 * and discussions lists built from the companion defaults plus the list's threadId. It also shows
 * a filter menu whose icon gets a pastille when the current page's criteria differ from that
 * page's default. Otherwise a SingleListPagerAdapter pages the one list and no menu is shown. On
 * first creation the starting tab is chosen from the list's sort, and child pages forward collapse
 * state and page requests through the host interfaces.
 */
package com.pelnono.presentation.exploration

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelnono.presentation.exploration.ExplorationType.DISCUSSIONS_ALL
import com.pelnono.presentation.exploration.ExplorationType.GROUP_ALL
import com.pelnono.presentation.exploration.ExplorationType.MERCHANT_ALL
import com.pelnono.presentation.exploration.ExplorationType.NEW_THREADS
import com.pelnono.presentation.exploration.ExplorationType.PUBLIC_ALL
import com.pelnono.presentation.exploration.ExplorationType.USER_DEALS
import com.pelnono.presentation.exploration.ExplorationType.USER_DISCUSSIONS
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.model.ExplorationDefinition
import com.pelnono.presentation.thread.ThreadListFragment

import javax.inject.Inject

import ru.pepper.R

import adapter.ExplorationPagerAdapter
import extensions.currentFragment
import extensions.resetPagerScroll
import di.FragmentInjection
import list.SingleListPagerAdapter
import pager.ExplorationHost
import tabs.ProfileTabsHost
import tabs.TabsHostDelegate
import tabs.ViewPagerProvider
import sort.ThreadSort
import injection.ActivityInjector
import viewmodel.ExplorationViewModel

class ExplorationThreadListViewPagerFragment : Fragment(R.layout.fragment_viewpager2_tablayout),
    ExplorationHost, ProfileTabsHost, ViewPagerProvider {

    /**
     * Set by FragmentInjection.inject in onAttach; it must be set before viewModel is first read,
     * because the delegate below reads it lazily.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity, so fragments of the same activity asking for
     * ExplorationViewModel this way get this same instance.
     */
    private val viewModel: ExplorationViewModel by activityViewModels { viewModelFactory }

    /**
     * Assigned in onViewCreated; any host call reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPager: ViewPager2

    override fun viewPager() = viewPager

    /**
     * Both criteria are set only in dual mode. onCreateOptionsMenu is the only reader, and it runs
     * only after setHasOptionsMenu(true), which is also called only in dual mode.
     */
    private lateinit var dealsCriteria: Criteria
    private lateinit var discussionsCriteria: Criteria
    private lateinit var pagerAdapter: FragmentStateAdapter

    /**
     * Uses the one-argument setCurrentItem, so the pager smooth-scrolls to the page.
     */
    override fun setCurrentPage(position: Int) {
        viewPager.setCurrentItem(position)
    }

    override fun updateThreadState(threadId: Long, isCollapsed: Boolean) {
        viewModel.setThreadState(threadId, isCollapsed)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready before any later step
        // touches viewModel.
        FragmentInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_exploration_thread_list, menu)

        val menuFilter = menu.findItem(R.id.menu_filter_results)
        val currentFragment = viewPager.currentFragment(childFragmentManager) as? ThreadListFragment
        // If the current page is not a ThreadListFragment or has no criteria, the method returns
        // and the icon stays as inflated from the menu resource.
        val currentCriteria = currentFragment?.viewModel?.criteria ?: return

        // A null isDiscussion is compared against the deals default. For example, an unfiltered
        // discussions page equals discussionsCriteria and gets the plain icon; once its sort is
        // changed, the criteria differ and the pastille icon is shown.
        val isDefaultCriteria = if (currentCriteria.isDiscussion == true) {
            currentCriteria == discussionsCriteria
        } else {
            currentCriteria == dealsCriteria
        }

        if (!isDefaultCriteria) {
            menuFilter.setIcon(R.drawable.ic_filter_with_pastille)
        } else {
            menuFilter.setIcon(R.drawable.ic_filter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the layout given to the constructor under Theme_Pepper, whatever theme the host
        // activity uses.
        val contextThemeWrapper = ContextThemeWrapper(inflater.context, R.style.Theme_Pepper)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter_results) {
            val currentFragment = viewPager.currentFragment(childFragmentManager)
            if (currentFragment is ThreadListFragment) {
                val bridge = currentFragment.searchBridge
                // The filter sheet opens with the page's current criteria. The item is not
                // consumed, because the super result is returned.
                bridge.open(currentFragment, currentFragment.viewModel.criteria)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the menu so the filter icon reflects criteria that may have changed while this
        // fragment was not resumed.
        activity?.invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The definition argument is required; if it is missing, !! throws a NullPointerException.
        val multiList = arguments?.getParcelable<ExplorationDefinition.MultiList>("arg:exploration_definition")!!
        val showCommunityPromo = arguments?.getBoolean("arg:history_item_needed") ?: false

        // A whereabouts value of 4 takes precedence over the type. Otherwise every ExplorationType
        // listed here maps to its own title array.
        val titleIds = when {
            multiList.criteria.whereabouts == 4 -> R.array.tab_titles_whereabouts_search
            else -> when (multiList.type) {
                PUBLIC_ALL, NEW_THREADS, GROUP_ALL -> R.array.tab_titles_group_deal_threads
                DISCUSSIONS_ALL, USER_DISCUSSIONS -> R.array.tab_titles_group_discussion_threads
                MERCHANT_ALL -> R.array.tab_titles_merchant_threads
                USER_DEALS -> R.array.tab_titles_user_profile_from_exploration
            }
        }
        // Indexed by tab position in the mediator, so it needs at least as many entries as the
        // adapter has pages.
        val titleList = resources.getStringArray(titleIds)

        viewPager = view.findViewById(R.id.pager)

        if (multiList.isDual) {
            setHasOptionsMenu(true)

            // Only threadId is taken from the incoming criteria. Every other field keeps its
            // default, and onCreateOptionsMenu compares against these copies.
            dealsCriteria = dealsDefaultCriteria.copy(threadId = multiList.criteria.threadId)
            discussionsCriteria = discussionsDefaultCriteria.copy(threadId = multiList.criteria.threadId)
            pagerAdapter = ExplorationPagerAdapter(this, dealsCriteria, discussionsCriteria, showCommunityPromo)

            // Keeps the filter icon in sync with the selected page
            val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    activity?.invalidateOptionsMenu()
                }
            }
            // The page callback is registered only between onStart and onStop, so menu
            // invalidation happens only while the fragment is started.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) = viewPager.registerOnPageChangeCallback(onPageChangeCallback)
                override fun onStop(owner: LifecycleOwner) = viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
                override fun onCreate(owner: LifecycleOwner) = Unit
                override fun onResume(owner: LifecycleOwner) = Unit
                override fun onPause(owner: LifecycleOwner) = Unit
                override fun onDestroy(owner: LifecycleOwner) = Unit
            })


        } else {
            // No options menu in single mode, so the deals and discussions criteria stay
            // uninitialized.
            pagerAdapter = SingleListPagerAdapter(fragment = this, multiList = multiList, showCommunityPromo = showCommunityPromo)
        }

        viewPager.adapter = pagerAdapter
        viewPager.resetPagerScroll()

        val tabLayout: TabLayout = view.findViewById(R.id.tab_layout) ?: throw IllegalStateException("No TabLayout with ID `tab_layout` found !")
        // autoRefresh is false, so tab titles are set when the mediator attaches and are not
        // rebuilt when the adapter's data changes.
        TabLayoutMediator(tabLayout, viewPager, false) { tab, position -> tab.text = titleList[position] }.attach()
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_FIXED

        ActivityInjector.bindTabs(tabLayout, childFragmentManager, viewPager)
        // Skipped on restore, so the pager keeps its restored page instead of resetting to the
        // sort-based tab.
        if (savedInstanceState == null) {  // Select the initial tab from the list's sort
            val sort = multiList.criteria.sort
            when (multiList.type) {
                PUBLIC_ALL -> {
                    // For example, PUBLIC_ALL with sort HOT opens on the TAB_DISCUSSIONS ordinal,
                    // and any other sort opens on TAB_DEALS. The false argument jumps there
                    // without animation.
                    val idx = if (sort == ThreadSort.HOT) ExplorationTab.TAB_DISCUSSIONS else ExplorationTab.TAB_DEALS
                    viewPager.setCurrentItem(idx.ordinal, false)
                }
                NEW_THREADS, GROUP_ALL -> {
                    val idx = if (sort == ThreadSort.HOT) ExplorationTab.TAB_DISCUSSIONS else ExplorationTab.TAB_DEALS
                    viewPager.setCurrentItem(idx.ordinal, false)
                }
                MERCHANT_ALL -> {
                    // For merchants the discussions tab is chosen by COMMENTS, not HOT.
                    val idx = if (sort == ThreadSort.COMMENTS) ExplorationTab.TAB_DISCUSSIONS else ExplorationTab.TAB_DEALS
                    viewPager.setCurrentItem(idx.ordinal, false)
                }
                DISCUSSIONS_ALL, USER_DISCUSSIONS -> {
                    // For discussion types the discussions tab is chosen by TOP.
                    val idx = if (sort == ThreadSort.TOP) ExplorationTab.TAB_DISCUSSIONS else ExplorationTab.TAB_DEALS
                    viewPager.setCurrentItem(idx.ordinal, false)
                }
                USER_DEALS -> {
                    // For user deals the discussions tab is chosen by DISCUSSED.
                    val idx = if (sort == ThreadSort.DISCUSSED) ExplorationTab.TAB_DISCUSSIONS else ExplorationTab.TAB_DEALS
                    viewPager.setCurrentItem(idx.ordinal, false)
                }
            }
        }
    }

    companion object {
        /**
         * Both defaults sort by NEW with isLocal false and whereabouts 4. Deals additionally fix
         * group threads on, and expired and free off.
         */
        val discussionsDefaultCriteria = Criteria(isDiscussion = true, sort = ThreadSort.NEW, isLocal = false, whereabouts = 4)
        val dealsDefaultCriteria = Criteria(isDiscussion = false, sort = ThreadSort.NEW, isGroupThreads = true,
            isExpired = false, isLocal = false, isFree = false, whereabouts = 4)
    }

    override fun attachFragmentManager(fragmentManager: FragmentManager) {
        // Passes this host and the given manager to TabsHostDelegate.
        TabsHostDelegate.attach(this, fragmentManager)
    }
}
