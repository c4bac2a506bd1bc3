/*
 * Shows a paged, filterable list of deals for one feed type, with a deal widget pinned as a
 * header, server-defined slots (ads, a WhatsApp sign-up, deals) and a one-time vote tooltip. A
 * fetcher answers through onSuccess with request code 104 for the widget and 101 for the list. On
 * home-style feeds, page 1 asks for the widget first, and the widget reply then starts the list
 * load. Replies become flexible adapter items handed to the recycler list and are saved through
 * the deal repository, after which the widget is placed and the tooltip check runs. The flags
 * loadingInProgress, refreshRequested and tooltipShowing gate these steps; refresh, a time-frame
 * change and the end of the tooltip reset them.
 */
package app.deals.feed

import analytics.AnalyticsHelper
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.network.api.ResponseCallback
import app.ui.base.FilterableListFragment
import app.home.tabs.DealsTabFragment
import clicks.ItemClicks
import com.galroro.app.R
import com.galroro.app.common.activities.DDActivity
import com.galroro.app.deeplink.DeepLinkDispatchActivity
import com.galroro.app.home.pager.HomeActivity
import com.galroro.app.profile.activities.UserProfileActivity
import com.galroro.app.stores.StoreDetailsActivity
import com.galroro.app.topicdetails.view.TopicDetailsActivity
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView
import com.galroro.network.model.CommentPreview
import com.galroro.network.model.DDModel
import com.galroro.network.model.Groups
import com.galroro.network.model.VoteUpResponse
import com.galroro.network.model.deals.Deals
import com.galroro.network.model.deals.slots.HomeDeals
import com.google.firebase.crashlytics.FirebaseCrashlytics
import core.TabBadgeHelper
import app.core.UserSession
import app.crash.ApiException
import app.databinding2.LottieLoaderBinding
import app.network.ApiError
import api.HotDealFetcher
import fetch.WhatsAppSubscribeDialog
import groups.GroupsItem
import lists.ListChangeListener
import logging.Logger
import app.login2.CredentialCallback
import app.login2.LoginController
import app.login2.UiUtils
import app.deals.ui.DealWidgetItem
import app.deals.ui.DealsAdapter
import app.realm.DealRepository
import slots.StaticAdItem
import slots.WhatsAppItem
import state.StateListener
import app.reactions.TopicActionListener
import tracking.EventLogger
import app.util.ListUtils
import app.util.NetworkUtils
import app.util.StringUtils
import app.report.CommentActionHelper
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import java.util.ArrayList
import java.util.HashMap

/**
 * Fragment that acts as its own listener for the fetcher, the list, the widget, the deal rows and
 * login credentials, so every callback below reads and writes the same fields; feedType decides
 * which loading path, layout and tracking name apply.
 */
