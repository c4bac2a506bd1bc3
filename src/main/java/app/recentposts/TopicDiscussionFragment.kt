/*
 * Shows a paged list of discussion topics fetched through HotDealFetcher, with behaviour switched
 * by the "type" argument: "dealsTopic" adds a forum filter and needs forum ids before it loads,
 * and "searchDiscussion" needs a non-blank search key. Filter, chip and search callbacks update
 * forumIds or searchKey, reset the recycler view and call loadDiscussions, which requests the
 * recycler view's current page. Results come back through onSuccess, onEmpty or onError: page 1
 * replaces the rows and later pages append. Received discussions are written to DealRepository,
 * and vote requests pass through a local already-voted check before CommentActionHelper.
 */
package app.recentposts

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.core.CategoryFilterSpinner
import app.core.ForumFilterSpinner
import app.login2.CredentialCallback
import app.login2.LoginController
import app.network.ApiError
import app.network.api.ResponseCallback
import app.realm.DealRepository
import app.reactions.TopicActionListener
import app.util.ListUtils
import app.util.NetworkUtils
import app.util.StringUtils
import analytics.AnalyticsHelper
import api.HotDealFetcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galroro.app.R
import com.galroro.app.auth.LoginActivity
import com.galroro.app.discussion.adapter.TopicDiscussionAdapter
import com.galroro.app.profile.activities.UserProfileActivity
import com.galroro.app.stores.StoreDetailsActivity
import com.galroro.app.topicdetails.view.TopicDetailsActivity
import com.galroro.network.model.DDModel
import com.galroro.network.model.VoteUpResponse
import com.galroro.network.model.deals.Deals
import com.galroro.network.model.filters.NewsForums
import com.google.android.material.chip.Chip
import com.google.firebase.crashlytics.FirebaseCrashlytics
import base.BaseListFragment
import dialog.KarmaDialog
import app.crash.ApiException
import logging.Logger
import app.report.CommentActionHelper
import state.StateListener

/**
 * One object serves as the listener for network responses, adapter row actions, credential
 * fetching, both filter spinners and the karma dialog, so all of these callbacks share the fields
 * below.
 */
