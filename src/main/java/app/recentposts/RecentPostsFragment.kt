/*
 * Shows a paged list of forum posts, either a recent feed or one user's posts depending on the
 * "type" and "user_id" arguments, and handles what a user does to each post. Arguments set
 * listType and userId, initViews builds the comment repository from them, setupView builds the
 * presenters, and loadData starts the list, whose load callback fetches reaction types and a page
 * of posts. Each page becomes PostItem rows and is written to the repository. Vote, bookmark,
 * reply and editor results find the affected row by adapter position, change its CommentsData in
 * place and notify the adapter. Most actions check login first and show a login snackbar instead.
 */
package app.recentposts

import app.login2.CredentialCallback
import app.login2.LoginController
import app.login2.SnackbarUtils
import app.login2.UiUtils
import app.network.ApiError
import app.network.api.ResponseCallback
import app.realm.CommentRepository
import app.reactions.TopicActionListener
import lists.ListChangeListener
import app.ui.base.FlexibleListFragment
import eu.davidea.flexibleadapter.items.IFlexible
import app.topicdetails.comments.CommentReplyItem
import app.topicdetails.comments.PostItem
import app.topicdetails.dialogs.BookmarkDialog
import app.report.CommentActionHelper
import app.report.CommentOptionsDialog
import logging.Logger
import app.util.NetworkUtils
import analytics.AnalyticsHelper
import api.ForumPostsPresenter
import api.PostActions
import api.ReactionApi
import com.galroro.app.R
import com.galroro.app.auth.LoginActivity
import com.galroro.app.profile.activities.UserMoreDetailsActivity
import com.galroro.app.profile.activities.UserProfileActivity
import com.galroro.app.topicdetails.ReactedActivity
import com.galroro.app.topicdetails.view.QuoteActivity
import com.galroro.app.topicdetails.view.TopicDetailsActivity
import com.galroro.app.util.widget.HtmlTextView
import com.galroro.network.model.CommonResponse
import com.galroro.network.model.DDModel
import com.galroro.network.model.Reaction
import com.galroro.network.model.VoteUpResponse
import com.galroro.network.model.deals.CommentsData
import com.galroro.network.model.deals.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dialog.KarmaDialog
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Implements many listener interfaces so each presenter, dialog and list item calls back into this
 * one fragment. The presenters are created in setupView and are null before it, so every !! use
 * depends on setupView having run.
 */
