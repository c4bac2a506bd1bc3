/*
 * Renders one post row and sends every tap on it, or on its nested replies, to a Listener.
 * bindViewHolder copies the post's fields into the holder and attaches this item's own reply
 * adapter to the nested list. The holder wires its clicks once, when it is created, and looks up
 * the row's current PostItem at tap time. Reply taps arrive through the CommentActionListener
 * methods and go on with parentPosition, the row index recorded at the last bind.
 */
package app.topicdetails.comments

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.HtmlUtils
import app.util.DateFormatter
import com.galroro.app.R
import com.galroro.app.util.widget.SquareImageView
import com.galroro.network.model.Reaction
import com.galroro.network.model.deals.CommentsData
import com.galroro.network.model.deals.User
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * One post of a post list: author, topic, text, and its like, reply, share and bookmark actions,
 * with its replies (CommentReplyItem rows) in a nested list below it. Taps go to the Listener with
 * the post's row; taps on a reply go there too, flagged as a reply (isFromHeader/isReply true)
 * with the reply's row in the nested list.
 */
class PostItem(
    val comment: CommentsData,
    private val listener: Listener,
    val reactions: List<Reaction>?,
    private val context: Context,
    private val isSelected: Boolean,
    private val showTopic: Boolean
) : AbstractFlexibleItem<PostItem.PostViewHolder>(), CommentReplyItem.CommentActionListener {

    /** The same post, for callers that read it as nullable. */
    val commentsData: CommentsData?
        get() = comment

    /** The replies shown under the post. */
    val commentReplyAdapter: FlexibleAdapter<IFlexible<*>> = FlexibleAdapter(null)

    /** The post's row in the outer list at the last bind; reply taps report it. */
    private var parentPosition = RecyclerView.NO_POSITION

    /**
     * Two items are equal when their posts share an id, even if text, reactions or flags differ;
     * hashCode uses the same id, so equal items hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is PostItem && other.comment.id == comment.id
    }

    override fun hashCode(): Int = comment.id

    override fun getLayoutRes(): Int = R.layout.item_forum_post

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): PostViewHolder = PostViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: PostViewHolder,
        position: Int,
        payloads: List<Any>?
    ) {
        // Saved on each bind so that reply taps, which know only their own row, can report the
        // post's row; it stays NO_POSITION until the first bind.
        parentPosition = position
        val user = comment.user
        // With no user, the name is set to null, which a TextView shows as empty.
        holder.userText.text = user?.login
        holder.avatarImage.setImageUrl(user?.imageMedium)
        holder.dateText.text = DateFormatter.getRelativeTime(context, comment.createdAtInMillis)
        // The topic line is for lists that mix topics, such as the recent posts.
        holder.topicText.visibility = if (showTopic && comment.topic != null) View.VISIBLE else View.GONE
        // The title is set even when the line is hidden; a null topic leaves it empty.
        holder.topicText.text = comment.topic?.title
        // HTML content is preferred and plain content is the fallback, which also goes through the
        // HTML parser; a post with neither shows empty text.
        holder.contentText.text = HtmlUtils.fromHtml(comment.contentHtml ?: comment.content ?: "")
        holder.reactionsText.text = comment.reactionsCount.toString()
        // The label names the action a tap would take, so a followed post offers to unwatch.
        holder.bookmarkButton.setText(if (comment.follow) R.string.mark_unwatch else R.string.mark_watch)
        holder.itemView.isActivated = isSelected
        // More replies wait on the server when it says so, or when the post has replies not yet shown.
        val moreReplies = comment.balanceRepliesCount > 0 ||
                comment.childCommentsCount > commentReplyAdapter.itemCount
        // Example: childCommentsCount 12 with 5 replies loaded gives 12 > 5, so the link shows
        // even when balanceRepliesCount is 0.
        holder.moreRepliesText.visibility = if (moreReplies) View.VISIBLE else View.GONE
        // An empty reply adapter hides the nested list, so the row takes no space for it.
        holder.repliesList.visibility = if (commentReplyAdapter.itemCount > 0) View.VISIBLE else View.GONE
        // The adapter belongs to the item, not the holder, so a recycled holder may still show
        // another post's replies. It is swapped only when it differs, because setting the same
        // adapter again would make the nested list drop and rebuild its rows.
        if (holder.repliesList.adapter !== commentReplyAdapter) {
            holder.repliesList.adapter = commentReplyAdapter
        }
    }

    // CommentReplyItem.CommentActionListener: a reply's taps, passed on as reply taps of this post.

    override fun onUserClicked(user: User) {
        listener.onUserClick(user)
    }

    /** A reply's text opens nothing here; the post's topic opens from the post row. */
    override fun onCommentClicked(comment: CommentsData?, position: Int) {
    }

    override fun onReplyClicked(comment: CommentsData?) {
        // The reply's id goes along as the id argument, or 0 when the reply is null.
        listener.onReplyClick(comment, comment?.id ?: 0)
    }

    override fun onDeleteClicked(comment: CommentsData?, position: Int) {
        listener.onDeleteClick(comment)
    }

    override fun onEditRequested(comment: CommentsData?, position: Int, updateEditDb: Boolean) {
        listener.onEditClick(comment, parentPosition, true, true, position)
    }

    override fun onQuoteClicked(comment: CommentsData?, position: Int, updateQuoteDb: Boolean) {
        listener.onQuoteClick(comment, parentPosition, true, true, position)
    }

    override fun onFollowToggled(comment: CommentsData?, follow: Boolean, position: Int, toggleFollowDb: Boolean) {
        // The reply's follow value is passed on as it is, in the isLoaded slot.
        listener.onBookmarkClick(comment, follow, parentPosition, true, true, position)
    }

    override fun onLikeClicked(comment: CommentsData?) {
        listener.onReactedClick(comment)
    }

    override fun onReactionPicked(comment: CommentsData?, reactionId: Int, position: Int) {
        // This listener method has no isReply argument, so only isFromHeader is true here.
        listener.onReactClick(comment, reactionId, parentPosition, true, position)
    }

    override fun onReactionsRequested(comment: CommentsData?, position: Int, updateEditDb: Boolean, updateQuoteDb: Boolean) {
        // A reactions request goes to onVoteUpClick, the same listener method that the post's like
        // button uses.
        listener.onVoteUpClick(comment, parentPosition, true, true, position)
    }

    inner class PostViewHolder(view: View, adapter: FlexibleAdapter<*>?) : FlexibleViewHolder(view, adapter) {
        val avatarImage: SquareImageView = view.findViewById(R.id.post_item_avatar)
        val userText: TextView = view.findViewById(R.id.post_item_user)
        val dateText: TextView = view.findViewById(R.id.post_item_date)
        val topicText: TextView = view.findViewById(R.id.post_item_topic)
        val contentText: TextView = view.findViewById(R.id.post_item_content)
        val reactionsText: TextView = view.findViewById(R.id.post_item_reactions)
        val likeButton: TextView = view.findViewById(R.id.post_item_like)
        val quoteButton: TextView = view.findViewById(R.id.post_item_quote)
        val shareButton: TextView = view.findViewById(R.id.post_item_share)
        val bookmarkButton: TextView = view.findViewById(R.id.post_item_bookmark)
        val moreRepliesText: TextView = view.findViewById(R.id.post_item_more_replies)
        val repliesList: RecyclerView = view.findViewById(R.id.post_item_replies)

        init {
            // The nested list needs a layout manager before it can show rows; it is set once per
            // holder.
            repliesList.layoutManager = LinearLayoutManager(view.context)
            // Taps read comment through the getter below, so they act on the post bound at tap
            // time, not on the item that created this holder.
            avatarImage.setOnClickListener { listener.onUserClick(comment.user) }
            userText.setOnClickListener { listener.onUserClick(comment.user) }
            reactionsText.setOnClickListener { listener.onReactedClick(comment) }
            // Taps on the post row itself pass false for isFromHeader and isReply, and -1 as the
            // reply position.
            likeButton.setOnClickListener { listener.onVoteUpClick(comment, adapterPosition, false, false, -1) }
            quoteButton.setOnClickListener { listener.onQuoteClick(comment, adapterPosition, false, false, -1) }
            shareButton.setOnClickListener { listener.onShareClick(comment, adapterPosition, false, adapterPosition) }
            bookmarkButton.setOnClickListener {
                // The new state is the opposite of the current one: a followed post asks to be
                // unfollowed.
                listener.onBookmarkClick(comment, !comment.follow, adapterPosition, false, false, -1)
            }
            // The next page of replies follows from how many are shown already.
            moreRepliesText.setOnClickListener {
                // The count comes from the PostItem at this row, whose reply adapter holds the
                // replies loaded so far; with 5 loaded, 5 is passed as pos.
                listener.onLoadChildComments(comment, adapterPosition, (mAdapter.getItem(adapterPosition) as PostItem).commentReplyAdapter.itemCount)
            }
        }

        /** The post bound to this row (the adapter makes every row's holder from its first post). */
        private val comment: CommentsData
            get() = (mAdapter.getItem(adapterPosition) as PostItem).comment
    }

    /** The screen that acts on a post's taps. */
    interface Listener {
        fun onShareClick(comment: CommentsData?, commentId: Int, isReply: Boolean, pos: Int)

        fun onQuoteClick(comment: CommentsData?, adapterPosition: Int, isFromHeader: Boolean, isReply: Boolean, i: Int)

        fun onEditClick(comment: CommentsData?, adapterPosition: Int, isFromHeader: Boolean, isReply: Boolean, i: Int)

        fun onDeleteClick(comment: CommentsData?)

        fun onReplyClick(comment: CommentsData?, id: Int)

        fun onUserClick(user: User?)

        fun onReactClick(comment: CommentsData?, reaction: Int, adapterPosition: Int, isFromHeader: Boolean, i: Int)

        fun onVoteUpClick(comment: CommentsData?, adapterPosition: Int, isFromHeader: Boolean, isReply: Boolean, i: Int)

        fun onReactedClick(comment: CommentsData?)

        fun onBookmarkClick(
            comment: CommentsData?,
            isLoaded: Boolean,
            adapterPosition: Int,
            isFromHeader: Boolean,
            isReply: Boolean,
            replyPosition: Int
        )

        fun onLoadChildComments(comment: CommentsData?, commentId: Int, pos: Int)
    }
}
