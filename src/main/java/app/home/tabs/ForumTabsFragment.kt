/*
 * Runs the forum discussion tabs inside HomeActivity, with one pager page for each tab.
 * createAdapter builds the pager adapter from the activity's first forum. applyForum swaps in
 * another forum's type and permalink by detaching and reattaching the adapter, then moves back to
 * the remembered tab. onTabSelected updates that remembered tab through a counter that applyForum
 * resets. onShown hides the host's header and loading state, jumps to page 1 and forwards any
 * forum name read from the activity to onForumSelected.
 */
package app.home.tabs

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import app.discussion.DiscussionViewModel
import com.galroro.app.home.pager.HomeActivity
import com.galroro.network.model.deals.Forum
import com.google.android.material.tabs.TabLayout
import analytics.AnalyticsHelper
import pager.ForumPagerAdapter
import logging.Logger

@StabilityInferred(parameters = 0)
class ForumTabsFragment : TabPagerFragment<ForumPagerAdapter>() {

    companion object {
        @JvmStatic
        fun newInstance(): ForumTabsFragment {
            Bundle()
            return ForumTabsFragment()
        }
    }

    private lateinit var viewModel: DiscussionViewModel

    /**
     * Copied from HomeActivity.forumName in onShown and applyForum, then passed back to the
     * activity's onForumSelected.
     */
    private var deeplinkForumName: String? = null

    /**
     * Reset to 0 by applyForum, so the first selection after a reset leaves selectedTabPosition
     * unchanged and only later selections overwrite it.
     */
    private var tabSelectCount = 0

    /**
     * Tab index that applyForum restores after reattaching the adapter; it stays 0 until a second
     * selection is counted.
     */
    private var selectedTabPosition = 0

    private fun setScrollableTabMode(forumTabs: ForumTabsFragment) {
        forumTabs.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun setupView(view: View) {
        super.setupView(view)
        // Posted so the mode change runs later from the tab layout's message queue rather than
        // during setupView.
        tabLayout.post { setScrollableTabMode(this@ForumTabsFragment) }
    }

    override fun onShown() {
        super.onShown()
        this.host?.let {
            it.setHeaderVisible(false)
            it.setLoading(false)
        }
        val activity = activity
        if (activity is HomeActivity) {
            deeplinkForumName = activity.forumName
        }
        // Each time the fragment is shown it moves to page index 1, whatever page was current
        // before.
        viewPager.currentItem = 1
        // The cast succeeds here because the value is only ever read from a HomeActivity.
        deeplinkForumName?.let {
            Logger.log("Deeplink ForumName : $it")
            (activity as HomeActivity).onForumSelected(it)
        }
    }

    override fun getCurrentPage(): Int {
        // Falls back to 0 when the pager is absent.
        return viewPager?.currentItem ?: 0
    }

    fun applyForum(forum: Forum) {
        viewPager?.let {
            tabSelectCount = 0
            // Detaching first makes the pager rebuild its pages once the new forum type and
            // permalink are set; both must be non-null or the !! throws.
            it.adapter = null
            (adapter as ForumPagerAdapter).setForumType(forum.forumType!!)
            (adapter as ForumPagerAdapter).setPermalink(forum.permalink!!)
            it.adapter = adapter
            val currentItem = it.currentItem
            // Example: selectedTabPosition is 2 and the reattached pager reports 0, so the pager
            // is moved to tab 2.
            if (currentItem != selectedTabPosition) {
                it.currentItem = selectedTabPosition
            }
        }
        val activity = activity
        if (activity is HomeActivity) {
            // Only when the activity's banner animation flag is set is its current forum name
            // announced again.
            if (activity.bannerAnimationEnabled) {
                deeplinkForumName = activity.forumName
                activity.onForumSelected(deeplinkForumName)
            }
        }
    }

    override fun createAdapter(): ForumPagerAdapter {
        // The fragment must be hosted by HomeActivity, or this cast throws. An empty forum list
        // gives an adapter with empty type and permalink.
        val activity = activity as HomeActivity
        val forums = activity.forums
        return if (forums.isNotEmpty()) {
            ForumPagerAdapter(this,
                forums[0].forumType!!, forums[0].permalink!!)
        } else {
            ForumPagerAdapter(this, "", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[DiscussionViewModel::class.java]

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        super.onTabSelected(tab)
        // Example: after applyForum the count is 0. The next selection makes it 1 and is ignored,
        // and the one after makes it 2 and stores tab.position.
        tabSelectCount++
        if (tabSelectCount > 1) {
            selectedTabPosition = tab.position
        }
        // Every selection is tracked, including ones the counter ignores, labelled by the tab's
        // text.
        AnalyticsHelper.trackEvent("discussion_tabs", "discussion_tab_click", tab.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager!!.offscreenPageLimit = 0
    }

}
