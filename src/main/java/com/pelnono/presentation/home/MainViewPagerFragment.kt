/*
 * A home-screen fragment that shows thread lists in a ViewPager2 with a TabLayout, plus an options
 * menu for creating threads and opening settings. onViewCreated builds the adapter from tab
 * titles, start values and a start time frame, and wires the tabs. It registers the page-change
 * callback only while the view is resumed and picks the first tab only on a fresh start. The
 * new-thread item goes through CreationViewModel, whose Show events display a dialog, and the
 * thread-creation launcher's result picks which activity to start. The tab-host methods expose the
 * pager and forward thread-tab selection to the activity-scoped ThreadViewModel.
 */
package com.pelnono.presentation.home

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import appinfo.AppInstanceInfoCache
import bridge.ActivityBridge
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelnono.presentation.thread.hottest.TimeFrame
import com.pelnono.presentation.threadsubmission.ThreadSubmissionCheckActivity
import config.MssuConfig
import creation.CreationEvent
import creation.CreationViewModel
import di.FragmentInjection
import home.HomeViewModel
import injection.ActivityInjector
import javax.inject.Inject
import bs.LogLevel
import logging.Logger
import pager.ThreadPagerAdapter
import ru.pepper.R
import tabs.FragmentTabsHost
import tabs.ProfileTabsHost
import tabs.TabsHostDelegate
import tabs.ViewPagerProvider
import threadcreation.registerThreadCreationLauncher
import threads.ThreadViewModel
import viewpager.ViewPagerUtils