class TopicDiscussionFragment : BaseListFragment<TopicDiscussionAdapter>(),
        ResponseCallback<DDModel>, TopicActionListener, CredentialCallback, CategoryFilterSpinner.OnCategoryChangeListener, StateListener, ForumFilterSpinner.ForumSelectionListener, KarmaDialog.KarmaMessageListener {

    /**
     * Created in setupView; loadDiscussions dereferences it with !!, so setupView must run before
     * any load.
     */
    private var presenter: HotDealFetcher? = null
    private var permalink: String? = null
    /**
     * Created in setupView and dereferenced with !! in handleVote.
     */
    private var voteManager: CommentActionHelper? = null
    /**
     * Created only for "dealsTopic" in onContentInflated, so it stays null for other types and the
     * release in onDestroy is then skipped.
     */
    private var dealsHelper: ForumFilterSpinner? = null
    /**
     * Read from the "user_id" argument (default 0) and passed unchanged to every loadDeals call.
     */
    private var userId: Int = 0
    /**
     * Stays true until the first filter selection arrives; that first selection from
     * onForumChosen, onNewsForumChosen or a chip click only stores the ids, and every later one
     * resets the list and reloads.
     */
    private var isFirstLoad = true
    /**
     * Read from the "type" argument and compared with "dealsTopic" and "searchDiscussion" when
     * choosing the layout, the filter and the load rules.
     */
    private var topicType: String? = null
    /**
     * Sent as the "forum_ids" option for "dealsTopic"; it is set by the spinner callbacks or
     * replaced by a tapped chip's permalink.
     */
    private var forumIds: String? = null

    // For handling the new structure related to news / feed
    private var forumList: List<NewsForums>? = null
    /**
     * True after onNewsForumChosen and false after onForumChosen; loadDiscussions shows the chip
     * group only while it is true.
     */
    private var hasForums: Boolean = false
    // Utility class to handle one tap sign in
    private lateinit var oneTapSignInUtils: LoginController

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    /**
     * newInstance puts only "type", so permalink and userId normally fall back to "" and 0, and
     * topicType stays null when "type" is absent.
     */
    override fun readArguments(bundle: Bundle) {
        super.readArguments(bundle)
        permalink = bundle.getString("permalink", "")
        userId = bundle.getInt("user_id", 0)
        topicType = bundle.getString("type")
    }

    /**
     * The cast requires the host activity to be an AppCompatActivity, and this fragment is passed
     * as the listener to both helpers.
     */
    override fun setupView(view: View) {
        super.setupView(view)
        presenter = HotDealFetcher(this)
        voteManager = CommentActionHelper(context, this)
        oneTapSignInUtils = LoginController(activity as AppCompatActivity, TAG, appComponent)
    }

    /**
     * The adapter starts with an empty list; rows arrive later through setNewData or addData.
     */
    override fun createAdapter(): TopicDiscussionAdapter {
        val parents: MutableList<Deals> = ArrayList()
        return TopicDiscussionAdapter(parents, this)
    }

    /**
     * Only "dealsTopic" supplies the filter layout; every other type returns 0.
     */
    override fun getLayoutId(): Int {
        if (topicType == "dealsTopic") {
            return R.layout.discussion_filter_layout;
        }
        return 0;
    }

    override fun onContentInflated(mInflatedView: View) {
        //Daily deals filter is loaded from here
        if (topicType == "dealsTopic") {
            // The fragment is passed as the ForumSelectionListener, so selections come back
            // through onForumChosen or onNewsForumChosen.
            dealsHelper = ForumFilterSpinner(activity, mInflatedView, this)
            dealsHelper?.load()
        }
    }

    override fun isSwipeRefreshEnabled(): Boolean {
        return true
    }

    override fun logFilterEvent(type: String) {
        AnalyticsHelper.trackEvent(getTitle(), "filter", type)
    }

    override fun getTitle(): String {
        return "Discussion Topics"
    }

    override fun onError(page: Int, message: String, exception: ApiError<*>, requestCode: Int) {
        // A detached fragment or a missing list view ends the handling, so a late response touches
        // no views.
        if (!isAdded || recyclerView == null) {
            return
        }
        // On page 1 the old rows are cleared so they do not remain beside the error message;
        // errors on later pages keep the rows already loaded.
        if (page == 1) {
            adapter.setNewData(ArrayList())
        }
        recyclerView!!.isRefreshing = false
        recyclerView!!.setViewWithMessage(1, message)
    }

    override fun onDataReset() {}

    override fun onSuccess(page: Int, response: DDModel, requestCode: Int) {
        if (isAdded && recyclerView != null) {
            // The refresh indicator is stopped and the list view is set before the data is
            // checked, so this happens even when the response turns out to be empty.
            recyclerView!!.isRefreshing = false
            recyclerView!!.setView(5)
        }

        try {
            // An empty discussions list goes to the empty state; on page 1 that also
            // clears rows from earlier loads.
            if (ListUtils.isEmpty(response.discussions)) {
                onEmpty(page, requestCode)
                return
            }

            // Page 1 replaces the list and scrolls to the top; any other page appends the
            // new page to the existing rows.
            if (page == 1) {
                adapter.setNewData(response.discussions)
            } else {
                adapter.addData(response.discussions)
            }

            if (page == 1 && recyclerView != null) {
                // Posting runs the scroll later on the UI thread, after the new rows have been
                // handed to the adapter.
                recyclerView!!.post { scrollToTop(this) }
            }
            // The stored copies are what onActivityResult looks up by permalink.
            DealRepository.saveDeals(response.discussions)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Also reached from onSuccess when the discussions are empty; it does nothing when the
     * fragment is detached or the list view is missing.
     */
    override fun onEmpty(page: Int, requestCode: Int) {
        if (isAdded && recyclerView != null) {
            if (page == 1) {
                adapter.setNewData(ArrayList())
            }
            recyclerView!!.isRefreshing = false
            recyclerView!!.setViewWithDrawable(3, R.drawable.ic_blank_list)
        }
    }

    override fun showMessage(response: String) {
        onReportRequested(response)
    }

    override fun onLinkClicked(type: String, message: String, position: Int, hotness: Int) {
        // A position of -1 skips the row update, but the vote is still tracked below. For a real
        // row, "up" sets voteValue to 1 and "down" sets it to -1. Example: a row with voteValue 0
        // that receives "up" now holds 1, so handleVote rejects the next vote on it.
        if (position != -1) {
            val deal = adapter.getItem(position)
            if (deal != null) {
                // type is used as the regex pattern and the literal "up" as the input, so a plain
                // "up" matches.
                if (Regex(type).matches("up")) {
                    deal.voteValue = 1
                } else if (Regex(type).matches("down")) {
                    deal.voteValue = -1
                }
                // The server-sent hotness replaces the stored value, and the row is redrawn with
                // the vote animation.
                deal.lifeTimeHotness = hotness
                adapter.enableVoteAnimation()
                adapter.notifyItemChanged(position)
            }
            DealRepository.saveDeal(deal)
        }

        if (Regex(type).matches("up")) {
            AnalyticsHelper.trackEvent("Deal", "vote_up", getTitle())
        } else if (Regex(type).matches("down")) {
            AnalyticsHelper.trackEvent("Deal", "vote_down", getTitle())
            showMessage2(getString(R.string.like))
        }
    }

    override fun onReportRequested(response: String) {
        callback?.showSnackBar(response)
    }

    override fun onVoteRequested(type: String, position: Int, deals: Deals) {
        handleVote(deals, type, position)
    }

    override fun onShareRequested(shareUrl: String?, category: String?) {
        showSnackBarWithSource(shareUrl, TAG, category)
    }

    override fun onVoteUpResult(response: VoteUpResponse, type: String, message: String, hotness: Int, pushUserNotification: Boolean, position: Int) {

    }

    override fun onBookmarkToggled(isAdded: Boolean) {

    }

    /**
     * A search key equal to the current one returns at once without reloading; a new key clears
     * the rows, and the list is reset and refreshed.
     */
    fun search(searchKey: String) {
        try {
            if (searchKey == this.searchKey) {
                return
            }
            this.searchKey = searchKey
            adapter.setNewData(ArrayList())

            recyclerView?.let {
                it.reset()
                it.onRefresh()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Clicks are dispatched on the clicked child's id: the author opens the profile when a user
     * exists, the badge opens KarmaDialog only when the title is valid, and the store logo opens
     * the store. Any other child opens topic details, with failures recorded to Crashlytics.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val deals = this@TopicDiscussionFragment.adapter.getItem(position) ?: return
        when (view.id) {
            R.id.image_deal_author, R.id.text_deal_author -> if (deals.user != null) {
                UserProfileActivity.launch(requireActivity(), deals.user!!.id, deals.user)
            }
            R.id.text_deal_ambassador_badge -> {
                val user = deals.user
                if (user != null && StringUtils.isValidString(user.currentTitle)) {
                    KarmaDialog.newInstance(this, 0, user.id.toLong(), user.login, user.currentTitle).show(childFragmentManager, TAG)
                }
            }
            R.id.image_store_logo -> StoreDetailsActivity.startWithStore(activity, deals.store, 0)
            else -> try {
                TopicDetailsActivity.launchFromFragment(this, deals.permalink, "dealsTopic", position);
            } catch (error: Exception) {
                FirebaseCrashlytics.getInstance().recordException(error);
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            // A position with no item ends the click silently; every other row opens details with
            // "dealsTopic" whatever topicType holds.
            val deals = this@TopicDiscussionFragment.adapter.getItem(position)
                    ?: return

            //Just for logging
            println("Forum type : ${deals.forum?.forumType}")
            TopicDetailsActivity.launchFromFragment(this, deals.permalink, "dealsTopic", position)
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    /**
     * Returning false leaves long clicks unconsumed.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        return false
    }

    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        return false
    }

    override fun onCategoryChanged(index: Int, dealType: String) {

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 200 are handled. The permalink from the result is used to
        // refresh the matching row from its stored copy.
        if (requestCode == 200) {
            try {
                // A null Intent makes !! throw, and the outer catch only prints the trace, so
                // nothing changes.
                if (data!!.extras == null) {
                    return
                }
                val bundle = data.extras!!
                val permalink = bundle.getString("permalink", "")
                if (StringUtils.isValidString(permalink)) {
                    try {
                        val deals = DealRepository.findDealByPermalink(permalink)
                        // indexOf relies on Deals equality; when no row matches, -1 leaves the
                        // list untouched.
                        val position = adapter.data.indexOf(deals)
                        if (position != -1) {
                            adapter.setData(position, deals)
                        }
                    } catch (error: ApiException) {
                        error.printStackTrace()
                    }

                }
            } catch (error: Exception) {
                error.printStackTrace()
            }

        }
    }

    // Filter selection request
    override fun onForumChosen(forumIds: String) {
        // This is the older selection path: it records the ids and marks that there are no forums,
        // so the next load hides the chip group.
        this.forumIds = forumIds
        hasForums = false
        // Refresh the list
        if (!isFirstLoad) {
            if (recyclerView != null) {
                recyclerView!!.reset()
            }
            loadDiscussions()
        }
        isFirstLoad = false
    }

    // New structure flow. When filter selection
    override fun onNewsForumChosen(forumIds: String, list: List<NewsForums>?) {
        // Chips are rebuilt before any reload, so the first forum's chip is already checked when
        // the new page arrives.
        hasForums = true
        forumList = list
        this.forumIds = forumIds
        // Refresh the list
        populateForumChips()
        if (!isFirstLoad) {
            if (recyclerView != null) {
                recyclerView!!.reset()
            }
            loadDiscussions()
        }
        isFirstLoad = false
    }

    /**
     * Method to generate chip group
     */
    private fun populateForumChips() {
        // The return inside this inline let exits populateForumChips, so a null or empty list
        // leaves any existing chips in place.
        forumList.let {
            if (it.isNullOrEmpty()) {
                return
            }
        }
        val inflater = LayoutInflater.from(context)
        // Existing chips are removed first, so repeated selections do not stack duplicates.
        chipGroup.removeAllViews()
        chipGroup.isSingleSelection = true
        forumList?.forEachIndexed { index, forums ->
            val chip = inflater.inflate(R.layout.chip_filter_layout, chipGroup, false) as Chip
            chip.text = forums.name
            chip.isClickable = true
            chip.isCheckable = true
            // The generated id lets chipGroup.check address this chip; with single selection,
            // checking one chip unchecks the others.
            chip.id = ViewCompat.generateViewId()
            chip.setOnClickListener { view -> onForumChipClick(forums, this, view) }
            chipGroup.addView(chip)
            // Example: for forums [A, B], chip A is checked, but forumIds still holds the value
            // from the callback, not A's permalink.
            if (index == 0) {
                chipGroup.check(chip.id)
            }
        }
    }

    /**
     * Click listener for chip
     * Reloads the list with the permalink of the selected forum
     */
    private fun onForumChipClick(forums: NewsForums, fragment: TopicDiscussionFragment, view: View) {
        // A forum without a permalink only logs a warning and leaves the current filter and list
        // unchanged.
        forums.permalink ?: let {
            Logger.warn()
            return
        }
        forumIds = forums.permalink
        // Clear the adapter and reload
        if (!isFirstLoad) {
            if (recyclerView != null) {
                recyclerView!!.reset()
            }
            loadDiscussions()
        }
        isFirstLoad = false
    }

    override fun loadDiscussions() {
        // When offline, page 1 is cleared, the no-network view is shown and no request is made;
        // later pages keep their rows.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            recyclerView?.let {
                if (it.pageNumber == 1) {
                    adapter.setNewData(null)
                }
                it.setView(2)
            }
            return
        }

        // Chip visibility is set before the checks below, so it updates even when no request
        // follows.
        if (hasForums) {
            chipGroup.visibility = View.VISIBLE
        } else {
            chipGroup.visibility = View.GONE
        }

        val options = HashMap<String, String>()
        // Example: a "dealsTopic" list whose forumIds is still null or invalid returns here
        // without loading anything.
        if (!StringUtils.isValidString(forumIds) && topicType == "dealsTopic") {
            return
        }

        if (topicType == "searchDiscussion") {
            if (StringUtils.isBlank(searchKey)) {
                return
            }
        }

        if (topicType == "dealsTopic") {
            // For "dealsTopic" this line is reached only after forumIds has passed isValidString
            // above.
            options["forum_ids"] = forumIds!!
        }

        recyclerView?.let {
            if (it.pageNumber == 1) {
                // Only the first page shows the pull-to-refresh indicator; loading a later page
                // does not.
                it.isRefreshing = true
            }
            try {
                it.setView(4)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The request uses the recycler view's current page number; onDataLoaded then uses the
            // page number to choose between replacing and appending rows.
            presenter!!.loadDeals(it.pageNumber, topicType, options, permalink, searchKey, userId, null, REQUEST_CODE)
        }
    }

    fun handleVote(deals: Deals, type: String, position: Int) {
        // Any nonzero voteValue, either 1 or -1, blocks the vote: the already_voted message is
        // shown and CommentActionHelper is not called.
        if (deals.voteValue != 0) {
            val error = getString(R.string.already_voted)
            onReportRequested(error)
            return
        }

        voteManager!!.voteDeal(type, deals, position)
    }

    override fun onDestroy() {
        // The spinner helper is released before the base class tears down.
        dealsHelper?.release()
        super.onDestroy()
    }

    /**
     * Called when fetching the sign in credential fails; shows a message and
     * opens the login screen, passing the source when there is one.
     */
    override fun onFetchCredentialFailure(e: String?, source: String?) {
        showMessage2(requireActivity().getString(R.string.msg_login_fail))
        // TextUtils.isEmpty treats null as empty, so a null source takes the plain login path; e
        // must be non-null on both paths.
        if (TextUtils.isEmpty(source)) {
            LoginActivity.launchForResult(requireActivity(), e!!);
        } else {
            LoginActivity.launchFromSource(requireActivity(), e!!, source!!);
        }
    }

    override fun onFetchCredentialSuccess(token: String?, source: String?) {
        // Both token and source must be non-null here; !! throws otherwise.
        oneTapSignInUtils.login(token!!, source!!)
    }

    private fun scrollToTop(fragment: TopicDiscussionFragment) {
        // The safe calls make this do nothing when the list view or its layout manager is gone.
        fragment.recyclerView?.layoutManager?.scrollToPosition(0)
    }

    companion object {
        private const val TAG = "TopicDiscussionFragment"
        /**
         * Passed to every loadDeals call and returned as requestCode to the callbacks, which do
         * not use it to tell requests apart.
         */
        private const val REQUEST_CODE = 101

        @JvmStatic
        fun newInstance(dealType: String): TopicDiscussionFragment {
            val args = Bundle()
            args.putString("type", dealType)
            val fragment = TopicDiscussionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