class RecentPostsFragment :
    FlexibleListFragment(),
    ResponseCallback<DDModel>,
    TopicActionListener,
    KarmaDialog.KarmaMessageListener,
    BookmarkDialog.Listener,
    PostActions.CommentListener,
    ReactionApi.ReactionListener,
    CredentialCallback,
    PostItem.Listener,
    PostActions.PostListListener,
    ListChangeListener {
    private var postActionsPresenter: PostActions? = null
    private var commentsPresenter: ForumPostsPresenter? = null
    private var reactionPresenter: ReactionApi? = null
    private var voteController: CommentActionHelper? = null
    /**
     * Filled by onReactionLoaded and null until then. It is passed as is to each PostItem and
     * CommentReplyItem built afterwards.
     */
    private var reactions: List<Reaction>? = null
    /**
     * Set from the "type" argument. It chooses the analytics label and is passed to both the
     * repository and the page request.
     */
    private var listType: String? = null
    /**
     * Set from the "user_id" argument, which is 0 when absent. It is sent with every page request
     * and given to the repository's withLimit.
     */
    private var userId = 0
    /**
     * Created in initViews. onSuccess, onVoteUpResult, onLinkClicked, onActivityResult and
     * onDestroy all use it with !!, so initViews must run before any of them.
     */
    private var commentsRepository: CommentRepository? = null
    private var credentialPresenter: LoginController? = null
    /**
     * Holds only the most recently shown progress dialog. Success and error callbacks dismiss
     * whatever is stored here, so a second dialog shown before the first is dismissed replaces the
     * reference.
     */
    private var progressDialog: Dialog? = null
    override fun getLayoutResId(): Int {
        return 0
    }

    /**
     * Builds the presenters and helpers, each with this fragment as its listener. It needs an
     * attached activity because of requireActivity.
     */
    override fun setupView(view: View?) {
        super.setupView(view)
        commentsPresenter = ForumPostsPresenter(this)
        reactionPresenter = ReactionApi().setReactionListener(this)
        voteController = CommentActionHelper(context, this)
        postActionsPresenter = PostActions().setCommentListener(this).setPostListListener(this)
        credentialPresenter = LoginController(requireActivity() as AppCompatActivity, "RecentPostsFragment", appComponent)
    }

    override fun onViewInflated(view: View?) {}
    /**
     * Registers this fragment as the list's helper callback before setup. Load-more is enabled at
     * start-up, so the first page is requested through onLoadData without a separate call.
     */
    override fun loadData() {
        recyclerList.setErrorDrawable(
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_exclamation_red))
        recyclerList.helperCallback = this
        recyclerList.setLoadMoreAtStartUpEnabled(true)
        recyclerList.setLoadMoreEnabled(true)
        recyclerList.setup(this)
    }

    /**
     * Called by the list for each page. Without network it hides the list and shows the
     * no-internet drawable and message instead of fetching anything.
     */
    override fun onLoadData() {
        if (NetworkUtils.isNetworkAvailable(requireActivity())) {
            // Reaction types are requested again with every page. If a page result arrives before
            // onReactionLoaded, its rows are built with reactions still null.
            reactionPresenter!!.fetchReactionTypes(286)
            fetchComments()
        } else {
            recyclerList.visibility = View.GONE
            recyclerList.setErrorDrawable(
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_no_internet))
            recyclerList.showMessage(getString(R.string.no_internet))
        }
    }

    /**
     * Checks the network again before requesting. The page number comes from the list and falls
     * back to 1 only if recyclerList is null.
     */
    private fun fetchComments() {
        if (NetworkUtils.isNetworkAvailable(requireActivity())) {
            commentsPresenter!!.loadPosts(
                listType, userId, "", recyclerList?.pageNumber ?: 1, 222
            )
        }
    }

    fun onPullToRefreshChanged(isRefreshing: Boolean) {
    }

    override fun onLoaded(model: DDModel?, requestId: Int, loadId: Int) {}
    /**
     * Stores the reaction types for rows built from now on and dismisses any pending progress
     * dialog. Rows already shown keep the list they were built with.
     */
    override fun onReactionLoaded(response: DDModel, fromFragmentId: Int) {
        UiUtils.dismissProgressDialog(requireActivity(), progressDialog)
        reactions = response.reactions
    }

    /**
     * Turns one page of posts into PostItem rows, each with this fragment as listener and the
     * current reactions. It hands them to the list with the same request and load ids. model and
     * every post in it must be non-null, or the !! throws.
     */
    override fun onSuccess(requestId: Int, model: DDModel?, loadId: Int) {
        UiUtils.dismissProgressDialog(requireActivity(), progressDialog)
        recyclerList.setRefreshing(false)
        val items: MutableList<IFlexible<*>> = ArrayList()
        for (comment in model!!.posts) {
            items.add(
                PostItem(
                    comment!!, this,
                    reactions,
                    requireActivity(),
                    false,
                    true
                )
            )
        }
        recyclerList.onSuccess(requestId, items, loadId)

        /**
         * Save downloaded comments to database
         */
        if (requestId == 1) {
            // Request id 1 clears the stored comments first, so the cache then holds only the
            // freshly loaded list. Later pages are added on top of what is already saved.
            commentsRepository!!.onCleared()
        }
        commentsRepository!!.saveCommentList(model.posts, true)
    }

    /**
     * Stops the pull-to-refresh spinner only; the list contents are left as they are.
     */
    fun onStopRefresh(fromFragmentId: Int, requestLoadId: Int) {
        recyclerList.setRefreshing(false)
    }

    override fun onEmpty(requestId: Int, loadId: Int) {
    }

    override fun onNoResults(requestId: Int, loadId: Int) {}
    override fun onError(error: ApiError<*>?, requestId: Int, loadId: Int) {}

    /**
     * Shares a link to the post. commentId is not a post id here: copyPostLink turns it into a
     * page number.
     */
    override fun onShareClick(comment: CommentsData?, commentId: Int, isReply: Boolean, pos: Int) {
        copyPostLink(comment!!, commentId)
    }

    /** A signed-out vote asks to log in, naming where it came from. */
    override fun onShareRequested(shareUrl: String?, shareText: String?) {
        showSnackBarWithSource(shareUrl, "RecentPostsFragment", shareText)
    }

    override fun onReportRequested(response: String) {
        showMessage2(response)
    }

    /**
     * Signed-out users get a login snackbar and no editor opens. Posts without a topic are
     * ignored, because the editor is launched with the topic permalink.
     */
    override fun onQuoteClick(
        comment: CommentsData?, adapterPosition: Int,
        isFromHeader: Boolean, isReply: Boolean, i: Int
    ) {
        if (!appComponent.isLoggedIn()) {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.msg_please_login_to_quote_post),
                "RecentPostsFragment"
            )
            return
        }
        if (comment!!.topic == null) return
        // Quote and edit open the same editor (edit through launchEditFromFragment), and only the
        // request code (703 or 701) tells the results apart in onActivityResult.
        QuoteActivity.launchReplyFromFragment(
            this, comment, "", comment.topic!!.permalink, adapterPosition,
            703, isReply, i
        )
        // The analytics event is recorded only after the editor has actually been launched.
        AnalyticsHelper.trackEvent(
            "discussion_recent_comments_reply",
            "reply", getAnalyticsScreenLabel()
        )
    }

    /**
     * Makes the same checks as onQuoteClick but opens the editor in edit mode. Its result returns
     * under 701, where the edited text is copied into the existing row.
     */
    override fun onEditClick(
        comment: CommentsData?, adapterPosition: Int,
        isFromHeader: Boolean, isReply: Boolean, i: Int
    ) {
        if (!appComponent.isLoggedIn()) {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.msg_please_login_to_quote_post),
                "RecentPostsFragment"
            )
            return
        }
        if (comment!!.topic == null) return
        QuoteActivity.launchEditFromFragment(
            this,
            comment,
            "",
            comment.topic!!.permalink,
            adapterPosition,
            701,
            isReply,
            i
        )
        AnalyticsHelper.trackEvent(
            "Quote",
            "edit_post", getAnalyticsScreenLabel()
        )
    }

    override fun onDeleteClick(comment: CommentsData?) {
        TODO("Not yet implemented")
    }

    /**
     * Opens the options dialog for the post's own id. showReplyDialog repeats the login check and
     * also requires network.
     */
    override fun onReplyClick(comment: CommentsData?, id: Int) {
        if (!appComponent.isLoggedIn()) {
            SnackbarUtils.showLoginSnackbar(
                activity, rootView,
                getString(R.string.msg_please_login_to_quote_post), "RecentPostsFragment"
            )
            return
        }
        showReplyDialog(comment!!.id)
    }

    /**
     * The profile opens whether or not the user is signed in; a signed-out user also sees the
     * login snackbar.
     */
    override fun onUserClick(user: User?) {
        if (!appComponent.isLoggedIn()) {
            SnackbarUtils.showLoginSnackbar(
                activity, rootView,
                getString(R.string.msg_please_login_to_quote_post), "RecentPostsFragment"
            )
        }
        UserProfileActivity.launch(requireActivity(), user!!.id, user)
    }

    /**
     * Sends the chosen reaction id as a string, with the vote type "up". Unlike onVoteUpClick it
     * does not look at voteValue. Exceptions from the vote helper are printed and swallowed, so a
     * failure here shows nothing to the user.
     */
    override fun onReactClick(
        comment: CommentsData?,
        reaction: Int,
        adapterPosition: Int,
        isFromHeader: Boolean,
        i: Int
    ) {
        Logger.d(comment!!.id)
        if (!appComponent.isLoggedIn()) {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.msg_please_login_to_quote_post),
                "RecentPostsFragment"
            )
            return
        }
        AnalyticsHelper.trackEvent(
            "discussion_recent_comments_react",
            "react", ""
        )
        try {
            voteController!!.voteComment(
                "up",
                comment,
                adapterPosition,
                reaction.toString(), isFromHeader, i
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * isReply is passed into votePost's isFromHeader slot. onVoteUpResult therefore later treats a
     * reply vote as a header vote and looks the reply up by replyPosition.
     */
    override fun onVoteUpClick(
        comment: CommentsData?, adapterPosition: Int,
        isFromHeader: Boolean, isReply: Boolean, i: Int
    ) {
        if (!appComponent.isLoggedIn()) {
            SnackbarUtils.showLoginSnackbar(
                activity, rootView,
                getString(R.string.msg_please_login_to_quote_post), "RecentPostsFragment"
            )
            return
        }
        AnalyticsHelper.trackEvent(
            "discussion_recent_comments_react",
            "react", ""
        )
        votePost(
            comment!!,
            "up",
            adapterPosition,
            isReply,
            i
        )
    }

    /**
     * Returns without opening anything when the post is flagged newTopic. Otherwise it opens the
     * list of reactions for the post id, but only while a context is still attached.
     */
    override fun onReactedClick(comment: CommentsData?) {
        Logger.e("IsNewTopic : " + comment!!.newTopic)
        if (comment.newTopic) return
        if (context != null) ReactedActivity.start(requireContext(), comment.id)
    }

    /**
     * follow chooses the dialog type: a post not yet followed gets the add dialog and a followed
     * one gets the remove dialog. Both carry the row and reply positions, so onFollowToggle can
     * find the row again.
     */
    override fun onBookmarkClick(
        comment: CommentsData?,
        isLoaded: Boolean,
        adapterPosition: Int,
        isFromHeader: Boolean,
        isReply: Boolean,
        replyPosition: Int
    ) {
        if (appComponent.isLoggedIn()) {
            val bookmarkDialog: Dialog = if (!comment!!.follow) BookmarkDialog(
                requireActivity(),
                "type_comment_bookmark",
                "",
                this,
                adapterPosition,
                comment,
                isReply,
                replyPosition
            ) else BookmarkDialog(
                requireActivity(),
                "type_comment_bookmark_remove",
                "",
                this,
                adapterPosition,
                comment,
                isReply,
                replyPosition
            )
            bookmarkDialog.show()
        } else {
            SnackbarUtils.showLoginSnackbar(
                activity,
                rootView,
                getString(R.string.message_please_login_bookmarks),
                "RecentPostsFragment"
            )
        }
    }

    /**
     * Shows an action snackbar. When its action runs and the requestCode passed in here is 317, it
     * opens the user's bookmark list for the given type. The lambda checks the outer requestCode,
     * not the requestCode1 it receives. fragment is captured so the lambda can reach the activity
     * and app component.
     */
    fun showConfirmDialog(title: String?, message: String?, requestCode: Int, type: String?) {
        val fragment: RecentPostsFragment = this
        SnackbarUtils.showActionSnackbar(rootView, title, message,
            { view: View, requestCode1: Int ->
                if (requestCode == 317) {
                    UserMoreDetailsActivity.startWithBookmark(
                        fragment.requireActivity(),
                        fragment.appComponent.getUserIdValue(),
                        "book_mark_list",
                        type
                    )
                }
            }, requestCode, 0)
    }

    /**
     * Closes the repository before the base class tears down. If initViews never ran, the !!
     * throws here.
     */
    override fun onDestroy() {
        commentsRepository!!.close()
        super.onDestroy()
    }

    /**
     * Shows a progress dialog, then calls reloadComment when isFollow is true and deleteComment
     * otherwise. cData must be non-null. The result callbacks dismiss the dialog, and they use
     * their commentId as an adapter position.
     */
    override fun onFollowToggle(
        message: String, type: String, isFollow: Boolean, commentId: Int,
        cData: CommentsData?, isFromHeader: Boolean, replyPosition: Int
    ) {
        if (isFollow) {
            progressDialog = UiUtils.showProgressDialog(requireActivity())
            postActionsPresenter!!.reloadComment(
                cData!!.id,
                commentId,
                cData,
                320,
                false, isFromHeader, replyPosition
            )
        } else {
            progressDialog = UiUtils.showProgressDialog(requireActivity())
            postActionsPresenter!!.deleteComment(
                cData!!.id,
                commentId,
                cData,
                321,
                false, isFromHeader, replyPosition
            )
        }
    }

    override fun onCommentAction(response: CommonResponse, fromFragmentId: Int) {}
    /**
     * Handles every presenter failure the same way. It stops refreshing, shows the message both as
     * the list's error title and through onReportRequested, and dismisses any progress dialog.
     */
    override fun onError(
        fromFragmentId: Int, message: String, exception: ApiError<*>,
        requestLoadId: Int
    ) {
        recyclerList.setRefreshing(false)
        recyclerList.showErrorTitle(message)
        UiUtils.dismissProgressDialog(context, progressDialog)
        onReportRequested(message)
    }

    /**
     * A non-zero voteValue only shows the already-voted message and sends nothing. For example,
     * voteValue 1 stops here, while voteValue 0 sends a vote with weight "1".
     */
    private fun votePost(
        comment: CommentsData,
        voteType: String,
        adapterPosition: Int,
        isFromHeader: Boolean,
        replyPosition: Int
    ) {
        if (comment.voteValue != 0) {
            onReportRequested(getString(R.string.message_already_voted))
            return
        }
        try {
            voteController!!.voteComment(
                voteType,
                comment,
                adapterPosition,
                "1", isFromHeader, replyPosition
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Updates the voted post in place. topReactions and reacted come from the response, while the
     * count is raised locally by one, so 4 becomes 5. With isFromHeader, the reply at
     * replyPosition in the row's nested adapter is changed. Otherwise the row's own data is
     * changed and saved to the repository, which the reply branch does not do.
     */
    override fun onVoteUpResult(
        response: VoteUpResponse,
        type: String,
        message: String,
        adapterPosition: Int,
        isFromHeader: Boolean,
        replyPosition: Int
    ) {
        if (isFromHeader) {
            val postItem = recyclerList.adapter.getItem(adapterPosition) as PostItem
            val replyItem =
                postItem.commentReplyAdapter.getItem(replyPosition) as CommentReplyItem?
            replyItem!!.commentsData!!.topReactions = response.topReactions
            replyItem.commentsData!!.reactionsCount = replyItem.commentsData!!.reactionsCount + 1
            replyItem.commentsData!!.reacted = response.reacted
            postItem.commentReplyAdapter.notifyItemChanged(replyPosition)
        } else {
            val postItem = recyclerList.adapter.getItem(adapterPosition) as PostItem
            val comment = postItem.commentsData
            if (comment != null) {
                comment.topReactions = response.topReactions
                comment.reactionsCount = comment.reactionsCount + 1
                comment.reacted = response.reacted
                commentsRepository!!.saveComment(comment, false)
            }
        }
        // The outer row is redrawn in both branches, so its nested reply list redraws too.
        recyclerList.adapter.notifyItemChanged(adapterPosition)
    }

    /**
     * commentId is used as the adapter position of the row. After the post or reply is marked as
     * followed, it shows a snackbar whose action, through code 317, opens the bookmark list.
     */
    override fun onCommentUpdated(
        response: CommonResponse,
        commentId: Int,
        comment: CommentsData,
        fromFragmentId: Int,
        refresh: Boolean,
        isFromHeader: Boolean,
        replyPosition: Int
    ) {
        UiUtils.dismissProgressDialog(requireActivity(), progressDialog)

        val postItem = recyclerList.adapter.getItem(commentId) as PostItem

        if (isFromHeader) {
            val replyItem =
                postItem.commentReplyAdapter.getItem(replyPosition) as CommentReplyItem
            replyItem.commentsData!!.follow = true
            postItem.commentReplyAdapter.notifyItemChanged(replyPosition)
        } else {
            postItem.commentsData?.follow = true
        }
        recyclerList.adapter.notifyItemChanged(commentId)

        showConfirmDialog(
            getString(R.string.got_it_message),
            getString(R.string.label_show_me),
            317,
            "bookmark_post"
        )
    }

    override fun onCommentDeleted(response: CommonResponse, id: Int) {
    }

    /**
     * Works like onCommentUpdated but clears follow and shows no snackbar. The non-header branch
     * writes through postItem.comment rather than commentsData.
     */
    override fun onCommentReported(
        response: CommonResponse,
        commentId: Int,
        comment: CommentsData,
        fromFragmentId: Int,
        refresh: Boolean,
        isFromHeader: Boolean,
        replyPosition: Int
    ) {
        UiUtils.dismissProgressDialog(requireActivity(), progressDialog)
        val postItem = recyclerList.adapter.getItem(commentId) as PostItem
        if (isFromHeader) {
            val replyItem =
                postItem.commentReplyAdapter.getItem(replyPosition) as CommentReplyItem
            replyItem.commentsData!!.follow = false
            postItem.commentReplyAdapter.notifyItemChanged(replyPosition)
        } else {
            postItem.comment.follow = false
        }
        recyclerList.adapter.notifyItemChanged(commentId)
    }

    /**
     * Only records an analytics event; the response value is ignored.
     */
    override fun onBookmarkToggled(response: Boolean) {
        AnalyticsHelper.trackEvent(
            "Posts",
            "report_admin", getAnalyticsScreenLabel()
        )
    }

    override fun onReactionError(message: String, apiError: ApiError<*>?, requestCode: Int) {
        UiUtils.dismissProgressDialog(requireActivity(), progressDialog)
        onReportRequested(message)
    }

    /**
     * Adds replies only when the row at position commentId still holds the parent post of the
     * response. A list that has changed since the request is left untouched. loadCode 1 replaces
     * the shown replies, and any other code appends them. balanceRepliesCount is copied from the
     * response.
     */
    override fun onRepliesLoaded(model: DDModel?, loadCode: Int, commentId: Int) {
        if (model!!.childComments.isNotEmpty()) {
            val postItem: PostItem? =
                recyclerList.adapter.getItem(commentId) as PostItem?
            if (postItem != null && postItem.commentsData != null && postItem.commentsData!!.id == model.parentPostId) {
                postItem.commentsData?.balanceRepliesCount = model.balanceRepliesCount
                if (loadCode == 1) {
                    postItem.commentReplyAdapter.clear()
                }
                for (childPost in model.childComments) {
                    postItem.commentReplyAdapter.addItem(
                        CommentReplyItem(
                            childPost,
                            postItem,
                            reactions,
                            requireContext(),
                            false
                        )
                    )
                }
                postItem.commentReplyAdapter.notifyItemInserted(postItem.commentReplyAdapter.itemCount - 10)
                recyclerList.adapter.notifyItemChanged(commentId)
            }
        }
    }

    /**
     * pos counts the replies already shown, and integer division gives the next page. For example,
     * 0 gives page 1, 10 gives page 2 and 15 also gives page 2.
     */
    override fun onLoadChildComments(comment: CommentsData?, commentId: Int, pos: Int) {
        // Replies are loaded ten per page
        val nextPage = pos / 10 + 1
        // The permalink comes from the first child comment's topic when that exists, otherwise
        // from the post's own topic, and either may be null.
        postActionsPresenter?.loadReplies(
            commentId,
            comment!!.id,
            nextPage,
            comment
                .childComments?.get(0)
                ?.topic?.permalink ?: comment.topic?.permalink,
            322
        )
    }

    /**
     * type is used as the regex pattern and "up" as the input, so a plain "up" matches. The row's
     * count is raised by one locally. Then an unmanaged copy is taken from the repository's Realm
     * with copyFromRealm and saved.
     */
    override fun onLinkClicked(type: String, message: String, adapterPosition: Int, commentId: Int) {
        if (Regex(type).matches("up")) {
            val postItem =
                recyclerList.adapter!!.getItem(adapterPosition) as PostItem
            val comment = postItem.comment ?: return
            comment.reactionsCount = comment.reactionsCount + 1
            recyclerList.adapter!!.notifyItemChanged(adapterPosition)
            val clonedPost = commentsRepository!!.getRealm().copyFromRealm(
                comment
            )
            commentsRepository!!.saveComment(clonedPost, false)
            AnalyticsHelper.trackEvent(
                "Posts",
                "vote_up", getAnalyticsScreenLabel()
            )
        }
    }

    /**
     * Opens the topic of the tapped post, passing the row position along. The topic must be
     * non-null or the !! throws. Returns false.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        val postItem =
            recyclerList.adapter.getItem(position) as PostItem
        val permLink = postItem.comment.topic!!.permalink
        TopicDetailsActivity.launchFromFragment(
            this, permLink,
            "dealsTopic", position
        )
        return false
    }

    fun onKarmaMessageCreated(response: String, source: String) {}
    /**
     * Checks login, then network, then whether a context is attached, in that order. Only then
     * does it show CommentOptionsDialog, with the id converted to a string.
     */
    private fun showReplyDialog(commentId: Int) {
        if (!appComponent.isLoggedIn()) {
            SnackbarUtils.showLoginSnackbar(activity, rootView,
                getString(R.string.message_please_login_reply), "RecentPostsFragment")
            return
        }
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            callback.showNoInternetSnackBar()
            return
        }
        if (context == null) return
        val reportDialog =
            CommentOptionsDialog(
                requireContext(),
                "" + commentId,
                this,
                2
            )
        reportDialog.show()
    }

    /**
     * Dismisses any progress dialog and shows the error's message.
     */
    override fun onCommentError(error: ApiError<*>, requestCode: Int) {
        UiUtils.dismissProgressDialog(requireActivity(), progressDialog)
        onReportRequested(error.message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Reads back the arguments written by create, where missing values become "" and 0. initViews
     * reads these fields, so they still hold null and 0 if it runs first.
     */
    override fun onArgumentsReceived(bundle: Bundle) {
        super.onArgumentsReceived(bundle)
        listType = bundle.getString("type", "")
        userId = bundle.getInt("user_id", 0)
    }

    /**
     * The repository is scoped by list type and limited by userId, so those fields must already be
     * set.
     */
    override fun initViews() {
        commentsRepository = CommentRepository(listType).withLimit(userId)
    }

    /**
     * The page is commentId minus ten, but at least 1: commentId 25 gives page 15 and commentId 4
     * gives page 1. The link ends with an anchor for the post id and is handed to the share
     * helper. The topic must be non-null.
     */
    private fun copyPostLink(comment: CommentsData, commentId: Int) {
        val pageNumber = Math.max(1, (commentId - 10))
        Logger.d(pageNumber)
        val copyUrl = "https://www.deals.example/deals/" +
                comment.topic!!.permalink +
                "?page=" +
                pageNumber +
                "#post_" +
                comment.id
        Logger.e("copyUrl $copyUrl")
        UiUtils.shareText(
            context, "",
            "", copyUrl
        )
    }

    /**
     * Routes the message through onReportRequested, which shows it with showMessage2.
     */
    override fun showMessage(response: String) {
        onReportRequested(response)
    }

    /**
     * Maps the two known list types to fixed labels. Any other value, including null or empty,
     * falls back to trackingName.
     */
    fun getAnalyticsScreenLabel(): String {
        if (listType == "recentPost") {
            return "Recent Posts"
        } else return if (listType == "userPost") {
            "User Posts"
        } else {
            trackingName
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var isReply: Boolean
            var position: Int
            var replyPosition: Int
            var quotationComment: CommentsData?
            when (requestCode) {
                701 -> {
                    try {
                        val extras = data!!.extras ?: return
                        quotationComment = extras["quote"] as CommentsData?
                        if (quotationComment == null) return
                        position = extras.getInt("position")
                        replyPosition = extras.getInt("reply_position")
                        isReply = extras.getBoolean("is_reply")
                        val postItem = recyclerList.adapter.getItem(position) as PostItem
                        val commentsData: CommentsData?
                        if (isReply) {
                            commentsData = (postItem.commentReplyAdapter.getItem(replyPosition)
                                    as CommentReplyItem).commentsData
                        } else {
                            commentsData = postItem.commentsData
                        }
                        commentsData!!.content = quotationComment.content
                        commentsData.contentHtml = quotationComment.contentHtml
                        commentsData.reactionsCount = quotationComment.reactionsCount
                        commentsData.blockquote = quotationComment.blockquote
                        // Drops whatever HtmlTextView cached for this post id, so the new HTML is
                        // rendered instead of the old text.
                        HtmlTextView.removeFromCache(quotationComment.id)
                        if (isReply) {
                            val replyItem =
                                postItem.commentReplyAdapter.getItem(replyPosition) as CommentReplyItem
                            postItem.commentReplyAdapter.updateItem(replyPosition, replyItem, this)
                        } else {
                            recyclerList.adapter.updateItem(position, postItem, this)
                        }
                        recyclerList.adapter.notifyItemChanged(position)
                        commentsRepository!!.saveCommentAsync(quotationComment, false)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
                702, 703 -> {
                    // The "quote" extra is required here; the !! throws if it is missing.
                    position = data!!.getIntExtra("position", -1)
                    isReply = data.getBooleanExtra("is_reply", false)
                    replyPosition = data.getIntExtra("reply_position", -1)
                    quotationComment =
                        data.getParcelableExtra<Parcelable>("quote")!! as CommentsData
                    val postItem: PostItem?
                    if (isReply) {
                        postItem = recyclerList.adapter.getItem(position) as PostItem
                        postItem.commentReplyAdapter
                            .addItem(CommentReplyItem(quotationComment, postItem, reactions, requireActivity(), false))
                        if (postItem.commentReplyAdapter.itemCount > 0) postItem.commentReplyAdapter.notifyItemInserted(
                            postItem.commentReplyAdapter.itemCount
                        ) else postItem.commentReplyAdapter.notifyItemInserted(
                            0
                        )
                    } else {
                        recyclerList.adapter.addItem(
                            PostItem(quotationComment, this, reactions, requireActivity(), false, true)
                        )
                    }

                    // The row at position is redrawn even when the new post was appended as a
                    // separate top-level row.
                    recyclerList.adapter.notifyItemChanged(position)
                }
                else -> {}
            }
        }
    }

    /**
     * Tells the user the stored credentials could not be read, then falls back to the login
     * screen. The source-specific launcher is used only when source is non-empty.
     */
    override fun onFetchCredentialFailure(TAG: String, source: String) {
        showMessage2(requireActivity().getString(R.string.credential_fetch_failed))
        if (TextUtils.isEmpty(source)) {
            LoginActivity.launchForResult(requireActivity(), TAG)
        } else {
            LoginActivity.launchFromSource(requireActivity(), TAG, source)
        }
    }

    /**
     * Logs in with the fetched credentials through the controller built in setupView.
     */
    override fun onFetchCredentialSuccess(username: String, password: String) {
        credentialPresenter!!.login(username, password)
    }

    companion object {
        /**
         * Writes the two arguments that onArgumentsReceived reads back. A null type is read back
         * as "" because getString with a default returns the default for a null value.
         */
        fun create(type: String?, userId: Int): RecentPostsFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putInt("user_id", userId)
            val frag = RecentPostsFragment()
            frag.arguments = bundle
            return frag
        }
    }
}
