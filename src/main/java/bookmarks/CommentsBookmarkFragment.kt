/*
 * Shows the signed-in user's bookmarked comments in a paging recycler, where each row is a
 * PostItem holding the comment and a nested adapter of CommentReplyItem replies. setupView hands
 * the fragment to the recycler as its listener; onLoadData asks the fetcher for the recycler's
 * current page of bookmarks, and results come back through onSuccess, onEmpty or onError. Every
 * row action passes the row position (and, for replies, the reply position) out to a dialog,
 * helper or QuoteActivity, and the callback that answers uses those same positions to find and
 * patch the row. Edits and replies go to QuoteActivity under request codes 701 and 703 and return
 * through onActivityResult. Network actions share one progress-dialog slot that the matching
 * callback dismisses.
 */
package bookmarks

import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import app.reactions.TopicActionListener
import dialog.KarmaDialog
import app.ui.base.BaseFragment
import app.report.CommentActionHelper
import app.report.CommentOptionsDialog
import app.topicdetails.dialogs.BookmarkDialog
import app.topicdetails.comments.CommentReplyItem
import app.topicdetails.comments.PostItem
import api.PostActions
import api.HotDealFetcher
import api.ReactionApi
import app.network.api.ResponseCallback
import app.login2.CredentialCallback
import app.login2.LoginController
import app.login2.RatingDialogs
import app.login2.SnackbarUtils
import app.login2.UiUtils
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.databinding2.RecyclerRefreshBinding3
import analytics.AnalyticsHelper
import app.network.ApiError
import app.util.ListUtils
import app.util.NetworkUtils
import app.util.StringUtils
import com.galroro.app.R
import com.galroro.app.auth.LoginActivity
import com.galroro.app.common.activities.DDActivity
import com.galroro.app.profile.activities.UserProfileActivity
import com.galroro.app.topicdetails.ReactedActivity
import com.galroro.app.topicdetails.view.QuoteActivity
import com.galroro.app.util.widget.HtmlTextView
import com.galroro.network.model.CommonResponse
import com.galroro.network.model.DDModel
import com.galroro.network.model.Reaction
import com.galroro.network.model.VoteUpResponse
import com.galroro.network.model.deals.CommentsData
import com.galroro.network.model.deals.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lists.ListChangeListener
import eu.davidea.flexibleadapter.items.IFlexible
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements the listener interfaces of the row items, dialogs and API helpers so that all of them
 * call back into this one fragment.
 */
