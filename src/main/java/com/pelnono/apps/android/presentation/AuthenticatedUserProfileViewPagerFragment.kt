/*
 * Hosts the signed-in user's profile pages in a ViewPager2 with matching tabs, plus an options
 * menu for account settings and adding a keyword alert. onViewCreated wires up the pager, tabs and
 * adapter, then observes the app-instance info cache. Each change refreshes the menu, switches
 * between the log-in view and the tabs, and rebuilds the adapter when the user id changes. The
 * ViewPagerProvider and ProfileTabsHost overrides expose the pager to other components, and a
 * page-change callback reacts to the selected page.
 */
package com.pelnono.apps.android.presentation

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import appinfo.AppInstanceInfoCache
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.AndroidSupportInjection
import injection.ActivityInjector
import mainscreen.MainViewModel
import mainscreen.VisibilityState
import android.content.Intent
import bridge.ActivityBridge
import com.pelnono.apps.android.app.activity.EditKeywordActivity
import contract.Refreshable
import com.pelnono.presentation.mssu.MssuActivity
import common.AnalyticsConfigFactory
import ru.pepper.R
import notification.CancelNotificationScheduler
import user.AppInstanceInfo
import userprofile.UserProfilePagerAdapter
import tabs.ProfileTabsHost
import tabs.ViewPagerProvider
import viewpager.registerViewPager2OnPageChangeCallback
import widget.applyPagerDefaults
import javax.inject.Inject

