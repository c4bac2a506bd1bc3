/*
 * Shows one tab of search results as a paged list and sends taps on its rows to the store,
 * profile, topic and deal screens. Once the view exists the list is set up with this fragment as
 * its callback. refreshData sets isLoading and calls onLoadData, which asks the activity-scoped
 * SearchViewModel for the list's current page. onSuccess, onFailure and onCancelled end the load:
 * they clear isLoading, close the page-one progress dialog, and give the list its rows or an empty
 * or error state. Deal results become DealsAdapter rows and discussion results become DealItem
 * rows. Handlers that look up a row by position act only when it is the type they expect.
 */
package com.galroro.app.search

import analytics.AnalyticsHelper
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.ui.base.FlexibleListFragment
import com.galroro.app.R
import com.galroro.app.deeplink.DeepLinkDispatchActivity
import com.galroro.app.profile.activities.UserProfileActivity
import com.galroro.app.stores.StoreDetailsActivity
import com.galroro.app.topicdetails.view.TopicDetailsActivity
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView
import com.galroro.network.model.SearchResult
import com.galroro.network.model.VoteUpResponse
import com.galroro.network.model.deals.Deals
import com.galroro.network.model.deals.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.report.CommentActionHelper
import app.deals.ui.DealsAdapter
import deals.ui.DealItem
import eu.davidea.flexibleadapter.items.IFlexible
import lists.ListChangeListener
import app.network.ApiError
import app.reactions.TopicActionListener
import clicks.ItemClicks
import state.StateListener
import tracking.EventLogger
import app.login2.UiUtils
import app.util.StringUtils

/**
 * Implements the list, row-action and view-model listener interfaces, so this one instance is
 * passed as the callback to the list, to each row it builds and to the view model.
 */
