/*
 * Shows one forum's discussions or deals as a paged list, with a recent-comments entry at the top
 * of the first page. Arguments set topicType, forumId and filterType. setupView creates the
 * fetchers with this fragment as their callback, and loadData configures the list. onLoadData then
 * picks the request from topicType, and onSuccess turns each response into DealItem or
 * DealsAdapter rows, depending on the request code. Taps, votes and login results come back
 * through the listener methods. These open other screens, update the row's vote state in place and
 * save it through DealRepository.
 */
package app.recentposts

import analytics.AnalyticsHelper
import api.ForumPostsPresenter
import api.HotDealFetcher
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.report.CommentActionHelper
import state.StateListener
import app.deals.ui.DealsAdapter
import lists.ListChangeListener
import listeners.RecyclerListeners
import app.login2.CredentialCallback
import app.login2.LoginController
import app.network.ApiError
import app.network.api.ResponseCallback
import app.reactions.TopicActionListener
import app.realm.DealRepository
import app.ui.base.FlexibleListFragment
import eu.davidea.flexibleadapter.items.IFlexible
import app.util.StringUtils
import com.galroro.app.R
import com.galroro.app.auth.LoginActivity
import com.galroro.app.discussion.RecentPostActivity
import com.galroro.app.home.pager.HomeActivity
import com.galroro.app.profile.activities.UserProfileActivity
import com.galroro.app.stores.StoreDetailsActivity
import com.galroro.app.submit.SubmitDealActivity
import com.galroro.app.submit.SubmitDiscussionActivity
import com.galroro.app.topicdetails.view.TopicDetailsActivity
import com.galroro.network.model.DDModel
import com.galroro.network.model.VoteUpResponse
import com.galroro.network.model.deals.CommentsData
import com.galroro.network.model.deals.Deals
import com.google.firebase.crashlytics.FirebaseCrashlytics
import deals.ui.DealItem
import deals.ui.RecentCommentItem
import dialog.KarmaDialog

/**
 * Implements all these callback interfaces so that the fetchers, the list, its rows, the karma
 * dialog and the login controller can all report to this one fragment instance.
 */