/** A fragment that shows the tabs of the authenticated user's profile in a [ViewPager2]. */
class AuthenticatedUserProfileViewPagerFragment : Fragment(R.layout.fragment_authenticated_user_profile_viewpager2),
    ProfileTabsHost, ViewPagerProvider {

    /**
     * Set in onViewCreated. Reading it directly, via viewPager2 or via viewPager() before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewPager: ViewPager2

    private lateinit var tabLayout: TabLayout

    /**
     * Replaced rather than updated whenever the observed user id differs from the id it was built
     * with.
     */
    private lateinit var adapter: UserProfilePagerAdapter

    val viewPager2: ViewPager2
    get() = viewPager

    override fun viewPager() = viewPager

    /**
     * The factory cast requires the host activity to be MainActivity; otherwise the first access
     * throws ClassCastException.
     */
    private val viewModel: MainViewModel by activityViewModels { (requireActivity() as MainActivity).viewModelFactory }

    @Inject
    lateinit var appInstanceInfoCache: AppInstanceInfoCache

    @Inject
   lateinit var activityBridge: ActivityBridge

    @Inject
   lateinit var cancelAndroidNotificationScheduler: CancelNotificationScheduler

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_profile, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With no user id, the settings item returns false and nothing is opened.
        val userId = appInstanceInfoCache.appInstanceInfo.value?.userId
        return when (item.itemId) {
            R.id.menu_profile_settings -> { if(userId!=null) {
                AnalyticsTracker.trackEvent(requireContext(), "open_settings_account", null)
                activityBridge.openAccountSettings(requireActivity(), userId)
                true}else{
                false
                 }
            }

            // A new keyword alert; the alerts page then lists what it finds.
            R.id.menu_profile_add_keyword -> {
                startActivityForResult(Intent(requireContext(), EditKeywordActivity::class.java), REQUEST_EDIT_KEYWORD)
                true
            }

            else -> false
        }
    }

    @Deprecated("Deprecated in Fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result, including a cancel, refreshes the child fragment tagged f0 if it exists and
        // implements Refreshable; otherwise the as? cast turns this into a no-op.
        if (requestCode == REQUEST_EDIT_KEYWORD) (childFragmentManager.findFragmentByTag("f0") as? Refreshable)?.refresh()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.menu_profile_settings)
        // Both items show only for an authenticated instance, and the observer's
        // invalidateOptionsMenu call reruns this when that state changes.
        menu.findItem(R.id.menu_profile_add_keyword)?.isVisible = appInstanceInfoCache.appInstanceInfo.value is AppInstanceInfo.Authenticated
        if (item != null) {
            val appInstanceInfo = appInstanceInfoCache.appInstanceInfo.value
            item.isVisible = (appInstanceInfo is AppInstanceInfo.Authenticated)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize ViewPager2
        viewPager = view.findViewById(R.id.pager)
        viewPager2.applyPagerDefaults()
        // initialize TabLayout
        tabLayout = view.findViewById(R.id.tab_layout) ?: throw IllegalStateException("No tab_layout found !")
        ActivityInjector.bindTabs(tabLayout, childFragmentManager,viewPager2)

        val appInstanceInfo = appInstanceInfoCache.appInstanceInfo.value
        val userId = appInstanceInfo?.userId
        // userId may be null when nobody is signed in; the observer below replaces this adapter
        // once a different id appears.
        adapter = UserProfilePagerAdapter(this, userId)
        viewPager2.setAdapter(adapter)

        // set tabNames from resources string array
        val tabTitles = resources.getStringArray(R.array.tab_titles_user_profile_authenticated)
        // tabTitles needs at least as many entries as the adapter has pages, or this lambda throws
        // ArrayIndexOutOfBoundsException.
        TabLayoutMediator(tabLayout, viewPager2, false) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        val pageChangeListener = PageChangeListener(this)
        registerViewPager2OnPageChangeCallback(pageChangeListener)

        // selectedTabPosition - open the first tab by default
        if (savedInstanceState == null) {
            // Applied only on first creation, so after a restore the pager keeps its saved page.
            // Missing arguments or a missing key fall back to tab 0.
            val selectedTabPosition = arguments?.getInt("arg:selected_tab", INITIAL_TAB_INDEX) ?: INITIAL_TAB_INDEX
             viewPager2.setCurrentItem(selectedTabPosition, false)
        }
        // Signed out, the profile offers to log in; once logged in, its pages are that user's.
        val logIn = view.findViewById<View>(R.id.profile_log_in)
        logIn.setOnClickListener {
            MssuActivity.start(requireActivity(), AnalyticsConfigFactory.create("screen_name", "profile").build())
        }
        // Fires with the current value and on each change while the view lifecycle is active. For
        // example, signing in hides the log-in view, shows the tabs and pager, and swaps in an
        // adapter for the new id.
        appInstanceInfoCache.appInstanceInfo.observe(viewLifecycleOwner) { info ->
            requireActivity().invalidateOptionsMenu()
            logIn.visibility = if (info is AppInstanceInfo.Authenticated) View.GONE else View.VISIBLE
            tabLayout.visibility = if (info is AppInstanceInfo.Authenticated) View.VISIBLE else View.GONE
            viewPager2.visibility = tabLayout.visibility
            if (info.userId != adapter.userId) {
                adapter = UserProfilePagerAdapter(this, info.userId)
                viewPager2.setAdapter(adapter)
            }
        }
    }
    private class PageChangeListener(private val fragment: AuthenticatedUserProfileViewPagerFragment) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(page: Int) {
            // Selecting the first page cancels the keyword-alert notification; any other page
            // sends VisibilityState.HIDE to the activity-scoped view model.
            if (page == 0) {
                fragment.cancelAndroidNotificationScheduler.cancel("keyword_alert")
            }else{
                fragment.viewModel.updateVisibility(VisibilityState.HIDE)
            }
        }
    }

    override fun setCurrentPage(tabPosition: Int) {
        // Uses the default smooth scroll, unlike the initial selection, which jumps without
        // animation.
        viewPager2.setCurrentItem(tabPosition)
    }

    internal companion object {
        const val INITIAL_TAB_INDEX = 0
        /**
         * Request code matched in onActivityResult to recognise returns from the keyword editor.
         */
        const val REQUEST_EDIT_KEYWORD = 49752
    }
}