class SearchResultsFragment : FlexibleListFragment(),
    FlexibleRecyclerView.RefreshListener,
    StateListener,
    DealItem.DealActionListener,
    TopicActionListener, ListChangeListener, SearchViewModel.SearchListener,
    ItemClicks.ItemClickListener {

    companion object {
        fun newInstance(): SearchResultsFragment {
            return SearchResultsFragment()
        }
    }

    /**
     * activityViewModels scopes the view model to the host activity, so every
     * SearchResultsFragment in that activity, such as both pager tabs, shares one instance,
     * including its filters.
     */
    private val viewModel by activityViewModels<SearchViewModel>()
    /**
     * Guards refreshData so a second load is not started while one is pending; the result
     * callbacks clear it, so after each response refreshData and loadIfNeeded can start
     * another load.
     */
    private var isLoading = false

    /**
     * Holds the dialog that refreshData opens for a page-one load; each of the three result
     * callbacks dismisses it.
     */
    private var loadingDialog: Dialog? = null

    override fun initViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view's lifetime through the matching removeListener in
        // onDestroyView, since the callbacks work on recyclerList.
        viewModel.addListener(this)
    }

    override fun onDestroyView() {
        viewModel.removeListener(this)
        super.onDestroyView()
    }

    override fun setupView(view: View?) {
        super.setupView(view)
        // The list is configured as soon as the base class has set up the view.
        loadData()
    }

    override fun onViewInflated(view: View?) {

    }

    override fun onUserClick(position: Int) {
        val recyclerList = recyclerList ?: return
        val item = recyclerList.adapter.getItem(position)
        if (item is DealsAdapter) {
            item.deals.apply {
                if (user != null) {
                    UserProfileActivity.launch(requireContext(), user!!.id, user)
                }
            }
        }
    }

    override fun loadData() {
        try {
            // Stops when the fragment is not attached, because requireActivity below would throw.
            if (activity == null) {
                return
            }
            recyclerList.helperCallback = this
            // The cast throws if the list's parent is not a LinearLayout; the catch below then
            // swallows the exception and every later setup step is skipped.
            val params =
                recyclerList.layoutParams as LinearLayout.LayoutParams
            // setMargins takes pixels, so the top gap is 20 px at every screen density.
            params.setMargins(0, 20, 0, 0)
            recyclerList.layoutParams = params
            recyclerList.setErrorDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_error_yellow))
            recyclerList.recyclerView.setHasFixedSize(true)
            recyclerList.recyclerView.setItemViewCacheSize(10)
            recyclerList.setErrorDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_error_yellow))

            recyclerList.isNestedScrollingEnabled = false
            recyclerList.isLoadMoreEnabled = true
            recyclerList.setLoadMoreAtStartUpEnabled(false)
            recyclerList.setShouldLoadMoreAtStartup(false)
            recyclerList.setSwipeTorefreshListener(this)
            recyclerList.setPageSize(30)
            recyclerList.setup(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(position: Int) {

        // Plain row clicks apply only to DealsAdapter rows; a null row or any other type is
        // ignored.
        val item = recyclerList.adapter.getItem(position) ?: return
        if (item is DealsAdapter) {
            // When the deal has a comment preview, the topic opens with the preview body, its
            // author and the root post count. Otherwise only the permalink and position are
            // passed.
            if (item.deals.commentPreview != null) {
                TopicDetailsActivity.launchWithPreview(
                    this,
                    item.deals.permalink,
                    "homeHot",
                    position,
                    item.deals.commentPreview?.body,
                    item.deals.commentPreview?.postUser,
                    item.deals.rootPostsCount,
                    false
                )
            } else {
                TopicDetailsActivity.launchFromFragment(
                    this,
                    item.deals.permalink,
                    "homeHot",
                    position
                )
            }
        }
    }

    /**
     * Handles clicks on child views inside discussion rows (DealItem). The store button, or the
     * user's name or avatar, opens that screen and stops there. Any other view, including a null
     * one, falls through to open the topic. Every path returns false.
     */
    override fun onItemClick(adapter: View?, position: Int): Boolean {
        val item = recyclerList.adapter.getItem(position)
        if (item is DealItem) {
            if (item.deals == null) return false
            when (adapter?.id) {
                R.id.btnViewStore -> {
                    StoreDetailsActivity.startWithStore(activity, item.deals.store, 0)
                    return false
                }

                R.id.tvUserCommentTitle, R.id.civUserImage -> {
                    // The profile opens only when both the user and its id are present; otherwise
                    // the tap does nothing.
                    if (item.deals.user != null) {
                        if (item.deals.user?.id != null) {
                            UserProfileActivity.launch(
                                requireActivity(),
                                item.deals.user!!.id,
                                item.deals.user
                            )
                        }
                    }

                    return false
                }
            }
            try {
                TopicDetailsActivity.launchFromFragment(
                    this,
                    item.deals.permalink,
                    "dealsTopic",
                    position
                )
            } catch (e: Exception) {
                // A failed topic launch is reported to Crashlytics instead of escaping the click
                // handler.
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        return false
    }

    override fun onStoreClick(position: Int) {
        val recyclerList = recyclerList ?: return
        val item = recyclerList.adapter.getItem(position)
        if (item is DealsAdapter) {
            if (item.deals.store != null) {
                StoreDetailsActivity.startWithStore(context, item.deals.store, 0)
            }
        }
    }

    /**
     * No row lookup happens here; the user arrives with the callback, and a null user is ignored.
     */
    override fun onUserSelected(item: Int?, user: User?) {
        if (user != null) {
            UserProfileActivity.launch(requireContext(), user.id, user)
        }
    }


    override fun onBookmarkToggled(bookmarked: Boolean) {

    }

    /**
     * Starts a refresh only while the fragment is attached and idle. refreshData repeats the idle
     * check, so a call made while a load is pending does nothing.
     */
    fun loadIfNeeded() {
        if (isAdded && !isLoading) {
            refreshData()
        }
    }

    override fun onLoadData() {
        // Requests the list's current page number, so the same call serves the first page and
        // every later page.
        viewModel.loadSearchPage(recyclerList.pageNumber)
    }

    override fun onDealClick(position: Int) {
        val recyclerList = recyclerList
        val item = recyclerList.adapter.getItem(position)

        if (item !is DealsAdapter) return
        val deal = item.deals

        deal.apply {
            // A deal without an outbound URL is neither opened nor tracked.
            if (StringUtils.isBlank(dealUrl)) {
                return
            }

            // Remember the opened deal unless it was already stored, is expired, voted on or the user's own
            if (StringUtils.isBlank(appComponent.getClickoutDealPermalink()) || (permalink != appComponent.getClickoutDealPermalink())) {
                // Example: a deal in state "hot" with voteValue 0, posted by user 7 while the
                // current user is 12, is stored. The same deal is not stored once voteValue is 1,
                // once its state is "expire", or if it was posted by user 12.
                if (state != "expire" && voteValue == 0 && (user == null || appComponent.getUserIdValue() != user?.id)) {
                    appComponent.setClickoutDealPermalink(permalink)
                }
            }
        }

        AnalyticsHelper.trackEvent("Deal", "out_click", "Deal List")
        EventLogger.getInstance(requireActivity()).logEvent("out_click")
        // With a known poster, the deal URL opens with the poster's id as a string; otherwise only
        // the URL is passed.
        if (deal.user != null) {
            DeepLinkDispatchActivity.startWithTopicOwner(requireActivity(), deal.dealUrl, deal.user!!.id.toString())
        } else {
            DeepLinkDispatchActivity.start(requireActivity(), deal.dealUrl)
        }
    }

    override fun onReportRequested(permalink: String?) {
        showMessage2(permalink)
    }

    override fun onVoteRequested(permalink: String?, position: Int, deals: Deals?) {
        // A null deal also takes the else branch, because null is not equal to 0, so it shows the
        // already-voted message.
        if (deals?.voteValue == 0) {
            val helper = CommentActionHelper(context, this)
            helper.voteDeal(permalink, deals, position)
        } else {
            showMessage2(getString(R.string.voted_earlier));
        }
    }

    override fun onVoteUpResult(
        result: VoteUpResponse?,
        permalink: String?,
        type: String?,
        position: Int,
        isSuccess: Boolean,
        deals: Int
    ) {

    }

    override fun onShareRequested(permalink: String?, type: String?) {
        showSnackBarWithSource(permalink, "tag", type)
    }

    override fun onForumSelected(url: String?) {

    }

    /**
     * The flag is set before onLoadData, so a second call made before any result callback arrives
     * is ignored. The progress dialog appears only for page 1; later pages load without it, and it
     * is skipped while the fragment is detached or the activity is finishing.
     */
    override fun refreshData() {
        if (!isLoading) {
            isLoading = true
            if (isAdded && !requireActivity().isFinishing){
                if (recyclerList.getPageNumber() == 1) {
                    loadingDialog = UiUtils.showProgressDialog(requireActivity())
                }
            }

            onLoadData()
        }
    }



    override fun onRefresh() {
    }

    override fun onSuccess(page: Int, data: SearchResult, network: Int) {
        // The flag is cleared first, so refreshData and loadIfNeeded can start the next load.
        isLoading = false
        UiUtils.dismissProgressDialog(requireActivity(), loadingDialog)
        val items: MutableList<IFlexible<*>> = ArrayList()

        // Only the part of the result that matches the shared filter's search type is read. For
        // any search type other than "deals" or "discussions", nothing is passed to the list.
        if (viewModel.getFilters().value.searchType == "deals") {

            if (!data.result?.deals.isNullOrEmpty()) {
                for (deal in data.result!!.deals!!) {
                    items.add(DealsAdapter(requireContext(), deal, this))
                }
                recyclerList?.onSuccess(page, items, network)
            } else {
                // An empty first page clears rows left over from an earlier search before the
                // empty state is shown; an empty later page keeps the rows already loaded.
                if (page == 1 && recyclerList.adapter.itemCount > 0) {
                    recyclerList.adapter.clear()
                }
                recyclerList.onEmpty(page, network)
            }

        } else if (viewModel.getFilters().value.searchType == "discussions") {

            if (!data.result?.discussions.isNullOrEmpty()) {
                for (deal in data.result!!.discussions!!) {
                    items.add(
                        DealItem(requireContext(), deal, this, false, this, appComponent.appTheme == 2)
                    )
                }
                recyclerList?.onSuccess(page, items, network)
            } else {
                if (page == 1 && recyclerList.adapter.itemCount > 0) {
                    recyclerList.adapter.clear()
                }
                recyclerList.onEmpty(page, network)
            }
        }

    }

    override fun onFailure(page: Int, message: String, cause: ApiError<*>, network: Int) {
        // As in onSuccess, the flag is cleared before anything else, so a retry can start.
        isLoading = false
        UiUtils.dismissProgressDialog(requireActivity(), loadingDialog)

        recyclerList.onError(1, message, cause, network)
    }

    override fun onCancelled(page: Int, network: Int) {
        isLoading = false
        UiUtils.dismissProgressDialog(requireActivity(), loadingDialog)

        // Unlike the empty branches of onSuccess, a cancel clears every row whatever the page.
        recyclerList.adapter.clear()
        recyclerList.onEmpty(page, network)
    }

    override fun onReadMoreClick(permalink: String?, module: Int) {
        // The module value goes where other topic launches pass the row position.
        TopicDetailsActivity.launchFromFragment(this, permalink, "dealsTopic", module)
    }

    override fun onLinkClicked(linkType: String?, permalink: String?, position: Int, hotness: Int) {
        // Stays empty when position is -1 or the row is neither type, and the vote event is then
        // sent with an empty mode.
        var analaticMode = ""
        if (position != -1) {
            val item = recyclerList.adapter.getItem(position)
            if (item is DealItem) {
                // For discussion rows, the vote changes only on "up" or "down", while hotness and
                // the highlight are updated either way. For deal rows, any other link type resets
                // the vote to 0.
                if (linkType != null && Regex(linkType).matches("up")) {
                    item.deals?.voteValue = 1
                } else if (linkType != null && Regex(linkType).matches("down")) {
                    item.deals?.voteValue = -1
                }
                item.deals?.lifeTimeHotness = hotness
                analaticMode = "Discussion"
                item.markHighlighted()
                recyclerList.adapter.notifyItemChanged(position, Any())

            }else if (item is DealsAdapter) {
                if (linkType == "up") item.deals.voteValue = 1 else if(linkType == "down")
                    item.deals.voteValue = -1 else item.deals.voteValue = 0
                analaticMode = "Deal"
                recyclerList.adapter.notifyItemChanged(position, Any())
            }
        }

        // Only "up" and "down" send an event; any other link type can update the row but tracks
        // nothing.
        if (linkType != null && Regex(linkType).matches("up")) AnalyticsHelper.trackEvent(
            analaticMode,
            "vote_up",
            trackingName
        ) else if (linkType != null && Regex(linkType).matches("down")) {
            AnalyticsHelper.trackEvent(analaticMode, "vote_down", trackingName)
        }
    }

}