internal class MainViewPagerFragment :
    Fragment(R.layout.fragment_viewpager2_tablayout), ProfileTabsHost, FragmentTabsHost, ViewPagerProvider {

  companion object {
    /**
     * Tab index to open on a fresh start; it is read with a default of 1 in onViewCreated.
     */
    const val ARG_SELECTED_TAB_POSITION = "arg:selected_tab"

    /**
     * Key for a Parcelable TimeFrame handed to the pager adapter; when it is absent, a default is
     * taken from resources.
     */
    const val ARG_SELECTED_TIME_FRAME = "arg:time_frame"
  }

  // region =================== Injected =============================

  @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject internal lateinit var appInstanceInfoCache: AppInstanceInfoCache
  @Inject internal lateinit var activityBridge: ActivityBridge

  // endregion

  // region =================== Members ==============================

  private val homeViewModel by activityViewModels<HomeViewModel> { viewModelFactory }
  private val threadViewModel by activityViewModels<ThreadViewModel> { viewModelFactory }
  private val creationViewModel by viewModels<CreationViewModel> { viewModelFactory }

  private lateinit var pagerAdapter: FragmentStateAdapter
  private lateinit var viewPager: ViewPager2

  private lateinit var resultLauncher: ActivityResultLauncher<Pair<MssuConfig, Bundle>>

  /**
   * Lazy, so the arguments are read once, on first use in onViewCreated; the value is null when
   * there are no arguments or no entry.
   */
  private val selectedTimeFrame by lazy { arguments?.getParcelable<TimeFrame>(ARG_SELECTED_TIME_FRAME) }

  // endregion

  // region =================== Helpers ==============================

  private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
    /**
     * Each page selection notifies the activity-scoped HomeViewModel, but only while the callback
     * is registered, between the view's onResume and onPause.
     */
    override fun onPageSelected(position: Int) {
      homeViewModel.onTabSelected()
    }
  }

  // endregion

  // region =================== OptionMenu ===========================

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Needed so the menu callbacks below are called for this fragment.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Inflate the menu; this adds items to the action bar if it is present.
    inflater.inflate(R.menu.fragment_mainviewpager, menu)
  }

  /**
   * Returns true for the two handled items; false lets other handlers process the item.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    R.id.menu_thread_add -> {
      creationViewModel.newThreadClicked()
      true
    }
    R.id.menu_thread_settings -> {
      activityBridge.openSettings(requireActivity())
      true
    }
    else -> false
  }

  // endregion

  // region  =================== Lifecycle ============================

  override fun onAttach(context: Context) = FragmentInjection.inject(this)
    .also { super.onAttach(context) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    val startValues = resources.getStringArray(R.array.main_tab_deal_threads_start_tab_values)

    // A null value counts as disabled, so the plain title array is used.
    val forYouEnabled = appInstanceInfoCache.forYouEnabled.value ?: false
    // The length of this array sets the page count given to the adapter, and its entries label the
    // tabs by position.
    val pageTitles = resources
      .getStringArray(
        if (forYouEnabled) {
          R.array.tab_titles_deal_threads_for_you
        } else {
          R.array.tab_titles_deal_threads
        }
      )

    val startTimeFrame = selectedTimeFrame
      ?: with(resources) {
        // The default position must match some TimeFrame.position, otherwise first throws
        // NoSuchElementException.
        val timeFramePosition = getInteger(R.integer.selected_time_frame_position_default)
        TimeFrame.values().first { timeFramePosition == it.position }
      }

    // Init the ViewPager2
    pagerAdapter = ThreadPagerAdapter(this, pageTitles.size, startValues, startTimeFrame)

    viewPager = view.findViewById<ViewPager2>(R.id.pager).apply {
      adapter = pagerAdapter
      // Keeps one page on each side of the current one created and laid out.
      offscreenPageLimit = 1
      ViewPagerUtils.reduceDragSensitivity(this)
    }

    // The same callback instance is registered and unregistered with the view lifecycle
    val pageChangeCallback = PageChangeCallback()
    // Adding in onResume and removing in onPause ties the same callback instance to the view
    // lifecycle, so it is never registered twice across resumes and is removed before the view
    // goes away.
    viewLifecycleOwner.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
          override fun onResume(owner: LifecycleOwner) {
            viewPager().registerOnPageChangeCallback(pageChangeCallback)
          }

          override fun onPause(owner: LifecycleOwner) {
            viewPager().unregisterOnPageChangeCallback(pageChangeCallback)
          }
        })

    // Init the TabLayout
    val tabLayout: TabLayout = view.findViewById(R.id.tab_layout)
        ?: throw IllegalStateException("No TabLayout with ID `tab_layout` found !")

    // With autoRefresh set to false, the tabs are not rebuilt when the adapter's data changes
    // later.
    TabLayoutMediator(tabLayout, viewPager(), false) { tab, position ->
      tab.text = pageTitles[position]
    }.attach()
    ActivityInjector.bindTabs(tabLayout, childFragmentManager, viewPager())

    // Set current fragment
    if (savedInstanceState == null) {
      // Falls back to position 1 when arguments are null or lack the key; the step is skipped on
      // recreation so the restored page is kept.
      val position = arguments?.getInt(ARG_SELECTED_TAB_POSITION, 1) ?: 1
      viewPager().setCurrentItem(position, false)
    }

    // Maps the selected thread type id. A missing result or 1 starts ThreadSubmissionCheckActivity
    // with false, 2 with true, and 3 uses the bridge's new-thread intent. Any other id logs a
    // warning and starts nothing.
    resultLauncher = registerThreadCreationLauncher(appInstanceInfoCache) { result ->
      val activity = requireActivity()
      // Selected thread type id, 1 when no result bundle is given
      val intent = when (result?.getLong("com.pelnono.presentation.extras:selected_thread_type_id") ?: 1L) {
        1L -> ThreadSubmissionCheckActivity.createIntent(activity, false)
        2L -> ThreadSubmissionCheckActivity.createIntent(activity, true)
        3L -> activityBridge.newThreadIntent(activity)
        else -> {
          Logger.log(LogLevel.WARN, "MainViewPagerFragment", "Unexpected result from ThreadCreationBottomSheet!")
          null
        }
      }
      intent?.let { startActivity(it) }
    }

    // Observed with viewLifecycleOwner so delivery stops when the view is destroyed; Show puts its
    // dialog on the child fragment manager.
    creationViewModel.events.observe(viewLifecycleOwner) { event ->
      when (event) {
        // region Creation ----------------------------------------------------------------------
        is CreationEvent.Show -> event.dialog.show(childFragmentManager)
        // endregion
      }
    }
  }

  // endregion

  // region  =================== Tabs ================================

  override fun viewPager() = viewPager

  /**
   * Uses the default smooth scroll, unlike the first selection in onViewCreated, which jumps there
   * without animation.
   */
  override fun setCurrentPage(position: Int) = viewPager().setCurrentItem(position)

  override fun selectThreadTab(typeId: Long, scrollToTop: Boolean) {
    // Only forwards to the activity-scoped ThreadViewModel; the pager position is not changed
    // here.
    threadViewModel.select(typeId, scrollToTop)
  }

  override fun attachTabs(manager: FragmentManager) = TabsHostDelegate.attach(this, manager)

  // endregion
}