class DealFeedFragment : FilterableListFragment(), ResponseCallback<DDModel>,
    HotDealFetcher.HotDealListener, TopicActionListener, ItemClicks.ItemClickListener, ListChangeListener,
    CredentialCallback, DealWidgetItem.DealWidgetClickListener, DealWidgetItem.TimeFrameChangedListener, FlexibleRecyclerView.RefreshListener, DealWidgetItem.HideDealWidgetListener, DealsAdapter.CommentPreviewClickListener {

    /**
     * Set after the first popular-groups reply, so later replies fall to the empty state instead
     * of replacing the list again.
     */
    private var groupsLoaded = false
    /**
     * Set in onAttach only when the host context implements BannerListener; it receives the
     * banners of home replies.
     */
    private var bannerCallbacks: DealsTabFragment.BannerListener? = null
    /**
     * Progress dialog shown while the WhatsApp number dialog is open; dismissed when a number
     * arrives and when the view is destroyed.
     */
    private var dialog: Dialog? = null
    /**
     * Performs votes for the row listener; created in setupView and cleared in onDestroyView.
     */
    private var commentHelper: CommentActionHelper? = null
    /**
     * Created in setupView with this fragment as listener; both load methods dereference it with
     * !!, so they need setupView to have run.
     */
    private var feedLoader: HotDealFetcher? = null

    /**
     * Search feed types turn this off in setupView; loadData then shows a prompt instead of
     * loading at startup.
     */
    private var loadMoreAtStartup = true

    // Added for refreshing on time frame change
    private var timeframe = "today"
    /**
     * Set true once checkWidgetVisibleOnResume has scheduled the widget placement, and cleared by
     * onRefresh, forceRefresh, onEmpty, a time-frame change and the new-deals button; while it is
     * set, onLoadData loads the list directly instead of the widget.
     */
    private var loadingInProgress = false
    /**
     * Set by a time-frame change so that the widget reply that follows refreshes only the widget
     * and starts no list load; onSuccess clears it.
     */
    private var refreshRequested = false

    // Widget Item - pinned at index 0
    private lateinit var dealWidgetItem: DealWidgetItem
    /**
     * Items of the latest list or slot reply, rebuilt on each reply; the tooltip check reads its
     * first deal from here. buildSlotItems fills it on a background thread.
     */
    private var slotItems: MutableList<AbstractFlexibleItem<*>>? = null

    /**
     * Public field read as a plain Java field; the store and category tab listener reassigns it
     * when the user switches tabs.
     */
    @JvmField
    var feedType: String? = null
    /**
     * Sent with every list request; an empty string when the argument is absent.
     */
    private var permalink: String? = null
    /**
     * 0 when no user_id argument was given; sent with both list and widget requests.
     */
    private var userId = 0

    /**
     * Deals of the first non-empty list reply (onSuccess only replaces an empty list) or of the
     * latest slot reply that has deal slots; exposed through getDealsList.
     */
    private var deals: List<Deals>? = ArrayList()
    /**
     * Last deals shown in the widget; refreshWidgetOnUi copies them into the header item.
     */
    private var widgetDeals: List<Deals> = ArrayList<Deals>()
    /**
     * From the is_from_store_page argument; removes the list padding, whitens the tab header and
     * blocks the home tooltip.
     */
    private var isFromStorePage = false

    // Home Screen Tooltip state
    private var scrollTargetPosition = 0
    /**
     * True from the moment showDealTooltip is called until the spotlight ends; row clicks and a
     * second tooltip are ignored meanwhile.
     */
    private var tooltipShowing = false
    /**
     * Current spotlight, null when none is shown; showDealTooltip builds a new one only while this
     * is null.
     */
    private var tooltip: Spotlight? = null

    /**
     * Row listener handed to every DealsAdapter built here; onDestroy clears it, after which
     * onSuccess stops building rows.
     */
    private var dealInteractionListener: StateListener? = StateListener { voteType, position, deal ->
        if (deal.voteValue != 0) {
            onReportRequested(getString(R.string.vote_popup_error))
            return@StateListener
        }
        // If tooltip is showing, dismiss it when vote is cast
        if (tooltipShowing) {
            // Voting counts as having seen the vote education, so the preference is stored before
            // the spotlight is finished.
            appComponent.setVoteEducationPopupShown(true)
            tooltipShowing = false
            tooltip?.finish()
        }
        commentHelper!!.voteDeal(voteType, deal, position)
    }

    /**
     * Target-level callbacks: while the highlighted target is active the flag is set and list
     * drags are blocked; at its end the spotlight reference is dropped so that a new one can be
     * built.
     */
    class TooltipDismissListener(
        private val fragment: DealFeedFragment
    ) : OnTargetListener {

        override fun onStarted() {
            fragment.tooltipShowing = true
            fragment.setTouchInterceptor(true)
        }

        override fun onEnded() {
            fragment.tooltipShowing = false
            fragment.tooltip = null
            fragment.setTouchInterceptor(false)
        }
    }

    /**
     * Spotlight-level callbacks: besides the flag and the drag blocking, the overlay root gets the
     * touch listener from showDealTooltip, and on end the vote education is stored as shown, so
     * the eligibility check refuses later tooltips.
     */
    inner class TooltipStateListener(
        private val binding: LottieLoaderBinding,
        private val touchListener: View.OnTouchListener
    ) : OnSpotlightListener {

        override fun onStarted() {
            tooltipShowing = true
            binding.root.setOnTouchListener(touchListener)
            setTouchInterceptor(true)
        }

        override fun onEnded() {
            tooltipShowing = false
            binding.root.setOnTouchListener(null)
            setTouchInterceptor(false)
            appComponent.setVoteEducationPopupShown(true)
            tooltip = null
        }
    }

    /**
     * Returns true only for ACTION_MOVE; the view argument is not used.
     */
    private fun isActionMove(view: View, event: MotionEvent): Boolean {
        return event.action == MotionEvent.ACTION_MOVE
    }

    /**
     * While z is true, the recycler's touch listener consumes move events, so the list cannot be
     * dragged under the tooltip while taps still reach it; false removes the listener.
     */
    fun setTouchInterceptor(z: Boolean) {
        if (z) {
            recyclerList.getRecyclerView().setOnTouchListener { view, event ->
                isActionMove(view, event)
            }
        } else {
            recyclerList.getRecyclerView().setOnTouchListener(null)
        }
    }

    /**
     * Puts filters in the map only when the selection is a valid string, so no blank keys are
     * sent; request code 101 routes the reply to the list branch of onSuccess.
     */
    private fun loadDeals() {
        val dataMap = HashMap<String, String>()
        val selectedGroups = selectedGroupsText
        if (StringUtils.isValidString(selectedGroups)) {
            dataMap["system_groups_ids"] = selectedGroups
        }
        if (StringUtils.isValidString(selectedStoresText)) {
            dataMap["store_ids"] = selectedStoresText
        }
        // Nothing is requested while the list view is absent.
        if (recyclerList != null) {
            feedLoader!!.loadDeals(recyclerList.pageNumber, feedType, dataMap, permalink, mSearchQuery, userId, null, 101)
        }
    }

    /**
     * Shows the widget's loading state and asks for widget deals for the current time frame with
     * request code 104; the reply clears the loading state and, on page 1 without a pending
     * refresh, starts loadDeals.
     */
    private fun loadDealWidget() {
        dealWidgetItem.loadingState.value = true
        feedLoader!!.loadDeals(recyclerList.pageNumber, "dealWidget", HashMap(), null, null, userId, timeframe, 104)
    }

    private fun checkWidgetVisibleOnResume() {
        // Applies only to the four home-style feeds, and only once until loadingInProgress is
        // cleared; the UI work is posted because buildSlotItems calls this from a background
        // thread.
        if (isAdded && !loadingInProgress && ("homeHot" == feedType || "homeNew" == feedType || "homeDiscussed" == feedType || "myDeals" == feedType)) {
            requireActivity().runOnUiThread { refreshWidgetOnUi(this) }
            loadingInProgress = true
        }
    }

    /**
     * On a first page without the widget at index 0 (the deals may arrive first) the widget is
     * inserted as the first item; otherwise item 0 is the widget and gets the new deals.
     */
    private fun refreshWidgetOnUi(s: DealFeedFragment) {
        if (s.recyclerList.pageNumber == 1 && s.recyclerList.getAdapter().currentItems.firstOrNull() !is DealWidgetItem) {
            // Added as a scrollable header, so onRefresh's removeAllScrollableHeaders takes it out
            // again before the next first page.
            s.recyclerList.getAdapter().addScrollableHeader(s.dealWidgetItem)
            s.recyclerList.getAdapter().smoothScrollToPosition(0)
        } else {
            // On later pages, item 0 is expected to be the header inserted on page 1; the cast
            // throws otherwise.
            val item =
                s.recyclerList.getAdapter().currentItems[0] as DealWidgetItem
            item.deals = s.widgetDeals
            s.recyclerList.getAdapter().notifyItemChanged(0)
        }
    }

    /**
     * Requires API 23 because View.setOnScrollChangeListener does; applySearchKey guards its call
     * the same way.
     */
    @RequiresApi(23)
    override fun loadData() {
        try {
            if (activity == null) return
            val iList = recyclerList.getLayoutParams() as LinearLayout.LayoutParams
            // Top margin of 20 pixels (not dp) above the list.
            iList.setMargins(0, 20, 0, 0)
            recyclerList.setLayoutParams(iList)
            recyclerList.setErrorDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.lottie_loader))
            recyclerList.getRecyclerView().setHasFixedSize(true)
            recyclerList.getRecyclerView().setItemViewCacheSize(10)
            recyclerList.getRecyclerView().setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                Logger.d(
                    "RecyclerView",
                    "Scrolling... frame time: ${System.currentTimeMillis()}"
                )
            }
            recyclerList.setLoadMoreAtStartUpEnabled(true)
            recyclerList.setErrorDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.lottie_loader))
            // This later call overrides the true set above, so search feeds start without loading.
            recyclerList.setLoadMoreAtStartUpEnabled(loadMoreAtStartup)
            recyclerList.setLoadMoreEnabled(true)
            recyclerList.setSwipeTorefreshListener(this)
            recyclerList.setup(this)
            // Search feeds wait for a query; applySearchKey later stores one and refreshes.
            if (!loadMoreAtStartup) {
                recyclerList.showMessage(getString(R.string.search_for_results))
            }

            if (isFromStorePage) {
                recyclerList.setRecyclerPadding(0, 0, 0, 0)
            }
        } catch (e: Exception) {
            // Any setup failure is only printed and leaves the list partly configured.
            e.printStackTrace()
        }
    }

    override fun initViews() {
        super.initViews()
    }

    /**
     * Creates the fetcher and the comment helper, adjusts startup loading and sort state by feed
     * type, and builds the widget item with this fragment as its three listeners.
     */
    override fun setupView(view: View) {
        super.setupView(view)
        feedLoader = HotDealFetcher(this).setListener(this)
        commentHelper = CommentActionHelper(context, this)

        // loadData reads loadMoreAtStartup, so this value takes effect only when loadData runs
        // after setupView.
        if ("searchDeals" == feedType || "searchAll" == feedType || "searchDiscussion" == feedType) {
            loadMoreAtStartup = false
        }
        if ("myDeals" == feedType) {
            sortApplied = true
        }

        // Built with the current widgetDeals, which are empty on first creation; the load methods
        // and onSuccess use this lateinit, so it must be set before any of them runs.
        dealWidgetItem = DealWidgetItem(
            requireActivity(),
            widgetDeals,
            false,
            false,
            this,
            this,
            this
        )
    }

    /**
     * Dropping the header and clearing the flag lets the next page-1 reply insert the widget
     * again.
     */
    override fun onRefresh() {
        recyclerList.getAdapter().removeAllScrollableHeaders()
        loadingInProgress = false
    }

    /**
     * Forwards fetcher errors to the list only while the fragment is added and has an activity.
     */
    override fun onError(requestId: Int, message: String?, exception: ApiError<*>?, frameTime: Int) {
        if (isAdded && recyclerList != null && activity != null
            && (!requireActivity().isDestroyed || !requireActivity().isFinishing)
        ) {
            recyclerList.onError(requestId, message, exception, frameTime)
        }
    }

    /**
     * HotDealListener errors carry no frame time, so -1 is passed.
     */
    override fun onError(page: Int, exception: ApiError<*>) {
        recyclerList?.onError(page, exception.message, exception, -1)
    }

    override fun onFetchCredentialFailure(TAG: String, source: String) {
        showMessage2(requireActivity().getString(R.string.fake_login_error))
    }

    /**
     * Logs in with the credentials the credential flow returned, tagging the request with this
     * class's simple name.
     */
    override fun onFetchCredentialSuccess(username: String, password: String) {
        LoginController(
            requireActivity() as AppCompatActivity,
            DealFeedFragment::class.java.simpleName,
            appComponent
        ).login(username, password)
    }

    /**
     * Feed types in the first branch return 0, and store and category types use the store layout;
     * group and festival types fall through to the base layout like any unlisted type.
     */
    override fun getLayoutResId(): Int {
        val feedType = feedType
        if (feedType != null) {
            when (feedType) {
                "searchDiscussion", "usersDiscussions", "searchDeals", "usersFpd", "dealAlertResult", "usersDeal", "dealsTopic", "searchAll", "bookmarks" -> return 0
                "storesDiscuss", "categoryDiscuss", "categoryHot", "categoryNew", "storesHot", "storesNew" -> return R.layout.fragment_store_deals
                "groupsHot", "groupsNew", "groupsDiscuss", "festivalsDiscuss", "festivalsHot", "festivalsNew" -> return super.getLayoutResId()
            }
        }
        return super.getLayoutResId()
    }

    /**
     * Maps each feed type to the screen name used in analytics events; unlisted types and a null
     * feedType use the base name.
     */
    override fun getTrackingName(): String {
        val feedType = feedType
        if (feedType != null) {
            when (feedType) {
                "groupsHot", "groupsNew", "groupsDiscuss" -> return "Group Details"
                "searchDiscussion" -> return "Search Discussion"
                "usersDiscussions" -> return "User Submitted Discussions"
                "searchDeals" -> return "Search Deals"
                "storesDiscuss", "storesHot", "storesNew" -> return "Store Deals"
                "usersFpd" -> return "User Submitted Hot Deals"
                "dealAlertResult" -> return "Deal Alert Result"
                "usersDeal" -> return "User Submitted Deals"
                "dealCoupons" -> return "All Coupons"
                "categoryDiscuss", "categoryHot", "categoryNew" -> return "Group Deals"
                "festivalsDiscuss", "festivalsHot", "festivalsNew" -> return "Festivals Deals"
                "homeHot" -> return "Hot Deals"
                "homeNew" -> return "New Deals"
                "myDeals" -> return "My Deals"
                "dealsTopic" -> return "Discussion Topics"
                "searchAll" -> return "Search All"
                "homeDiscussed" -> return "Discussed Deals"
                "bookmarks" -> return "Bookmarks"
            }
        }
        return super.getTrackingName()
    }

    /**
     * Opens the deal's topic. With a comment preview, its body, author and the root post count go
     * along, with the last flag false, where onCommentPreviewClick passes true.
     */
    override fun onItemClick(position: Int) {
        if (tooltipShowing) return
        // Slot rows other than deals, such as ads, are ignored.
        val clickedItem = recyclerList.getAdapter().getItem(position) as AbstractFlexibleItem<*>?
        if (clickedItem is DealsAdapter) {
            if (clickedItem.deals.commentPreview != null) {
                // launch comments activity
                TopicDetailsActivity.startWithCommentPreview(
                    this,
                    clickedItem.deals.permalink,
                    feedType,
                    position,
                    clickedItem.deals.commentPreview?.body,
                    clickedItem.deals.commentPreview?.postUser,
                    clickedItem.deals.rootPostsCount,
                    false
                )
            } else {
                TopicDetailsActivity.start(
                    this,
                    clickedItem.deals.permalink,
                    feedType,
                    position
                )
            }
        }
    }

    override fun onCommentPreviewClick(position: Int) {
        val clickedItem = recyclerList.getAdapter().getItem(position) as AbstractFlexibleItem<*>?
        if (clickedItem is DealsAdapter) {
            TopicDetailsActivity.startWithCommentPreview(
                this,
                clickedItem.deals.permalink,
                feedType,
                position,
                clickedItem.deals.commentPreview?.body,
                clickedItem.deals.commentPreview?.postUser,
                clickedItem.deals.rootPostsCount,
                true
            )
        }
    }

    override fun onDealSelected(deal: Deals) {
        // Position -1, since a widget deal has no list position.
        TopicDetailsActivity.start(this, deal.permalink, feedType, -1)
    }

    /**
     * Handles a home reply: slotItems is reset here and filled by buildSlotItems on a background
     * thread, banners go to the host, and on page 1 the new-deals button is hidden.
     */
    override fun onHomeDeals(id: Int, homeDeals: HomeDeals?) {
        if (activity == null) return
        slotItems = ArrayList<AbstractFlexibleItem<*>>()
        // buildSlotItems saves the deals to the repository and posts its UI work back to the main
        // thread.
        AsyncTask.execute { buildSlotItems(homeDeals, this, id) }
        if (ListUtils.isNotEmpty(homeDeals?.banners)) {
            if (bannerCallbacks != null) {
                bannerCallbacks!!.onBannersLoaded(homeDeals?.banners)
            }
        }
        if (actionButton.visibility == View.VISIBLE && id == 1) {
            actionButton.visibility = View.GONE
        }
    }

    /**
     * myDeals without any selected group or store shows a refine prompt instead of the standard
     * empty state.
     */
    override fun onEmpty(id: Int, total: Int) {
        if (recyclerList != null && activity != null) {
            if (feedType == "myDeals") {
                if (selectedGroups.size > 0 || selectedStores.size > 0) {
                    recyclerList.onEmpty(id, total)
                } else {
                    recyclerList.showMessage(getString(R.string.refine_deals_desc))
                }
            } else {
                recyclerList.onEmpty(id, total)
            }
        }
        // Clearing the flag before checkWidgetVisibleOnResume lets a home feed still show the
        // widget above an empty list.
        loadingInProgress = false
        updateEmptyViewVisibility(id)
        checkWidgetVisibleOnResume()
    }

    /**
     * Runs off the main thread: turns each slot of a home reply into a list item in slot order,
     * then posts the items to the UI thread, or an empty state when the reply has no slots.
     */
    private fun buildSlotItems(
        homeDeals: HomeDeals?,
        s: DealFeedFragment,
        i: Int
    ) {
        if (ListUtils.isNotEmpty(homeDeals?.slots)) {
            // Deals are saved before any slot is read, so they are stored even when an untyped
            // slot stops the loop.
            DealRepository.saveDeals(homeDeals?.deals)
            val slots = homeDeals?.slots
            for (slot in slots!!) {
                // A slot without a type stops building and skips the list update
                if (slot?.type == null) return
                // Slot types other than the three handled are skipped.
                when (slot.type) {
                    "whatsapp_subscription" -> s.slotItems?.add(WhatsAppItem(s.activity))
                    "deal" -> {
                        try {
                            if (ListUtils.isNotEmpty(homeDeals!!.deals) && slot.data != null) {
                                s.deals = homeDeals.deals
                                // findDealInList throws when the id is missing; the catch below
                                // records the error and the loop moves on to the next slot.
                                slot.data!!.deals = findDealInList(homeDeals.deals!!, slot.data!!.dealId!!)
                                s.slotItems?.add(
                                    DealsAdapter(
                                        s.requireActivity(),
                                        slot.data!!.deals!!,
                                        s.dealInteractionListener!!, null, s
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            e.printStackTrace()
                        }
                    }
                    "static_ad" -> {
                        // Static ads take the slot data as it is, even when it is null.
                        s.slotItems?.add(StaticAdItem(slot.data))
                    }
                }
            }
            // UI work is posted only while the fragment still has an activity and a list.
            if (s.activity != null && s.recyclerList != null) {
                s.requireActivity().runOnUiThread { updateSlotsUi(s, i) }
            }
        } else {
            if (s.activity != null && s.recyclerList != null) {
                s.requireActivity().runOnUiThread { showErrorState(s, i) }
            }
        }

        // Reached only when no slot lacked a type; an untyped slot also skips this widget check
        // and the tooltip check.
        s.checkWidgetVisibleOnResume()
        // Posted to the list, so the tooltip check runs on the main thread after the work already
        // queued.
        s.recyclerList.post { postHomeTooltipCheck(s) }
    }

    private fun postHomeTooltipCheck(s: DealFeedFragment) {
        triggerHomeTooltipCheck(s)
    }

    /**
     * Offers the tooltip only on the home activity's first page, with this list on page 1, outside
     * a store page, and while no tooltip is showing.
     */
    private fun triggerHomeTooltipCheck(s: DealFeedFragment) {
        if (s.tooltipShowing || s.isFromStorePage) return
        if (s.activity is HomeActivity) {
            val mainActivity = s.activity as? HomeActivity
            if (mainActivity != null && mainActivity.currentPage == 0 && s.recyclerList.pageNumber == 1) {
                val items = s.slotItems ?: return
                s.showDealTooltipIfEligible(items)
            }
        }
    }

    private fun updateSlotsUi(
        s: DealFeedFragment,
        id: Int
    ) {
        // Hands the slot items to the list with -1 as the request code.
        s.recyclerList?.onSuccess(id, s.slotItems as List<IFlexible<*>>?, -1)
    }

    private fun showErrorState(s: DealFeedFragment, id: Int) {
        // Empty state with -1 as the total, used when a reply has no slots.
        s.recyclerList.onEmpty(id, -1)
    }

    /**
     * Called with the number from the subscribe dialog: closes the progress dialog, stores the
     * number and flag on the WhatsApp row and redraws it, then opens WhatsApp for that number.
     */
    private fun onWhatsAppSelected(
        s: DealFeedFragment,
        item: AbstractFlexibleItem<*>?,
        position: Int,
        number: String?
    ) {
        UiUtils.dismissProgressDialog(s.activity, s.dialog)
        val whatsAppItem = item as WhatsAppItem
        whatsAppItem.setPhoneNumber(number)
        whatsAppItem.setFlag(true)
        s.recyclerList.getAdapter().notifyItemChanged(position)
        if (s.activity != null) {
            UiUtils.openWhatsApp(s.activity, number)
        }
    }

    /**
     * Handles clicks on views inside slot rows; every path returns false.
     */
    override fun onItemClick(view: View, position: Int): Boolean {
        // Without a network, no slot action runs and a snackbar is shown instead.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            callback?.showNoInternetSnackBar()
            return false
        }
        try {
            val item = recyclerList.getAdapter().getItem(position) as AbstractFlexibleItem<*>?
            if (item is StaticAdItem) {
                // A static ad with no data does nothing, and a URL that is not a valid string is
                // not opened.
                if (item.staticAd == null) return false
                if (StringUtils.isValidString(item.staticAd.url)) {
                    DeepLinkDispatchActivity.start(activity, item.staticAd.url)
                }
            } else if (item is WhatsAppItem) {
                if (view.id == R.id.btn_whatsapp_subscribe) {
                    // The progress dialog stays until a number is submitted or the view is
                    // destroyed.
                    dialog = UiUtils.showProgressDialog(activity)
                    val subscribeDialog = WhatsAppSubscribeDialog().setOnNumberSubmittedListener { number ->
                        onWhatsAppSelected(
                            this,
                            item,
                            position,
                            number
                        )
                    }
                    AnalyticsHelper.trackEvent(getTrackingName(), "out_click", "WhatsApp Yes")
                    if (context != null) {
                        EventLogger.getInstance(requireContext()).logEvent("out_click")
                    }
                    subscribeDialog.show()
                }
            } else if (item is GroupsItem && view.id == R.id.view_all) {
                // View all on the groups item: resets the load-more state, restores a fresh
                // progress footer and reloads the list.
                Logger.printTrace()
                recyclerList.getAdapter().onLoadMoreComplete(null, -1L)
                recyclerList.setLoadMoreAtStartUpEnabled(loadMoreAtStartup)
                recyclerList.setLoadMoreEnabled(true)
                recyclerList.getProgressItem().setState(0)
                // Removed before it is added, so only one progress footer exists.
                recyclerList.getAdapter().removeScrollableFooter(recyclerList.getProgressItem())
                recyclerList.getAdapter().addScrollableFooter(recyclerList.getProgressItem())
                recyclerList.resetLoadMore()
                recyclerList.onRefresh()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Opens the poster's profile for deal rows; ignored while the tooltip shows and for deals
     * without a user.
     */
    override fun onUserClick(position: Int) {
        if (tooltipShowing) return
        if (recyclerList == null) return
        val item = recyclerList.getAdapter().getItem(position)
        if (item !is DealsAdapter) return
        val deals = item.deals
        if (deals.user != null) {
            UserProfileActivity.launch(requireContext(), deals.user!!.id, deals.user)
        }
    }

    override fun onVoteUpResult(
        response: VoteUpResponse,
        type: String,
        message: String,
        adapterPosition: Int,
        haveCashback: Boolean,
        totalHotness: Int
    ) {
    }

    /**
     * Applies a vote result to the row: up gives voteValue 1, down gives -1 and any other type 0,
     * along with the new lifetime hotness; the row is then redrawn and the deal saved
     * asynchronously.
     */
    override fun onLinkClicked(type: String, message: String, position: Int, hotness: Int) {
        if (recyclerList == null) return
        val item = recyclerList.getAdapter().getItem(position) as AbstractFlexibleItem<*>?
        if (item is DealsAdapter) {
            // User voted successfully
            if (type == "up") {
                item.deals.voteValue = 1
            } else if (type == "down") {
                item.deals.voteValue = -1
            } else {
                item.deals.voteValue = 0
            }
            item.deals.lifeTimeHotness = hotness

            // A failure while redrawing or saving is recorded to Crashlytics, and the new vote
            // stays on the item.
            try {
                recyclerList.getAdapter().notifyItemChanged(position, deals)
                // Update db
                DealRepository.saveDealAsync(
                    item.deals
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Firing Deals Event
        if (Regex(type).matches("up")) {
            // The analytics event fires even when the position holds no deal row.
            AnalyticsHelper.trackEvent("Deal", "vote_up", getTrackingName())
        } else if (Regex(type).matches("down")) {
            AnalyticsHelper.trackEvent("Deal", "vote_down", getTrackingName())
        }
    }

    /**
     * On Items fetched successfully handler
     *
     * @param page        page number
     * @param ddModel     GalroRoResponse
     * @param requestCode 101 for the deal list, 104 for the deal widget
     */
    override fun onSuccess(page: Int, ddModel: DDModel?, requestCode: Int) {
        // Request codes other than 101 and 104 are ignored.
        if (requestCode != 101) {
            if (requestCode == 104) {
                // A null widget reply leaves the loading state on and starts no list load.
                if (ddModel == null) return
                dealWidgetItem.loadingState.value = false
                dealWidgetItem.deals = ddModel.deals
                widgetDeals = dealWidgetItem.deals
                // On page 1 the list load waits for the widget reply, so home feeds get the widget
                // before the list; after a time-frame change only the widget is refreshed.
                if (page == 1 && !refreshRequested) {
                    loadDeals()
                }
                refreshRequested = false
            }
        } else {
            // A null or empty page is handled as onEmpty with total 0.
            if (ListUtils.isEmpty(ddModel?.deals)) {
                onEmpty(page, 0)
                return
            }
            // After onDestroy the listener is null, and the reply is dropped here.
            val listener = dealInteractionListener ?: return
            if (ddModel?.lastForumSortOption != null) {
                appComponent.setLastForumSortOption(ddModel.lastForumSortOption)
            }
            // Only the first non-empty page is kept in deals; later pages do not replace it.
            if (deals!!.isEmpty()) deals = ddModel?.deals
            // A fresh list for each reply, so slotItems holds only this page's rows, and the
            // tooltip reads its first deal from this page.
            slotItems = ArrayList()
            for (deal in ddModel?.deals!!) {
                if (activity != null) {
                    slotItems?.add(
                        DealsAdapter(
                            requireActivity(),
                            deal,
                            listener, feedType, this
                        )
                    )
                }
            }
            recyclerList?.onSuccess(page, slotItems as List<IFlexible<*>>?, requestCode)

            // Runs after the list has its rows, so the widget header goes above the first page.
            checkWidgetVisibleOnResume()

            DealRepository.saveDeals(ddModel.deals)

            // The empty stub is forced visible only for the fragment_deals layout.
            if (emptyStub != null && getLayoutResId() == R.layout.fragment_deals && emptyStub.visibility != View.VISIBLE) {
                emptyStub.visibility = View.VISIBLE
            }
            if (actionButton.visibility == View.VISIBLE && page == 1) {
                actionButton.visibility = View.GONE
            }
            recyclerList.post { postHomeTooltipCheck(this) }
        }
    }

    /**
     * Builds and starts a spotlight around targetView with the Lottie overlay. tooltipShowing is
     * set at once, before the posted build runs, so a call made in between is turned away by the
     * eligibility checks.
     */
    private fun showDealTooltip(targetView: View) {
        if (tooltip == null) {
            tooltipShowing = true
            recyclerList.post {
                val binding1 = LottieLoaderBinding.inflate(layoutInflater)
                val params = binding1.container.getLayoutParams() as ConstraintLayout.LayoutParams
                val dimension = resources.getDimension(R.dimen.default_space_16)
                // Leave room for the deal widget when it is shown with deals
                if (dealWidgetItem.expandedState.value) {
                    // Widget expanded with deals puts the overlay 150 dp from the top; a collapsed
                    // widget or one without deals uses 60 dp. The side margins come from
                    // default_space_16 through dpToPx.
                    if (dealWidgetItem.deals.isNotEmpty()) {
                        params.setMargins(UiUtils.dpToPx(dimension), UiUtils.dpToPx(150f), UiUtils.dpToPx(dimension), 0)
                    } else {
                        params.setMargins(UiUtils.dpToPx(dimension), UiUtils.dpToPx(60f), UiUtils.dpToPx(dimension), 0)
                    }
                } else {
                    params.setMargins(UiUtils.dpToPx(dimension), UiUtils.dpToPx(60f), UiUtils.dpToPx(dimension), 0)
                }
                binding1.container.setLayoutParams(params)

                // The highlight is a rectangle of the target's height and width with no corner
                // radius; TooltipDismissListener follows the target's start and end.
                val builder1 = Target.Builder().setAnchor(targetView)
                    .setShape(RoundedRectangle(targetView.height.toFloat(), targetView.width.toFloat(), 0f))
                    .setOverlay(binding1.getRoot())
                    .setOnTargetListener(
                        TooltipDismissListener(
                            this
                        )
                    )
                    .build()
                targetView.elevation = 15f
                // Touch outside to dismiss
                val dismissListener = View.OnTouchListener { view, event ->
                    isTouchOutside(targetView, view, event)
                }

                // One-second animation with DecelerateInterpolator(2f); TooltipStateListener
                // attaches the outside-touch listener to the overlay when it starts.
                tooltip = Spotlight.Builder(requireActivity()).setTargets(builder1)
                    .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorToolTip))
                    .setDuration(1000L).setAnimation(DecelerateInterpolator(2f)).setOnSpotlightListener(
                        TooltipStateListener(
                            binding1,
                            dismissListener
                        )
                    ).build()
                tooltip?.start()

                // Places the Lottie arrow from the target's centre on screen: a target at (0, 400)
                // sized 1080x300 has its centre at (540, 550), so the arrow's top margin is 550
                // plus 20 dp and its left margin is 540 minus 60 dp.
                val loc = IntArray(2)
                targetView.getLocationOnScreen(loc)
                val arrowPositionX = loc[0] + targetView.width / 2
                val targetViewPosY = loc[1] + targetView.height / 2
                val params1 = binding1.animationView
                    .getLayoutParams() as ConstraintLayout.LayoutParams
                params1.topMargin = targetViewPosY + UiUtils.dpToPx(20f)
                params1.leftMargin = arrowPositionX - UiUtils.dpToPx(60f)
                binding1.animationView.setLayoutParams(params1)
                // Tapping the title stores the tooltip as seen and finishes the spotlight.
                binding1.titleView.setOnClickListener {
                    onTooltipDismissed(
                        this
                    )
                }
            }
        }
    }

    /**
     * Returns true, consuming the touch on the overlay, when the raw touch point lies outside the
     * target's visible rectangle; touches inside return false and are not consumed.
     */
    private fun isTouchOutside(targetView: View, view: View, event: MotionEvent?): Boolean {
        // Dismiss if touched outside the target view
        val hitRect = Rect()
        targetView.getGlobalVisibleRect(hitRect)
        val tooltipClicked = event?.let { hitRect.contains(it.getRawX().toInt(), it.getRawY().toInt()) }
        return !tooltipClicked!!
    }

    /**
     * Stores the vote education as shown and finishes the spotlight, whose end callbacks reset the
     * flags and the touch listeners.
     */
    private fun onTooltipDismissed(s: DealFeedFragment) {
        s.appComponent.setVoteEducationPopupShown(true)
        s.tooltip?.finish()
    }

    /**
     * Gate for the vote tooltip: the stored preference, the activity's flag, the selected tab, the
     * login state and the first item must all allow it.
     */
    private fun showDealTooltipIfEligible(slotItems: List<AbstractFlexibleItem<*>>) {
        if (appComponent.isVoteEducationPopupShown()) return
        if ((requireActivity() as HomeActivity).voteTooltipShown || appComponent.isVoteEducationPopupShown()) return

        // Check if current tab is active
        if ((requireActivity() as HomeActivity).getSelectedTabType() != feedType) return
        if (!appComponent.isLoggedIn() || tooltipShowing) return
        if (slotItems.isEmpty()) return

        // Show on the first deal only if it is not expired, not the user's own and not voted
        val item = slotItems[0]
        // Goes on only when the first item is a deal row; a first slot of another kind shows
        // nothing.
        if (item is DealsAdapter) {
            // The state is matched by substring, so any state containing expire blocks the
            // tooltip.
            if (item.deals.state?.contains("expire") == true) return

            val user = item.deals.user
            // The deal must not be the logged-in user's own (ids compared as strings), must have
            // no coupon code and must not be voted yet.
            if ((user == null || user.id.toString() != appComponent.getUserId())
                && TextUtils.isEmpty(item.deals.couponCode) && item.deals.voteValue == 0
            ) {
                // Synchronize check and setting to ensure only one fragment gets through
                synchronized(requireActivity()) {
                    // The tab check is repeated inside the lock because the selected tab may have
                    // changed since the first check.
                    if ((requireActivity() as HomeActivity).voteTooltipShown) return
                    if ((requireActivity() as HomeActivity).getSelectedTabType() != feedType) return
                    (requireActivity() as HomeActivity).voteTooltipShown = true
                }
                // Stored so that the delayed call can find this row's view holder.
                scrollTargetPosition = recyclerList.getAdapter().getGlobalPositionOf(item)
                // One-second delay before looking for the row's view.
                recyclerList.postDelayed({
                    showTooltipAtPosition(
                        this
                    )
                }, 1000L)
            }
        }
    }

    /**
     * Shows nothing when the row has no bound view holder (for example when it is scrolled away),
     * when the vote bottom sheet is showing, or when the holder is neither a deal holder nor a
     * comment-preview holder.
     */
    private fun showTooltipAtPosition(s: DealFeedFragment) {
        if (!s.isAdded || s.view == null) return
        val holder =
            s.recyclerList.getRecyclerView()
                .findViewHolderForAdapterPosition(s.scrollTargetPosition)
        holder?.itemView?.let { itemView ->
            itemView.post {
                if (!(s.activity as DDActivity).isVoteBottomSheetDialogShowing && !s.tooltipShowing
                    && (holder is DealsAdapter.DealViewHolder || holder is DealsAdapter.CommentPreviewViewHolder)
                ) {
                    s.showDealTooltip(itemView)
                }
            }
        }
    }

    override fun onBookmarkToggled(isBookmarked: Boolean) {
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // The widget reports its own visibility; showDealTooltip reads this state to choose the
        // overlay margin.
        dealWidgetItem.expandedState.value = isVisible
    }

    /**
     * @param groups groups
     * @param hint   hint
     */
    override fun onPopularGroups(groups: List<Groups>, hint: String?) {
        // Only the first popular_groups hint replaces the list with a single groups item; any
        // other hint, or a repeat, shows the empty state for page 1.
        if ("popular_groups" == hint && !groupsLoaded) {
            val groupsItem = GroupsItem(groups)
            recyclerList.clearItems()
            recyclerList.getAdapter().addItem(groupsItem)
            updateEmptyViewVisibility(1)
        } else {
            onEmpty(1, -1)
        }
        groupsLoaded = true
    }

    override fun onShareRequested(response: String, source: String) {
        // Shows a sign-in snackbar and passes the source along.
        callback?.showSignInSnackBarWithSource(response, "tag", source)
    }

    override fun onReportRequested(response: String) {
        callback?.showSnackBar(response)
    }

    /**
     * Page loader called by the list. myDeals needs a signed-in user, and the home activity is
     * told which tab wants data. On page 1 of a home feed with the widget not yet placed, the
     * widget loads first; otherwise the list page loads directly.
     */
    override fun onLoadData() {
        if ("myDeals" == feedType && !UserSession.isLoggedIn()) {
            recyclerList.showLoginError(
                getString(R.string.widget_sign_in_message),
                getString(R.string.deal_alert_signin_button_text),
                "android_deal_alert"
            )
            return
        }
        if (isAdded && requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).onTabDataRequested(feedType)
        }
        if (!loadingInProgress && recyclerList.pageNumber == 1 && ("homeHot" == feedType || "homeNew" == feedType || "homeDiscussed" == feedType || "myDeals" == feedType)) {
            loadDealWidget()
        } else {
            loadDeals()
        }
    }

    /**
     * Reloads only the widget: refreshRequested keeps onSuccess from starting a list load, and
     * clearing loadingInProgress lets the reply update header item 0.
     */
    override fun onTimeFrameChanged(timeframe: String) {
        loadingInProgress = false
        this.timeframe = timeframe
        refreshRequested = true
        loadDealWidget()
    }

    /**
     * on Deal Item Store click
     */
    override fun onStoreClick(position: Int) {
        // Opens the store page for deal rows that have a store; ignored while the tooltip shows.
        if (tooltipShowing) return
        if (recyclerList == null) return
        val item = recyclerList.getAdapter().getItem(position) as AbstractFlexibleItem<*>?
        if (item is DealsAdapter) {
            if (item.deals.store != null) StoreDetailsActivity.start(
                context, item.deals.store, 0
            )
        }
    }

    /**
     * Only for page 1 with the fragment_deal_lists layout: the empty stub shows when any group or
     * store filter is selected and hides when none is.
     */
    private fun updateEmptyViewVisibility(page: Int) {
        if (page != 1 || emptyStub == null || getLayoutResId() != R.layout.fragment_deal_lists) {
            return
        }
        val selectedGroups = this.selectedGroups
        val selectedStores = this.selectedStores
        emptyStub.visibility =
            if (selectedGroups.isEmpty() && selectedStores.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * on Deal Clicked / Deal Image Click
     */
    override fun onDealClick(position: Int) {
        // Opens the deal's link; ignored while the tooltip shows, for non-deal rows and for deals
        // without a URL.
        if (tooltipShowing) return
        val item = recyclerList.getAdapter().getItem(position)
        if (item is DealsAdapter) {
            val deals = item.deals
            if (StringUtils.isBlank(deals.dealUrl)) return
            // Remembers this deal's permalink as the last clickout when it differs from the stored
            // one, is not expired, has no vote and is not the user's own; otherwise the stored
            // value stays.
            if ((StringUtils.isBlank(appComponent.getClickoutDealPermalink()) || deals.permalink != appComponent.getClickoutDealPermalink())
                && deals.state != "expire" && deals.voteValue == 0
            ) {
                if (deals.user == null || appComponent.getUserId() != deals.user!!.id.toString()) appComponent.setClickoutDealPermalink(
                    deals.permalink
                )
            }
            AnalyticsHelper.trackEvent("Deal", "out_click", "Deal List")
            EventLogger.getInstance(requireActivity()).logEvent("out_click")
            // With a known poster, the owner's id is passed along with the URL.
            if (deals.user != null) DeepLinkDispatchActivity.startWithTopicOwner(
                requireActivity(),
                deals.dealUrl,
                deals.user!!.id.toString()
            ) else DeepLinkDispatchActivity.start(
                requireActivity(),
                deals.dealUrl
            )
        }
    }

    /**
     * Uses the same feed-type groups as getLayoutResId: the listed search and user feeds skip base
     * handling, festival and unlisted feeds use it, and store and category feeds get a tab header
     * with filters.
     */
    override fun onViewInflated(inflatedView: View) {
        val feedType = feedType
        if (feedType != null) {
            when (feedType) {
                "searchDiscussion", "usersDiscussions", "searchDeals", "usersFpd", "dealAlertResult", "usersDeal", "dealsTopic", "searchAll" -> return
                "festivalsDiscuss", "festivalsHot", "festivalsNew" -> {
                    super.onViewInflated(inflatedView)
                    return
                }
                "storesDiscuss", "categoryDiscuss", "categoryHot", "categoryNew", "storesHot", "storesNew" -> {
                    val tabHelper = TabBadgeHelper(activity, inflatedView, this.feedType)
                    if (isFromStorePage) {
                        inflatedView.setBackgroundColor(
                            ContextCompat.getColor(requireActivity(), R.color.white)
                        )
                    }
                    // Switching the tab changes the feed type and reloads without filters
                    tabHelper.setOnFilterChangedListener { _, type ->
                        this.feedType = type
                        setSelectedGroups(null)
                        setSelectedStores(null)
                        try {
                            recyclerList?.onRefresh()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return
                }
                else -> {
                    super.onViewInflated(inflatedView)
                    return
                }
            }
        }
        super.onViewInflated(inflatedView)
    }

    override fun onExpand() {
    }

    override fun onHide() {
    }

    fun getDealsList(): List<Deals>? {
        return deals
    }

    fun addDefaultTabListener(defaultTabUpdatedListener: FilterableListFragment.OnDataUpdatedListener) {
        setDataUpdatedListener(defaultTabUpdatedListener)
    }

    /**
     * Repeating the current key does nothing; a new key is stored and the list is refreshed.
     */
    fun applySearchKey(searchKey: String) {
        Logger.e("Search Key : $searchKey")
        Logger.e("mSearchQuery : $mSearchQuery")
        if (searchKey == mSearchQuery) {
            Logger.printTrace()
            return
        }
        if (recyclerList == null) {
            Logger.printTrace()
            return
        }
        setSearchQuery(searchKey)
        // If the list was never set up (search feeds start idle), loadData configures it first, on
        // API 23 and later only.
        if (recyclerList.getRecyclerView().getAdapter() == null || recyclerList.getAdapter() == null || recyclerList.helperCallback == null) {
            Logger.printTrace()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                loadData()
            }
        }
        try {
            Logger.printTrace()
            Logger.e("visibility : " + emptyStub.visibility)
            Logger.e("visibility : " + emptyStub.inflatedId)
            Logger.e("visibility : " + recyclerList.visibility)
            Logger.e("item Count : " + recyclerList.getAdapter().itemCount)
            Logger.e("isShown : " + recyclerList.isShown)
            Logger.e("Fragment " + this)
            recyclerList.onRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            try {
                if (data?.extras == null) return
                val permalink = data.extras!!.getString("permalink", "")
                if (StringUtils.isValidString(permalink)) {
                    try {
                        val deal = DealRepository.findDealByPermalink(permalink)
                        deal.state = data.extras!!.getString("expire", "")
                        if (!StringUtils.isBlank(data.extras!!.getString("comment_preview_body", ""))
                            && !StringUtils.isBlank(data.extras!!.getString("comment_preview_user", ""))
                        ) {
                            val preview = CommentPreview()
                            preview.body = data.extras!!.getString("comment_preview_body", "")
                            preview.postUser = data.extras!!.getString("comment_preview_user", "")
                            deal.commentPreview = preview
                        }
                        if (activity != null) {
                            val item = DealsAdapter(
                                requireActivity(),
                                deal,
                                dealInteractionListener!!, feedType
                            )
                            recyclerList.getAdapter().updateItem(item)
                        }
                    } catch (ignored: ApiException) {
                        // An ApiException from the lookup leaves the list unchanged.
                        ignored.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears the widget flag first so that the refreshed page 1 can place the widget again.
     */
    fun forceRefresh() {
        Logger.printTrace()
        loadingInProgress = false
        recyclerList.onRefresh()
    }

    /**
     * Shows the new-deals button; a tap reloads like forceRefresh and hides it, and page-1 replies
     * also hide it.
     */
    fun showNewDealsButton() {
        actionButton.visibility = View.VISIBLE
        actionButton.setOnClickListener {
            loadingInProgress = false
            recyclerList.onRefresh()
            actionButton.visibility = View.GONE
        }
    }

    /**
     * Runs the tooltip gate again on the last reply's items when this feed's tab is the selected
     * one.
     */
    fun checkHomeTooltipOnResume() {
        if (requireActivity() is HomeActivity) {
            val currentActiveTab = (requireActivity() as HomeActivity).getSelectedTabType()
            if (currentActiveTab == feedType) {
                val items = slotItems ?: return
                showDealTooltipIfEligible(items)
            }
        }
    }

    override fun trackFilterEvent(label: String) {
        AnalyticsHelper.trackEvent(getTrackingName(), "filter", label)
    }

    /**
     * The host activity becomes the banner receiver only if it implements BannerListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DealsTabFragment.BannerListener) {
            bannerCallbacks = context
        }
    }

    /**
     * Reads the keys written by create; permalink defaults to an empty string, user id to 0, and
     * the store-page flag keeps its current value.
     */
    override fun onArgumentsReceived(arguments: Bundle) {
        super.onArgumentsReceived(arguments)
        feedType = arguments.getString("type")
        permalink = arguments.getString("permalink", "")
        userId = arguments.getInt("user_id", 0)
        isFromStorePage = arguments.getBoolean("is_from_store_page", isFromStorePage)
    }

    /**
     * The deal listener is kept while only the view is destroyed, since a recreated view lists
     * deals through it again; a reply that arrives after this is dropped in onSuccess.
     */
    override fun onDestroy() {
        super.onDestroy()
        dealInteractionListener = null
    }

    /**
     * The comment helper (made again in setupView) and the progress dialog are dropped with the
     * view. A vote that arrives in between will hit the `!!` on the helper.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        commentHelper = null
        UiUtils.dismissProgressDialog(activity, dialog)
        dialog = null
    }

    companion object {
        /**
         * Matches by equality with a Deals built from the id alone; an id not in the list makes
         * indexOf return -1, and the index access then throws.
         */
        private fun findDealInList(deals: List<Deals>, dealId: String): Deals {
            return deals[deals.indexOf(Deals(dealId))]
        }

        /**
         * Factory: permalink is stored only when it is a valid string and user_id only when it is
         * non-zero, so onArgumentsReceived falls back to its defaults for them.
         */
        @JvmStatic
        fun create(
            type: String?,
            permalink: String?,
            userId: Int,
            isFromStorePage: Boolean
        ): DealFeedFragment {
            val args = Bundle()
            args.putString("type", type)
            args.putBoolean("is_from_store_page", isFromStorePage)
            if (StringUtils.isValidString(permalink)) args.putString("permalink", permalink)
            if (userId != 0) args.putInt("user_id", userId)
            val fragment = DealFeedFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