class CommentsBookmarkFragment : BaseFragment(), ResponseCallback<DDModel>,
    PostItem.Listener,
    TopicActionListener, KarmaDialog.KarmaMessageListener,
    ListChangeListener, PostActions.CommentListener, BookmarkDialog.Listener, CredentialCallback,
    ReactionApi.ReactionListener {

    /**
     * Passed as the tag to every login snackbar shown by this fragment.
     */
    private val TAG = "CommentsBookmarkFragment"

    /**
     * Inflated in onCreate and returned from getBinding, so the same binding serves every later
     * view call; reading it before onCreate throws because it is lateinit.
     */
    private lateinit var binding: RecyclerRefreshBinding3
    /**
     * Created in setupView; onLoadData dereferences it with !!, so a load must not start before
     * setupView has run.
     */
    private var bookmarkPresenter: HotDealFetcher? = null
    /**
     * Created in setupView with this fragment as its reaction listener; updateNetworkState
     * dereferences it with !!.
     */
    private var reactionPresenter: ReactionApi? = null
    /**
     * Built in onCreate with this fragment as its comment listener, so the reload and delete calls
     * in onFollowToggle answer through the CommentListener methods below.
     */
    private lateinit var dealsApi: PostActions

    private var lastComment: CommentsData? = null
    /**
     * Null until onReactionLoaded stores it; each PostItem and CommentReplyItem built here is
     * given whatever this holds at that moment.
     */
    private var reactions: List<Reaction>? = null
    /**
     * Holds only the most recently shown dialog; each dismiss call acts on whatever it holds at
     * that moment.
     */
    private var progressDialog: Dialog? = null
    /**
     * Created in setupView with the activity and this fragment; onVoteUp and onVoteUpClick send
     * up-votes through it.
     */
    private lateinit var mTopicVoteDialog: CommentActionHelper


    /**
     * The binding is inflated here, before any view callback, so getBinding can return it as soon
     * as the base class asks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerRefreshBinding3.inflate(layoutInflater)
        dealsApi = PostActions()
            .setCommentListener(this)
    }

    /**
     * Registered in a property initializer so the registration happens while the fragment is being
     * constructed, which the Activity Result API requires before the fragment reaches the created
     * state; the result goes straight to handleCredentialResult.
     */
    private val signInLauncher2: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            handleCredentialResult(this@CommentsBookmarkFragment, result)
        }

    /**
     * Left empty; all view setup happens in setupView.
     */
    override fun initViews() {
    }

    /**
     * With a connection, shows a progress dialog that onReactionLoaded or onReactionError
     * dismisses and requests the reaction types; without one, only the recycler's no-connection
     * state is shown and no request is made.
     */
    private fun updateNetworkState() {
        if (app.util.NetworkUtils.isNetworkAvailable(activity)) {
            progressDialog = UiUtils.showProgressDialog(activity)
            reactionPresenter!!.fetchReactionTypes(286)
        } else {
            binding.recyclerView.showNoConnection()
        }
    }

    /**
     * Checks connectivity first, so an offline tap shows a message instead of opening the profile
     * screen; both the id and the whole user object are handed over.
     */
    private fun openUserProfile(user: User) {
        if (!app.util.NetworkUtils.isNetworkAvailable(requireActivity())) {
            showMessage2(getString(R.string.no_internet_message))
            return
        }
        UserProfileActivity.launch(requireActivity(), user.id, user)
    }

    /**
     * The fetcher, vote helper and reaction API are created before the recycler is set up, so any
     * load or row action that starts once setup(this) wires the fragment finds them in place.
     */
    override fun setupView(view: View) {
        bookmarkPresenter = HotDealFetcher(this)
        mTopicVoteDialog = CommentActionHelper(requireActivity(), this)
        reactionPresenter = ReactionApi()
            .setReactionListener(this)
        // Enabling load-more at start-up together with setup(this) lets the recycler request the
        // first page without a separate call from this fragment.
        binding.recyclerView.setLoadMoreAtStartUpEnabled(true)

        binding.recyclerView
            .setErrorDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_topic))

        binding.recyclerView.setLoadMoreEnabled(true)
        binding.recyclerView.setup(this)
    }

    fun onRefreshChanged(refreshing: Boolean) {
        TODO("Not yet implemented")
    }

    override fun getBinding(): ViewBinding = binding

    /**
     * Only RESULT_OK results are handled; 701 comes from onEditClick and 703 from onQuoteClick,
     * and any other code is ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The edited fields are copied onto the CommentsData already held by the row instead of
        // replacing the row, so the item keeps its other state. For example, is_reply true,
        // position 3, reply_position 1 patches reply 1 inside row 3. Any exception, such as a
        // failed cast, is recorded to Crashlytics and swallowed.
        if (requestCode == 701) {
            try {
                val extras = intent!!.extras
                if (extras == null) return
                // A missing "quote" extra casts to null and ends the handling without touching any
                // row.
                val comment = extras["quote"] as CommentsData?
                if (comment == null) return
                // getInt returns 0 for a missing key, so an absent position addresses row 0.
                val position = extras.getInt("position")
                val replyPos = extras.getInt("reply_position")
                val isReply = extras.getBoolean("is_reply")
                val target: CommentsData
                if (isReply) {
                    val item = binding.recyclerView.adapter.getItem(position) as PostItem
                    val commentReplyItem = item.commentReplyAdapter.getItem(replyPos) as CommentReplyItem
                    target = commentReplyItem.commentsData!!
                } else {
                    val item = binding.recyclerView.adapter.getItem(position) as PostItem
                    target = item.comment
                }

                // Only these four fields are copied; anything else in the returned comment is not
                // applied to the row.
                target.content = comment.content
                target.contentHtml = comment.contentHtml
                target.reactionsCount = comment.reactionsCount
                target.blockquote = comment.blockquote

                // removing html content from cache
                HtmlTextView.removeFromCache(comment.id)

                // notify views
                val item = binding.recyclerView.adapter.getItem(position) as PostItem
                // A reply is refreshed through its own nested adapter; in both cases the outer row
                // is notified below, because the reply list is drawn inside that row.
                if (isReply) {
                    val commentReplyItem = item.commentReplyAdapter.getItem(replyPos) as CommentReplyItem
                    item.commentReplyAdapter.updateItem(replyPos, commentReplyItem, this)
                } else {
                    binding.recyclerView.adapter.updateItem(position, item, this)
                }

                binding.recyclerView.adapter.notifyItemChanged(position)

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        } else if (requestCode == 703) {

            // Unlike the 701 branch, this one has no try/catch, so an exception raised here
            // propagates.
            val comment = intent!!.getParcelableExtra<CommentsData>("quote")

            // Defaults to -1 when the extra is missing, and that value is used as-is for the
            // lookups and the notify below.
            val position = intent.getIntExtra("position", -1)
            val isReply = intent.getBooleanExtra("is_reply", false)
            // A reply is appended to the end of the quoted row's nested reply list; otherwise a
            // new PostItem is added to the outer list, and only this branch requires the returned
            // comment to be non-null.
            if (isReply) {
                val commentItem = binding.recyclerView.adapter.getItem(position) as PostItem
                commentItem
                    .commentReplyAdapter
                    .addItem(CommentReplyItem(comment, commentItem, reactions, requireActivity(), true))

                // itemCount is read after addItem, so this index is the new last row.
                commentItem.commentReplyAdapter.notifyItemInserted(commentItem.commentReplyAdapter.itemCount - 1)
            } else {
                binding.recyclerView.adapter
                    .addItem(
                        PostItem(
                            comment!!, this, reactions, requireActivity(),
                            true,
                            true
                        )
                    )
            }
            binding.recyclerView.adapter.notifyItemChanged(position);
        }
    }

    /**
     * Shows a progress dialog, then asks dealsApi either to reload the comment or to delete it,
     * passing the row and reply positions so the answering callback can find the row again.
     */
    override fun onFollowToggle(
        message: String,
        type: String,
        reload: Boolean,
        position: Int,
        comment: CommentsData?,
        isReply: Boolean,
        replyPosition: Int
    ) {
        // The dialog stays open until onCommentUpdated, onCommentReported or onCommentError
        // dismisses it.
        progressDialog = UiUtils.showProgressDialog(requireActivity())
        // Both calls need a non-null comment and pass different request-type numbers; the answer
        // arrives through the CommentListener callbacks, not here.
        if (reload) {
            dealsApi.reloadComment(comment!!.id, position, comment, 320, false, isReply, replyPosition)
        } else {
            dealsApi.deleteComment(comment!!.id, position, comment, 321, false, isReply, replyPosition)
        }
    }

    override fun onBookmarkToggled(isBookmarked: Boolean) {

    }

    /**
     * Shows the given text in a snackbar on the root view; the error and result callbacks in this
     * fragment use it as their general message display.
     */
    override fun onReportRequested(permalink: String?) {
        SnackbarUtils.showMessage(rootView, permalink)
    }

    /**
     * An empty or null source launches the plain login screen for a result; otherwise the source
     * is forwarded to the login screen as well. The tag must be non-null in both cases.
     */
    override fun onFetchCredentialFailure(tag: String?, source: String?) {
        if (TextUtils.isEmpty(source)) {
            LoginActivity.launchForResult(requireActivity(), tag!!)
        } else {
            LoginActivity.launchFromSource(requireActivity(), tag!!, source!!)
        }
    }

    /**
     * The hosting activity is cast to DDActivity, so this throws if the fragment sits in another
     * activity type; both username and password must be non-null.
     */
    override fun onFetchCredentialSuccess(username: String?, password: String?) {
        val loginController = LoginController(
            requireActivity() as DDActivity,
            "tag",
            appComponent
        )
        loginController.login(username!!, password!!)
    }

    /**
     * Logged-out users only get the login snackbar; otherwise the up-vote goes through the vote
     * helper, and any exception it throws is printed and recorded to Crashlytics.
     */
    fun onVoteUp(comment: CommentsData?, position: Int, actionType: Int, isReply: Boolean, replyPosition: Int) {
        if (!appComponent.isLoggedIn) {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.login_message),
                TAG
            )
            return
        }
        try {
            mTopicVoteDialog.voteComment(
                "up", comment,
                actionType, position.toString(), isReply, replyPosition
            )
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Opens a BookmarkDialog whose type string depends on isBookmarked: true gives
     * "type_comment_bookmark" and false gives the "_remove" variant; the dialog gets the comment,
     * which must be non-null, and the reply position.
     */
    override fun onBookmarkClick(
        comment: CommentsData?,
        isBookmarked: Boolean,
        commentType: Int,
        reload: Boolean,
        isReply: Boolean,
        replyPosition: Int
    ) {
        // Logged-out users are passed to onShareRequested with the login prompt text instead of
        // seeing a dialog.
        if (appComponent.isLoggedIn) {
            val dialog: Dialog = if (isBookmarked) {
                BookmarkDialog(
                    requireActivity(),
                    "type_comment_bookmark",
                    "",
                    this,
                    commentType,
                    comment!!,
                    isReply,
                    replyPosition
                )
            } else {
                BookmarkDialog(
                    requireActivity(),
                    "type_comment_bookmark_remove",
                    "",
                    this,
                    commentType,
                    comment!!,
                    isReply,
                    replyPosition
                )
            }
            dialog.show()
        } else {
            onShareRequested(
                getString(R.string.login_message2),
                "android_topic_comment"
            )
        }
    }

    /**
     * Dismisses the dialog shown by updateNetworkState, then shows the error message.
     */
    override fun onReactionError(message: String, error: ApiError<*>?, requestType: Int) {
        UiUtils.dismissProgressDialog(
            context, progressDialog
        )

        onReportRequested(message)
    }

    /**
     * Stores the reaction list and redraws every row, since rows built earlier were given the
     * previous value.
     */
    override fun onReactionLoaded(response: DDModel, requestType: Int) {
        UiUtils.dismissProgressDialog(context, progressDialog)
        reactions = response.reactions
        binding.recyclerView.adapter.notifyDataSetChanged()
    }

    override fun onReactedClick(data: CommentsData?) {
        if (!appComponent.isLoggedIn) {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.login_message),
                TAG
            )
            return
        }
        ReactedActivity.launch(requireActivity(), data!!.id)
    }

    /**
     * Sets follow to true on the reply's data when isReply is set, otherwise on the row's comment
     * data if present; the outer row is notified in both cases.
     */
    override fun onCommentUpdated(
        response: CommonResponse?, position: Int,
        comment: CommentsData?, adapterType: Int,
        followed: Boolean,
        isReply: Boolean,
        replyPosition: Int
    ) {
        UiUtils.dismissProgressDialog(requireActivity(), progressDialog)
        val item = binding.recyclerView.adapter.getItem(position) as PostItem
        // The reply path dereferences the reply's data with !!, while the top-level path skips the
        // update when commentsData is null.
        if (isReply) {
            val commentReplyItem = item
                .commentReplyAdapter
                .getItem(replyPosition) as CommentReplyItem

            val rcomment = commentReplyItem.commentsData
            rcomment!!.follow = true
            item.commentReplyAdapter.notifyItemChanged(replyPosition)
        } else {
            val scomment = item.commentsData
            if (scomment != null) {
                scomment.follow = true
            }
        }

        binding.recyclerView.adapter.notifyItemChanged(position)
    }

    /**
     * Because the list shows bookmarks, a successful removal drops the whole row. Rows after it
     * shift up by one, so removing row 2 of five makes the former row 3 the new row 2.
     */
    override fun onCommentReported(
        response: CommonResponse?, position: Int,
        comment: CommentsData?, adapterType: Int,
        followed: Boolean,
        isReply: Boolean,
        replyPosition: Int
    ) {
        UiUtils.dismissProgressDialog(requireActivity(), progressDialog)
        onReportRequested(requireActivity().getString(R.string.bookmark_removed))
        val item = binding.recyclerView.adapter.getItem(position) as PostItem
        // The follow flag is cleared on the comment object before the row is removed from the
        // adapter.
        item.comment.follow = false
        binding.recyclerView.adapter.removeItem(position)
        binding.recyclerView.adapter.notifyItemRemoved(position)
    }

    /**
     * Only the progress dialog is dismissed; no message is shown for this failure.
     */
    override fun onCommentError(error: ApiError<*>?, requestType: Int) {
        UiUtils.dismissProgressDialog(requireActivity(), progressDialog)
    }

    /**
     * Each post becomes a PostItem built with the current reactions; when the posts list is empty
     * the page goes to onEmpty instead. Any exception while building rows is only printed.
     */
    override fun onSuccess(page: Int, data: DDModel, requestType: Int) {
        try {
            if (ListUtils.isNotEmpty(data.posts)) {
                val items: MutableList<IFlexible<*>> = ArrayList<IFlexible<*>>()
                for (post in data.posts) {
                    items.add(
                        PostItem(
                            post,
                            this,
                            reactions,
                            requireActivity(),
                            true,
                            true
                        )
                    )
                }
                binding.recyclerView.onSuccess(page, items, requestType)
            } else {
                onEmpty(page, requestType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests bookmarks for the page number the recycler currently holds, with a single fixed
     * app_version parameter and empty, zero or null values for the other arguments.
     */
    override fun onLoadData() {
        val params =
            HashMap<String, String>()

        // Sent as a fixed string, not read from the installed package.
        params["app_version"] =
            "70031"

        bookmarkPresenter!!.loadDeals(
            binding.recyclerView.pageNumber,
            "bookmarks", params, "", "",
            0, null, 0
        )

    }

    /**
     * Offline taps show a message and open nothing; otherwise a CommentOptionsDialog opens with
     * the given permalink string and action type.
     */
    private fun showVoteDialog(actionType: Int, permalink: String) {
        if (!app.util.NetworkUtils.isNetworkAvailable(requireActivity())) {
            showMessage2(getString(R.string.no_internet_message2))
            return
        }
        val dialog = CommentOptionsDialog(requireActivity(), permalink, this, actionType)
        dialog.show()
    }

    override fun onCommentDeleted(response: CommonResponse?, position: Int) {

    }

    override fun onCommentAction(response: CommonResponse?, position: Int) {

    }

    override fun onDeleteClick(comment: CommentsData?) {

    }

    override fun onReactClick(comment: CommentsData?, reaction: Int, adapterPosition: Int, isFromHeader: Boolean, i: Int) {

    }

    override fun onLoadChildComments(comment: CommentsData?, commentId: Int, pos: Int) {

    }

    fun onCommentReported(response: CommonResponse?, requestType: Int) {

    }

    /**
     * An "up" result is tracked and applied to the row locally; a "down" result is only tracked.
     * In both cases the message is shown and the outer row is redrawn. The row must be a PostItem,
     * and the "up" path needs a non-null response.
     */
    override fun onVoteUpResult(
        response: VoteUpResponse?,
        voteType: String?,
        message: String?,
        position: Int,
        isReply: Boolean,
        replyPosition: Int
    ) {
        val item = binding.recyclerView.adapter.getItem(position) as IFlexible<*>?
        if (voteType == "up") {
            AnalyticsHelper.trackEvent("Posts", "vote_up", "Deal Details")
            // When ratingStatus is non-zero, each up-vote adds one to reactionCount until it
            // exceeds 5; after that, each up-vote asks for a review and the count stops rising.
            // For example, a count of 5 becomes 6 with no prompt, and the next up-vote, with 6 >
            // 5, requests the review.
            if (appComponent.ratingStatus != 0) {
                if (appComponent.reactionCount > 5) {
                    RatingDialogs.requestReview(requireActivity())
                } else {
                    appComponent.reactionCount = appComponent.reactionCount + 1
                }
            }
            // The reactions count goes up by one locally instead of being taken from the response,
            // while topReactions and reacted are copied from the response.
            if (isReply) {
                val commentItem = item as PostItem
                val commentReplyItem = commentItem.commentReplyAdapter.getItem(replyPosition) as CommentReplyItem
                val replyComment = commentReplyItem.commentsData!!
                replyComment.reactionsCount = commentReplyItem.commentsData!!.reactionsCount + 1
                commentReplyItem.commentsData!!.topReactions = response!!.topReactions
                commentReplyItem.commentsData!!.reacted = response.reacted
                commentItem.commentReplyAdapter.notifyItemChanged(replyPosition)
            } else {
                val commentItem = item as PostItem
                // Each field is set only when the row's comment data is present; the count still
                // uses !! on the value read before the checks.
                val reactionsCount: Int? = commentItem.commentsData?.reactionsCount
                val countComment = commentItem.commentsData
                if (countComment != null) {
                    countComment.reactionsCount = reactionsCount!! + 1
                }
                val topReactionsComment = commentItem.commentsData
                if (topReactionsComment != null) {
                    topReactionsComment.topReactions = response!!.topReactions
                }
                val reactedComment = commentItem.commentsData
                if (reactedComment != null) {
                    reactedComment.reacted = response!!.reacted
                }
            }
        } else if (voteType == "down") {
            AnalyticsHelper.trackEvent("Posts", "vote_down", "Deal Details")
        }
        // Shown in a snackbar for both vote types, even when the message is null.
        onReportRequested(message)
        binding.recyclerView.adapter.notifyItemChanged(position)
    }

    /**
     * After the login check, opens the options dialog with action type 2 and the comment id, as a
     * string, in the permalink slot; a null comment throws inside the try and is recorded to
     * Crashlytics.
     */
    override fun onReplyClick(data: CommentsData?, position: Int) {
        if (!appComponent.isLoggedIn) {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.login_message),
                TAG
            )
            return
        }
        try {
            showVoteDialog(2, data!!.id.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The same login gate as the other row actions applies; exceptions from the vote helper are
     * printed and recorded to Crashlytics rather than passed on.
     */
    override fun onVoteUpClick(comment: CommentsData?, position: Int, showToolTip: Boolean, isReply: Boolean, replyPosition: Int) {
        if (!appComponent.isLoggedIn) {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.login_message),
                TAG
            )
            return
        }
        try {
            // The row position goes to the position slot (the row the result updates) and "1",
            // the plain up-vote, to the reaction slot.
            mTopicVoteDialog.voteComment("up", comment,
                position, "1",
                isReply, replyPosition
            )
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Logged-out users only see the login snackbar; otherwise the comment is opened for editing in
     * QuoteActivity and the edit is tracked under this screen's tracking name.
     */
    override fun onEditClick(
        comment: CommentsData?, position: Int, showToolTip: Boolean,
        isReply: Boolean,
        replyPosition: Int
    ) {
        if (!appComponent.isLoggedIn) {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.login_message),
                TAG
            )
            return
        }
        // Null when the comment or its topic is null, and it is passed on as null in that case.
        val permalink = comment?.topic?.permalink
        // Request code 701 routes the result to the edit branch of onActivityResult, which finds
        // a reply's row by the reply flag and position handed back.
        QuoteActivity.launchEditFromFragment(this, comment, "", permalink, position, 701, isReply, replyPosition)
        AnalyticsHelper.trackEvent("Quote", "edit_post", trackingName)
    }

    fun onCommentSelected(comment: CommentsData?, position: Int, replyPosition: Int) {

    }

    /**
     * Both the comment and its user must be non-null, because they are dereferenced with !!.
     */
    fun onUserClicked(data: CommentsData?) {
        if (!appComponent.isLoggedIn) {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.login_message),
                TAG
            )
            return
        }
        openUserProfile(data!!.user!!)
    }

    /**
     * After the login check, a null user is silently ignored.
     */
    override fun onUserClick(user: User?) {
        if (!appComponent.isLoggedIn) {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.login_message),
                TAG
            )
            return
        }
        // The connection check happens inside openUserProfile.
        if (user != null) {
            openUserProfile(user)
        }
    }

    /**
     * Builds a share link from the topic permalink, a page number derived from the row position,
     * and the post id, then hands it to the system share sheet; the comment must be non-null.
     */
    override fun onShareClick(data: CommentsData?, position: Int, showToolTip: Boolean, adapterType: Int) {
        // The page is the position minus 10, but never below 1; for example, position 25 gives
        // page 15 and position 4 gives page 1.
        val correctedPageNumber = 1.coerceAtLeast(position - 10)
        val PAGE_NUMBER = "page Number news $correctedPageNumber"
        print(PAGE_NUMBER)
        val permalink = data?.topic?.permalink
        val share = "https://www.deals.example/deals/" + permalink +
                "?page=" + correctedPageNumber + "#post_" + data!!.id
        UiUtils.shareText(requireActivity(), "", "", share)
    }

    override fun onLinkClicked(url: String?, type: String?, userId: Int, topicId: Int) {

    }

    /**
     * Stops the refresh indicator and shows the message both as the recycler's error title and in
     * a snackbar.
     */
    override fun onError(page: Int, message: String, error: ApiError<*>, requestType: Int) {
        binding.recyclerView.setRefreshing(false)
        binding.recyclerView.showErrorTitle(message)
        onReportRequested(message)

    }

    override fun showMessage(message: String?) {

    }

    /**
     * Reached from the loader and from onSuccess when a page has no posts; it stops the refresh
     * indicator and lets the recycler show its empty state for that page.
     */
    override fun onEmpty(page: Int, requestType: Int) {
        binding.recyclerView.setRefreshing(false)
        binding.recyclerView.onEmpty(page, requestType)

    }

    override fun onShareRequested(shareText: String?, modifier: String?) {

    }

    /**
     * After the login check, the comment is remembered and QuoteActivity is opened for a reply
     * under request code 703, which onActivityResult routes to its reply branch.
     */
    override fun onQuoteClick(
        comment: CommentsData?, position: Int, showToolTip: Boolean,
        isReply: Boolean,
        replyPosition: Int
    ) {
        if (!appComponent.isLoggedIn) {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.login_message),
                TAG
            )
            return
        }
        // Kept in a field; nothing else in this fragment reads it.
        lastComment = comment
        val permalink = comment?.topic?.permalink
        QuoteActivity.launchReplyFromFragment(
            this, comment, "", permalink, position, 703, isReply, replyPosition
        )
    }

    /**
     * Only a RESULT_OK result is read. When both the credential id and password are valid strings
     * the login proceeds; otherwise the login screen is opened with a fixed tag and source. An
     * ApiException from reading the credential is only printed.
     */
    private fun handleCredentialResult(fragment: CommentsBookmarkFragment, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = result.data
            val credentialClient: SignInClient = Identity.getSignInClient(fragment.requireActivity())
            try {
                val credential = credentialClient.getSignInCredentialFromIntent(intent)
                val userName: String = credential.id
                val password = credential.password
                if (StringUtils.isValidString(userName)
                    && StringUtils.isValidString(password)
                ) {
                    fragment.onFetchCredentialSuccess(userName, password)
                } else {
                    fragment.onFetchCredentialFailure(
                        "tag", "android_deal_alert"
                    )
                }
            } catch (e: ApiException) {
                e.printStackTrace()
            }
        }
        // Runs for every result, including a cancelled one, so each sign-in attempt ends with a
        // reaction-types request or the no-connection state.
        fragment.updateNetworkState()
    }
}