class DiscussionListFragment :
        FlexibleListFragment(),
        ResponseCallback<DDModel>,
        TopicActionListener,
        ListChangeListener,
        StateListener,
        KarmaDialog.KarmaMessageListener,
        RecentCommentItem.RecentCommentClickListener,
        CredentialCallback,
        RecyclerListeners.ItemActionListener {
    override fun getLayoutResId(): Int = 0

    /**
     * Stays null until setupView runs, which is why onLoadData calls it with safe calls.
     */
    private var discussionApi: HotDealFetcher? = null
    private var voteController: CommentActionHelper? = null
    /**
     * Read from the "type" argument. It picks the request in onLoadData ("dealsNews" or
     * "dealsTopic" loads discussions, "forumDeals" loads deals), the empty-state text in
     * showNoContent and the action in onCreatePostClick.
     */
    private var topicType: String? = null

    /**
     * onLoadData sends no request while this is null. The values "all" and "news-articles" also
     * make discussion rows use the hot-forum layout flag.
     */
    private var forumId: String? = null

    /**
     * onLoadData passes this to the fetcher, and a blank value stops loading entirely when
     * topicType is "searchDiscussion".
     */
    private var subFilter: String? = null
    private var recentPostApi: ForumPostsPresenter? = null
    /**
     * Sent as the "type" request parameter, and "hot" is used when it is null.
     */
    private var filterType: String? = null
    /**
     * Holds the posts from the response with request code 222, the recent-posts request made on
     * page 1.
     */
    private var recentComments: List<CommentsData?>? = null
    /**
     * Assigned in onViewCreated from the host activity. onSuccess and onCreatePostClick use it, so
     * they must not run before the view exists.
     */
    private lateinit var itemListener: DealItem.DealActionListener
    /**
     * Created in setupView. onFetchCredentialSuccess relies on it already being set.
     */
    private lateinit var oneTapSignInUtils: LoginController

    override fun onRecentCommentClick() {
        AnalyticsHelper.trackEvent("discussion_recent_comments", "recent_comments_click", "")
        openRecentPosts()
    }

    private fun openRecentPosts() {
        val activity = requireActivity()
        RecentPostActivity.start(activity)
    }

    /**
     * Only a DealsAdapter row whose deal has a user opens a profile. Any other row type, or a
     * missing list, does nothing.
     */
    fun onProfileClick(i1: Int) {
        if (recyclerList == null) return
        val adapterItem = recyclerList!!.adapter.getItem(i1)
        if (adapterItem !is DealsAdapter) return
        val deals = adapterItem.deals
        if (deals?.user != null) {
            UserProfileActivity.launch(requireContext(), deals.user!!.id, deals.user)
        }
    }

    /**
     * Passing this to both fetchers routes their results to onSuccess and onError, keyed by the
     * request code given to each call.
     */
    override fun setupView(view: View?) {
        super.setupView(view)
        discussionApi = HotDealFetcher(this)
        recentPostApi = ForumPostsPresenter(this)

        voteController = CommentActionHelper(context, this)
        // The cast throws if the host activity is not an AppCompatActivity.
        oneTapSignInUtils = LoginController(activity as AppCompatActivity, TAG, appComponent)
    }

    override fun onShareRequested(link: String?, title: String?) {
        showSnackBarWithSource(link, TAG, title)
    }

    override fun loadData() {
        recyclerList!!.setErrorDrawable(
                ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_error_warning_black
                )
        )
        recyclerList!!.setLoadMoreAtStartUpEnabled(true)
        recyclerList!!.setErrorDrawable(
                ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_empty_discussions
                )
        )
        recyclerList!!.setLoadMoreEnabled(true)
        // The list is fully configured (error drawable, load-more flags) before setup hands it
        // this fragment.
        recyclerList!!.setup(this)
    }

    /** The list's retry (its error or empty view's button) reloads the page. */
    override fun onRetry() {
        recyclerList!!.onRetry()
    }

    fun onScrolled(i1: Int) {}
    /**
     * DealItem rows branch on which child view was tapped. DealsAdapter rows always open topic
     * details. The method returns false in every case.
     */
    override fun onItemClick(view: View?, i1: Int): Boolean {
        val flexibleAdapter = recyclerList!!.adapter.getItem(i1)
        if (flexibleAdapter is DealItem) {
            val deals = flexibleAdapter.deals ?: return false
            AnalyticsHelper.trackEvent("discussion_card_click", "discussion_card_click", "")
            // A null view gives a null id, which falls through to the else branch and opens the
            // topic.
            val id = view?.id

            when (id) {
                R.id.tvStore -> {
                    StoreDetailsActivity.startWithStore(activity, deals.store, 0)
                    return false
                }
                R.id.glide_ivImage, R.id.tvUserName -> {
                    if (deals.user != null) {
                        // profile page
                        deals.user?.run {
                            val activity = requireActivity()
                            UserProfileActivity.launch(activity, this.id, deals.user)
                        }
                    }
                    return false
                }
                R.id.ivAvatar -> {
                    // The karma dialog opens only when the author has a valid current title.
                    // Otherwise the tap is ignored.
                    if (deals.user != null && StringUtils.isValidString(deals.user!!.currentTitle)) {
                        KarmaDialog.newInstance(
                                this,
                                0,
                                deals.user!!.id.toLong(),
                                deals.user!!.login,
                                deals.user!!.currentTitle
                        ).show(childFragmentManager, TAG)
                    }
                    return false
                }

                else -> try {
                    TopicDetailsActivity.launchFromFragment(
                            this,
                            deals.permalink,
                            "dealsTopic",
                            i1
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        } else if (flexibleAdapter is DealsAdapter) {
            val deals = (flexibleAdapter as DealsAdapter).deals.permalink!!
            Log.e("OnItemClick", deals)
            val deal = (flexibleAdapter as DealsAdapter).deals ?: return false
            // These rows pass the fragment's topicType, whereas DealItem rows above always pass
            // "dealsTopic".
            TopicDetailsActivity.launchFromFragment(this, deal.permalink, topicType, i1)
        }
        return false
    }

    override fun onViewInflated(view: View?) {
    }

    /**
     * Works like onProfileClick. Only DealsAdapter rows whose deal has a store open the store
     * screen.
     */
    fun onStoreClick(i1: Int) {
        if (recyclerList == null) return
        val adapterItem = recyclerList!!.adapter.getItem(i1)
        if (adapterItem !is DealsAdapter) return
        val store = adapterItem.deals.store
        store?.run {
            StoreDetailsActivity.startWithStore(context, this, 0)
        }
    }

    /**
     * i1 is the page number and i3 is the request code: 222 for recent posts, or
     * REQUEST_DISCUSSIONS or REQUEST_DEALS. A response with any other code is ignored.
     */
    override fun onSuccess(i1: Int, response: DDModel, i3: Int) {
        if (i3 == 222) {
            recentComments = response.posts
        } else if (i3 == REQUEST_DISCUSSIONS) {
            // A null or empty page adds no rows. Instead showNoContent picks an empty-state
            // message based on the page number.
            if (response.discussions == null || response.discussions.isEmpty()) {
                showNoContent(i1, i3)
                return
            }
            val items: MutableList<IFlexible<*>> = ArrayList()
            // For example, forumId "news-articles" gives true, "deals" gives false, and a null
            // forumId gives false without calling equals.
            val isHotForum =
                    if (forumId != null) forumId.equals("all") || forumId.equals("news-articles") else false
            for (i in response.discussions) {
                items.add(
                        DealItem(
                                requireContext(),
                                i,
                                this,
                                isHotForum,
                                itemListener,
                                appComponent.appTheme == 2
                        )
                )
            }
            recyclerList!!.onSuccess(i1, items, i3)
            // The recent-comments header is inserted only after page 1 has been added and only if
            // the scrollable headers are empty, so a refresh or a later page never adds a second header.
            if (i1 == 1 && recyclerList!!.adapter.scrollableHeaders.isEmpty()) {
                recyclerList!!.adapter.addScrollableHeader(
                        RecentCommentItem(this)
                )
            }
        } else if (i3 == REQUEST_DEALS) {
            if (response.deals == null || response.deals.isEmpty()) {
                showNoContent(i1, i3)
                return
            }
            val items: MutableList<IFlexible<*>> = ArrayList()
            // On the deals path, the recent-comments entry is added as the first ordinary row of
            // page 1 rather than as a scrollable header.
            if (i1 == 1) items.add(RecentCommentItem(this))
            for (i in response.deals) {
                // Rows are skipped while the fragment is detached, so the page can arrive with
                // fewer rows than deals.
                if (activity != null) {
                    items.add(DealsAdapter(requireActivity(), i, this, topicType))
                }
            }
            recyclerList!!.onSuccess(i1, items, i3)
        }
    }

    /**
     * A nonzero voteValue means the user has already voted on this deal. For example, a voteValue
     * of 1 shows the already-voted message and sends no request.
     */
    fun voteDeal(deals: Deals, type: String, i1: Int) {
        if (deals.voteValue != 0) {
            onReportRequested(getString(R.string.err_already_voted))
            return
        }
        if (voteController != null) {
            voteController!!.voteDeal(type, deals, i1)
        }
    }

    override fun onBookmarkToggled(isBookmarked: Boolean) {}
    /**
     * When there is no callback, the message is silently dropped.
     */
    override fun onReportRequested(message: String?) {
        if (callback != null) callback!!.showSnackBar(message)
    }

    /**
     * For example, forumId "all" with a null filterType builds the parameters {forum_ids: "all",
     * type: "hot"}.
     */
    override fun onLoadData() {
        val params = HashMap<String, String>()
        if (forumId == null) return
        if (topicType == "searchDiscussion" && StringUtils.isBlank(subFilter)) return
        params["forum_ids"] = forumId?:""
        params["type"] = filterType ?: "hot"
        if (TextUtils.equals(topicType, "dealsNews") || TextUtils.equals(
                        topicType,
                        "dealsTopic"
                )
        ) {
            if (recyclerList != null) {
                // the recent comments header is loaded with the first page only
                if (recyclerList!!.pageNumber == 1 && recentPostApi != null) {
                    recentPostApi!!.loadPostsForForum(
                            "recentPost",
                            0,
                            forumId,
                            1,
                            "2",
                            222
                    )
                }
                Log.e(TAG, "Api Call With Page Number - " + recyclerList!!.pageNumber)
                // If the list is gone, page 1 is requested. The same params map and subFilter are
                // passed on every page.
                discussionApi?.loadDeals(
                        recyclerList?.pageNumber ?: 1,
                        topicType, params, forumId, subFilter, 0, null, REQUEST_DISCUSSIONS
                )
            }
        } else if (TextUtils.equals(topicType, "forumDeals")) {
            // Deal responses come back under REQUEST_DEALS. Any topicType other than the three
            // checked here sends no request at all.
            discussionApi?.loadDeals(
                    recyclerList?.pageNumber ?: 1,
                    topicType, params, forumId, subFilter, 0, null, REQUEST_DEALS
            )
        }
    }

    fun onPageRequested(page: Int) {
        TODO("Not yet implemented")
    }

    /**
     * The refresh indicator is stopped before the error is handed to the list, so the spinner does
     * not stay visible over the error view.
     */
    override fun onError(i1: Int, message: String, exception: ApiError<*>, i3: Int) {
        recyclerList?.run {
            setRefreshing(false)
            this.onError(i1, message, exception, i3)
        }

    }

    /**
     * Reads the keys that newInstance writes. A null bundle leaves every field null, so onLoadData
     * later returns without loading.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        super.onArgumentsReceived(arguments)
        if (arguments == null) {
            return
        }
        topicType = arguments.getString("type")
        forumId = arguments.getString("forum_id")
        filterType = arguments.getString("filterType")
    }

    override fun onVoteUpResult(
            response: VoteUpResponse?,
            type: String?,
            value: String?,
            position: Int,
            findRecallTime: Boolean,
            i3: Int
    ) {
    }

    override fun showMessage(message: String?) {
        onReportRequested(message)
    }

    override fun initViews() {}
    /**
     * An empty password opens login with only the id, for a result. Otherwise both values are
     * passed to the login screen.
     */
    override fun onFetchCredentialFailure(id: String?, password: String?) {
        showMessage2(requireActivity().getString(R.string.msg_login_activity))
        if (TextUtils.isEmpty(password)) {
            val activity = requireActivity()
            LoginActivity.launchForResult(activity, id!!)
        } else {
            val activity = requireActivity()
            LoginActivity.launchFromSource(activity, id!!, password!!)
        }
    }

    /**
     * Both values are forced non-null before being handed to the login controller.
     */
    override fun onFetchCredentialSuccess(id: String?, password: String?) {
        oneTapSignInUtils.login(id!!, password!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement DealItem.DealActionListener, or this cast throws when
        // the view is created.
        itemListener = activity as DealItem.DealActionListener
    }

    /**
     * Applies a vote result to the row at position, saves the updated deal and then logs
     * analytics. NO_POSITION skips the row update but still logs the event.
     */
    override fun onLinkClicked(type: String?, value: String?, position: Int, hotness: Int) {
        var adapterItem: IFlexible<*>? = null
        if (position != NO_POSITION && recyclerList!!.adapter
                        .getItem(position).also {
                            adapterItem = it
                        } != null
        ) {
            if (adapterItem is DealItem) {
                val item = adapterItem as DealItem
                // For DealItem rows, "up" sets 1, "down" sets -1 and any other type leaves the
                // vote unchanged. The hotness value is always copied into the deal.
                if (type != null && Regex(type)
                                .matches("up")
                ) item.deals?.voteValue = 1 else if (type != null && Regex(
                                type
                        ).matches(
                                "down"
                        )
                ) item.deals?.voteValue = -1
                item.deals?.lifeTimeHotness = hotness

                item.markHighlighted()
                // Passing a non-null payload makes RecyclerView rebind the row with that payload
                // rather than doing a full rebind.
                recyclerList!!.adapter.notifyItemChanged(position, Any())
                DealRepository.saveDeal(item.deals)
            } else if (adapterItem is DealsAdapter) {
                // Unlike DealItem rows, a type other than "up" or "down" resets the vote on these
                // rows to 0.
                if (type == "up") (adapterItem as DealsAdapter).deals.voteValue =
                        1 else if (type == "down") (adapterItem as DealsAdapter).deals.voteValue =
                        -1 else (adapterItem as DealsAdapter).deals.voteValue = 0
                try {
                    recyclerList!!.adapter.notifyItemChanged(position, Any())
                    DealRepository.saveDeal((adapterItem as DealsAdapter).deals)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        // Only up and down votes are tracked, under this fragment's tracking name.
        if (type != null && Regex(type).matches("up")) {
            AnalyticsHelper.trackEvent("Deal", "vote_up", trackingName)
        } else if (type != null && Regex(type).matches("down")) {
            AnalyticsHelper.trackEvent("Deal", "vote_down", trackingName)
        }
    }

    fun onCreatePostClick() {
        // On the news tab, the host switches to the "news-articles" forum instead of opening a
        // submit screen.
        if (topicType.equals("dealsNews")) {
            itemListener.onForumSelected("news-articles")
        } else if (topicType.equals("forumDeals")) {
            // Submitting requires a logged-in user. Otherwise a login-required snackbar is shown.
            if (appComponent.isLoggedIn) {
                SubmitDealActivity.launch(
                        requireActivity() as AppCompatActivity,
                        null,
                        245
                )
            } else {
                showSnackBar2(getString(R.string.login_required), TAG)
            }
        } else {
            if (appComponent.isLoggedIn) {
                val activity = activity
                // Reading activity into a local val allows the smart cast. The HomeActivity's
                // selected permalink, when present, picks the forum for the new discussion.
                if (activity is HomeActivity && activity.selectedPermalink != null) {
                    SubmitDiscussionActivity.startWithPermalinkAndForum(
                            requireActivity() as AppCompatActivity,
                            "",
                            activity.selectedPermalink,
                            319
                    )
                    return
                }
                SubmitDiscussionActivity.startWithPermalink(
                        requireActivity() as AppCompatActivity,
                        null,
                        319
                )
            } else {
                showSnackBar2(getString(R.string.login_required), TAG)
            }
        }
    }

    override fun onVoteRequested(type: String, position: Int, deals: Deals) {
        voteDeal(deals, type, position)
    }

    override fun getTrackingName(): String? = "Discussion Topics"

    /**
     * Page 1 with no content shows a full empty state whose text, title and button depend on
     * topicType. Later pages only show the list's no-items message. The refresh indicator is
     * stopped in both cases.
     */
    fun showNoContent(i: Int, i1: Int) {
        Log.e(TAG, "onNoContent")
        recyclerList!!.setRefreshing(false)
        if (i == 1) {
            if (topicType.equals("dealsNews")) recyclerList!!.showMessageWithIconRes(
                    resources.getString(R.string.empty_news_txt),
                    resources.getString(R.string.empty_news_title),
                    R.drawable.ic_empty_discussion,
                    resources.getString(R.string.all_share)
            ) else if (topicType.equals("forumDeals")) recyclerList!!.showMessageWithIconRes(
                    resources.getString(R.string.empty_hot_deals_txt),
                    resources.getString(R.string.empty_hot_deals_title),
                    R.drawable.ic_empty_discussion,
                    resources.getString(R.string.all_post_neew_deal)
            ) else recyclerList!!.showMessageWithIconRes(
                    resources.getString(R.string.empty_hot_discussions_txt),
                    resources.getString(R.string.empty_hot_discussions_title),
                    R.drawable.ic_empty_discussion,
                    resources.getString(R.string.all_post_discussion)
            )
        } else {
            recyclerList!!.showNoItemsMessage()
        }
    }

    companion object {
        /**
         * Request codes passed to loadDeals and compared in onSuccess to tell discussion pages
         * from deal pages.
         */
        private const val REQUEST_DISCUSSIONS = 101
        private const val REQUEST_DEALS = 102
        private val TAG = "DiscussionListFragment"
        /**
         * Argument order is topicType, filterType, forumId. The values are stored under "type",
         * "filterType" and "forum_id", which onArgumentsReceived reads back.
         */
        fun newInstance(
                topicType: String,
                filterType: String,
                forumId: String
        ): DiscussionListFragment {
            val fragment = DiscussionListFragment()
            val args = Bundle()
            Log.e(TAG, "New Instance For Forum $forumId")
            args.putString("type", topicType)
            args.putString("forum_id", forumId)
            args.putString("filterType", filterType)
            fragment.arguments = args
            return fragment
        }
    }
}
