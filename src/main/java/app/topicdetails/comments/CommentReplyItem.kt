/*
 * Renders one reply in a comment thread as a FlexibleAdapter row and turns taps on it into
 * CommentActionListener calls. bindViewHolder fills the author, avatar, badge, title icon, date
 * and reaction views at once, then queues bindActions on the main dispatcher; bindActions picks
 * the pending, deleted or normal layout and, for normal comments, hands the HTML to bindContent.
 * bindContent parses the HTML on a one-off worker thread, where decodeDrawable downloads each
 * embedded image. The result is posted back only if the itemView tag still holds the stamp written
 * at the start of that bind. The inner CommentViewHolder wires its click listeners once, looks up
 * the current item by adapter position on each tap, and owns a reusable reaction popup that a
 * scroll listener dismisses.
 */
package app.topicdetails.comments

import app.core.AppPreferences
import htmlparser.HtmlParser
import adapters.ReactionAdapter
import adapters.ReactionPickerAdapter
import app.databinding2.ListItemCommentReplyBinding
import app.reactions.TopicItemOffsetDecoration
import app.util.DateFormatter
import app.util.ImageUtils
import app.util.StringUtils
import com.galroro.app.DDApplication
import com.galroro.app.R
import com.galroro.app.util.widget.HtmlTextView
import com.galroro.editor.mention.ui.PopupRecyclerView
import com.galroro.network.model.Reaction
import com.galroro.network.model.deals.CommentsData
import com.galroro.network.model.deals.User
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import logging.Logger
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import java.lang.ref.WeakReference
import java.net.URL
import java.util.concurrent.Executors

/**
 * One list row for a single reply; the context is held both strongly and through a weak reference,
 * and only the weak one is read from the parsing thread.
 */
class CommentReplyItem(
    private var comment: CommentsData?,
    private val listener: CommentActionListener,
    reactions: List<Reaction>?,
    private val context: Context,
    isSelected: Boolean
) : AbstractFlexibleItem<CommentReplyItem.CommentViewHolder>() {
    /**
     * Session preferences, read only to compare the comment author's id with the current user's id
     * for the like button and the delete menu entry.
     */
    private val preferences: AppPreferences = DDApplication.getInstance().getSessionManager()
    /**
     * Read on the parsing worker thread; if the context has already been collected, the parse is
     * skipped and the content text is left unchanged.
     */
    private val contextRef: WeakReference<Context>
    /**
     * Reactions offered in the long-press picker; onLikeLongClick opens no popup when this is null
     * or empty.
     */
    var reactions: List<Reaction>? = null
        private set

    private var isSelected: Boolean = false

    init {
        this.reactions = reactions
        contextRef = WeakReference(context)
        this.isSelected = isSelected
    }

    /**
     * Equality rests on the comment id alone, so two items wrapping different CommentsData objects
     * with the same id count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is CommentReplyItem && comment!!.id == other.comment!!.id
    }

    /**
     * Scale that fits a drawable to the view's inner width, for example a 1080 px view with 16 px
     * padding on each side and a 2000 px wide image gives 1048 / 2000 = 0.524; with no view the
     * image keeps its size.
     */
    private fun getImageScale(drawable: Drawable, view: View?): Float {
        if (view == null) {
            return 1.0f
        }
        return (view.width.toFloat() - view.paddingLeft - view.paddingRight) / drawable.intrinsicWidth
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_comment_reply
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: CommentViewHolder,
        position: Int,
        payloads: List<Any>?
    ) {
        // Glide requests and the title icon left over from the previous item shown in this
        // recycled holder are cleared first.
        holder.releaseImages()
        // The bind stamp kept in the itemView tag is compared by bindContent before it sets the
        // parsed text, so a parse started by an earlier bind is discarded.
        val timeStamp = System.currentTimeMillis()
        holder.itemView.tag = timeStamp
        val user = comment!!.user
        if (user != null) {
            // Tags join the user id and the bind stamp, so a tag written in an earlier bind never
            // equals the one written now.
            val avatarTag = "user_" + comment!!.user!!.id + "_" + timeStamp
            holder.binding.avatarImage.tag = avatarTag
            if (holder.binding.avatarImage.tag == avatarTag) {
                holder.binding.avatarImage.loadImage(comment!!.user!!.imageMedium)
            }

            val badgeTag = "badge_" + comment!!.user!!.id + "_" + timeStamp
            holder.binding.badgeImage.tag = badgeTag
            if (holder.binding.badgeImage.tag == badgeTag) {
                holder.binding.badgeImage.loadImage(comment!!.user!!.badgeUrl)
            }

            holder.binding.loginText.text = user.login
            if (comment?.userDisplayTitle != null) {
                if (StringUtils.isValidString(comment?.userDisplayTitle)) {
                    holder.binding.userTitleText.visibility = View.VISIBLE
                    holder.binding.userTitleText.text = comment?.userDisplayTitle
                    if (comment?.userDisplayTitleIcon != null) {
                        // TitleIconTarget sets the icon only while the title text still carries
                        // this tag; the Glide signature also includes the stamp, so each bind uses
                        // a new cache key for the icon.
                        val titleTag = "title_icon_" + comment?.user?.id + "_" + timeStamp
                        holder.binding.userTitleText.tag = titleTag
                        Glide.with(context)
                            .asBitmap()
                            .load(comment?.userDisplayTitleIcon)
                            .placeholder(R.drawable.ic_alerts_badge_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .signature(
                                ObjectKey(
                                    comment?.userDisplayTitleIcon + "_" + timeStamp
                                )
                            )
                            .into(
                                TitleIconTarget(holder, titleTag, this)
                            )
                    } else {
                        // A title with no icon clears any compound drawable a recycled holder may
                        // still show.
                        holder.binding.userTitleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                } else {
                    holder.binding.userTitleText.visibility = View.GONE
                }
            } else {
                holder.binding.userTitleText.visibility = View.GONE
            }
        }

        // Dispatchers.Main posts this block, so bindActions runs after this method returns; the
        // like button's enabled state and tint that it sets replace the ones set further below.
        CoroutineScope(Dispatchers.Main).launch {
            bindActions(holder, commentsData)
        }
        // A creation time of zero or less leaves the date text empty rather than formatting epoch
        // zero.
        holder.binding.createdAtText.text = if (comment!!.createdAtInMillis > 0L) DateFormatter.getRelativeTime(
            context,
            comment!!.createdAtInMillis
        ) else null

        // The count text is filled only for a positive count; whether it is visible is decided by
        // the top-reactions branch at the end.
        if (comment!!.reactionsCount > 0) {
            holder.binding.reactionsCountText.text = comment!!.reactionsCount.toString()
        }
        // A non-empty reacted list means the current user has already reacted: the first
        // reaction's icon is shown and the like button is hidden; a null or empty list shows the
        // like button instead.
        if (comment!!.reacted != null) {
            if (!comment!!.reacted!!.isEmpty()) {
                holder.binding.reactedText.visibility = View.VISIBLE
                if (comment!!.reacted!![0]!!.reactionUrl != null) {
                    // The thumbnail callback hands the loaded resource to setReactionIcon, which
                    // casts it to Drawable and puts it left of the reacted text.
                    ImageUtils.loadThumbnail(
                        context,
                        comment!!.reacted!![0]!!.reactionUrl
                    ) { resource, viewTag ->
                        setReactionIcon(holder, resource, viewTag)
                    }
                }
                holder.binding.likeButton.visibility = View.GONE
            } else {
                holder.binding.likeButton.visibility = View.VISIBLE
                holder.binding.reactedText.visibility = View.GONE
            }
        } else {
            holder.binding.likeButton.visibility = View.VISIBLE
            holder.binding.reactedText.visibility = View.GONE
        }

        // The author cannot like their own comment; for anyone else the button is enabled only
        // when the comment is approved.
        if (comment?.user?.login != null && comment?.user?.id == preferences.getUserIdValue()) {
            holder.binding.likeButton.isEnabled = false
        } else {
            holder.binding.likeButton.isEnabled = comment?.approvedFlag!!
        }

        // The enabled like button gets the light hint tint and gray label, the disabled one the
        // primary grey on both.
        if (holder.binding.likeButton.isEnabled) {
            ImageViewCompat.setImageTintList(
                holder.binding.likeIcon,
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.light_grey_hint)
                )
            )
            holder.binding.likeLabel.setTextColor(ContextCompat.getColor(context, R.color.gray1))
        } else {
            ImageViewCompat.setImageTintList(
                holder.binding.likeIcon,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_primary))
            )
            holder.binding.likeLabel.setTextColor(ContextCompat.getColor(context, R.color.grey_primary))
        }

        // Each bind creates a new ReactionAdapter for the comment's top reactions; the list and
        // the count text are shown or hidden together.
        if (comment!!.topReactions != null && !comment!!.topReactions!!.isEmpty()) {
            val reactions = comment!!.topReactions
            val id = comment!!.id
            val adapter: ReactionAdapter = ReactionAdapter(context, reactions, id, false)
            holder.binding.topReactionsList.setAdapter(adapter)
            holder.binding.topReactionsList.visibility = View.VISIBLE
            holder.binding.reactionsCountText.visibility = View.VISIBLE
            // The offset decoration is added only once, because a recycled holder keeps its
            // decorations and a second one would double the spacing.
            if (holder.binding.topReactionsList.getItemDecorationCount() == 0) {
                holder.binding.topReactionsList.addItemDecoration(TopicItemOffsetDecoration())
            }
        } else {
            holder.binding.topReactionsList.visibility = View.GONE
            holder.binding.reactionsCountText.visibility = View.GONE
        }
    }

    /**
     * Picks one of three row states in fixed order: unapproved first, then deleted, then normal,
     * so a comment that is both unapproved and deleted shows the pending message.
     */
    private fun bindActions(holder: CommentViewHolder, data: CommentsData?) {
        data!!
        if (!data.approvedFlag) {
            // The pending state hides the actions and content and shows the status message; it
            // leaves the buttons' enabled flags as set earlier.
            holder.binding.actionsLayout.visibility = View.GONE
            holder.binding.contentLayout.visibility = View.GONE
            holder.binding.statusLayout.root.visibility = View.VISIBLE
            holder.binding.statusLayout.messageText.text =
                context.resources.getString(R.string.comment_pending_approval)
        } else if (data.deletedFlag) {
            // A deleted comment disables all three action buttons as well as hiding them.
            holder.binding.statusLayout.root.visibility = View.VISIBLE
            holder.binding.contentLayout.visibility = View.GONE
            holder.binding.likeButton.isEnabled = false
            holder.binding.commentButton.isEnabled = false
            holder.binding.menuButton.isEnabled = false
            holder.binding.actionsLayout.visibility = View.GONE
            holder.binding.statusLayout.messageText.text =
                context.resources.getString(R.string.comment_deleted)
        } else {
            // Only the normal state enables the buttons, blocking the like button for the author,
            // and only this state parses the HTML content.
            holder.binding.statusLayout.root.visibility = View.GONE
            holder.binding.contentLayout.visibility = View.VISIBLE
            holder.binding.likeButton.isEnabled =
                !(data.user?.login != null && data.user?.id == preferences.getUserIdValue())
            holder.binding.commentButton.isEnabled = true
            holder.binding.menuButton.isEnabled = true
            holder.binding.actionsLayout.visibility = View.VISIBLE
            bindContent(holder, data)
        }
        // The tint is repeated here because this runs after bindViewHolder and may have changed
        // the like button's enabled state.
        if (holder.binding.likeButton.isEnabled) {
            ImageViewCompat.setImageTintList(
                holder.binding.likeIcon,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_grey_hint))
            )
            holder.binding.likeLabel.setTextColor(ContextCompat.getColor(context, R.color.gray1))
        } else {
            ImageViewCompat.setImageTintList(
                holder.binding.likeIcon,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_primary))
            )
            holder.binding.likeLabel.setTextColor(ContextCompat.getColor(context, R.color.grey_primary))
        }
    }

    /**
     * Builds the HTML to show, adding a mention of the parent comment's author in front when there
     * is one, and parses it off the main thread.
     */
    private fun bindContent(holder: CommentViewHolder, data: CommentsData?) {
        var content = ""
        data!!
        if (data.fatherUser != null) {
            val color = ContextCompat.getColor(context, R.color.mention_user)
            // The alpha byte is masked off to form a CSS colour, for example 0xFF3366CC becomes
            // "#3366CC".
            val colorHex = String.format("#%06X", color and 0xffffff)
            val userString = "<a href=\"https://www.community.example/users/" + data.fatherUser!!.id +
                    "\" style=\"color: " + colorHex + ";\"><b>@" + data.fatherUser!!.login + " </b></a>"
            Logger.logWithTag("userString", "userString*** " + userString)
            val html = HtmlTextView.stripParagraphTags(data.contentHtml)
            content = html
            // When the body contains the literal "<img>" or "<figure>" tag, a line break is put in
            // front of it so the mention stands on its own line above the image.
            if (html.contains("<img>") || content.contains("<figure>")) {
                content = "<br>" + content
            }
            // The mention link goes first, so the result is the link, then the optional break,
            // then the body with its paragraph tags stripped.
            content = userString + content
            Logger.logWithTag("content", "content*** " + content)
        } else {
            // Without a parent user the raw HTML is used as it is, with no tag stripping.
            content = data.contentHtml!!
        }
        var spanned: CharSequence? = null
        // The bind's stamp: a parse that ends after the holder was bound again is dropped.
        val timeStamp = holder.itemView.tag
        // The HTML is parsed off the main thread because its images are downloaded while parsing.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val context = contextRef.get() ?: return@execute
            // decodeDrawable is called for each image source found in the HTML, on this worker
            // thread, so every image download blocks only the parse.
            spanned = HtmlParser.fromHtml(
                content,
                1,
                { source -> decodeDrawable(context, holder, this, source) },
                null
            )
            // Parsing runs on the worker thread, but the view is updated on the UI thread via
            // post, unless the holder shows another bind by then.
            holder.binding.contentText.post {
                if (holder.itemView.tag == timeStamp) updateContentText(holder, spanned)
            }
        }
        // The worker thread ends once the parse has run.
        executor.shutdown()
        // The link colour is set at once on the main thread, before the parsed text arrives.
        holder.binding.contentText.setLinkTextColor(ContextCompat.getColor(context, R.color.link_text))
    }

    /**
     * Read-only view of the wrapped comment; the click handlers read it from the item found at the
     * holder's current position.
     */
    val commentsData: CommentsData?
        get() = comment

    /**
     * Each holder gets the item's listener.
     */
    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): CommentViewHolder {
        return CommentViewHolder(view, adapter, listener)
    }

    /**
     * On API 26 and above, turns off the default focus highlight of the whole RecyclerView each
     * time a row is attached; any exception is printed and ignored, so attaching carries on.
     */
    override fun onViewAttached(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: CommentViewHolder,
        position: Int
    ) {
        super.onViewAttached(adapter, holder, position)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                adapter.getRecyclerView().setDefaultFocusHighlightEnabled(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Being an inner class, the holder reads context and preferences from the item whose
     * createViewHolder built it, which after recycling may not be the item now bound.
     */
    inner class CommentViewHolder(
        view: View?,
        adapter: FlexibleAdapter<*>?,
        private val listener: CommentActionListener
    ) : FlexibleViewHolder(view, adapter), ReactionPickerAdapter.ReactionListener,
        PopupMenu.OnMenuItemClickListener {
        var binding: ListItemCommentReplyBinding
            private set

        /**
         * One picker adapter per holder, created empty and filled with the item's reactions on
         * each long press.
         */
        private val popupAdapter: ReactionPickerAdapter = ReactionPickerAdapter(
            emptyList<Reaction>(), this, true
        )

        /**
         * A single popup per holder, reused on each long press; DismissPopupScrollListener and
         * onReactionSelected close it.
         */
        var popupWindow: PopupWindow
            private set

        init {
            // Listeners are attached once here; each handler looks up the current item from the
            // adapter position when it fires, so it works for whatever item the holder shows then.
            binding = ListItemCommentReplyBinding.bind(view!!)
            popupWindow = PopupWindow()
            binding.commentButton.setOnClickListener { v: View ->
                this.onContentClick(
                    adapter,
                    this,
                    v
                )
            }

            binding.likeButton.setOnClickListener { v: View -> onLikeClick(this, v) }

            // A long press opens the reaction picker; its boolean result tells Android whether the
            // long click was consumed.
            binding.likeButton.setOnLongClickListener { v: View ->
                this@CommentViewHolder.onLikeLongClick(
                    this,
                    this@CommentReplyItem,
                    v
                )
            }
            binding.reactionsCountText.setOnClickListener { v: View ->
                this.onLikeCountClick(
                    this,
                    v
                )
            }

            // A tap on the title text is reported as a reply through onReplyClick.
            binding.userTitleText.setOnClickListener { v: View ->
                this.onReplyClick(
                    this,
                    v
                )
            }

            binding.avatarImage.setOnClickListener { v: View ->
                this.onAvatarClick(
                    this,
                    v
                )
            }

            // Taps on the login text and on the avatar both report the comment's user.
            binding.loginText.setOnClickListener { v: View ->
                this.onBadgeClick(
                    this,
                    v
                )
            }

            binding.menuButton.setOnClickListener { v: View ->
                this.onMenuClick(
                    this,
                    this@CommentReplyItem,
                    v
                )
            }
        }

        private fun onContentClick(
            adapter: FlexibleAdapter<*>?,
            holder: CommentViewHolder,
            view: View
        ) {
            // Uses the adapter given at construction; a missing item at the position returns
            // without a callback.
            val item = adapter?.getItem(holder.adapterPosition) as CommentReplyItem? ?: return
            holder.listener.onCommentClicked(item.commentsData, holder.adapterPosition)
        }

        private fun onLikeClick(holder: CommentViewHolder, view: View) {
            Logger.trace()
            val position = holder.adapterPosition
            // RecyclerView.NO_POSITION (-1) means the holder is no longer tied to an adapter row,
            // so the tap is ignored.
            if (position == -1) {
                return
            }

            val item = holder.mAdapter.getItem(position) as CommentReplyItem? ?: return
            // A comment the user has already reacted to ignores further like taps.
            if ((item.commentsData!!.reacted != null) && !item.commentsData!!.reacted!!
                    .isEmpty()
            ) {
                return
            }
            // A plain tap asks the listener for reactions with the flags false and true; the long
            // press path shows a local picker instead.
            holder.listener.onReactionsRequested(
                item.commentsData,
                holder.adapterPosition,
                false,
                true
            )
        }

        /**
         * Returns true only when the picker popup was shown and a RecyclerView was there to take
         * the scroll listener; in every other case the long press is not consumed.
         */
        private fun onLikeLongClick(
            holder: CommentViewHolder,
            owner: CommentReplyItem,
            likeButton: View
        ): Boolean {
            Logger.trace()
            val position = holder.adapterPosition
            if (position == -1) {
                return false
            }

            val item = holder.mAdapter.getItem(position) as CommentReplyItem?

            Logger.dump(item)
            if (item == null) {
                return false
            }

            if ((item.commentsData!!.reacted != null) && !item.commentsData!!.reacted!!
                    .isEmpty()
            ) {
                return false
            }

            // The popup's content view is inflated again on each long press, while the adapter and
            // PopupWindow are reused.
            if (item.reactions != null && !item.reactions!!.isEmpty()) {
                Logger.log("size :" + item.reactions!!.size)
                val inflater =
                    owner.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.popup_reactions_layout, null)
                val recyclerView =
                    view.findViewById<PopupRecyclerView>(R.id.reactionRecyclerView)
                recyclerView.setAdapter(holder.popupAdapter)
                holder.popupAdapter.updateReactions(item.reactions, holder)
                holder.popupAdapter.notifyDataSetChanged()
                holder.popupWindow.contentView = view
                holder.popupWindow.animationStyle = R.style.PopUpAnimation
                holder.popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.popupWindow.isFocusable = true

                val screenPosition = IntArray(2)
                holder.binding.reactionAnchor.getLocationOnScreen(screenPosition)
                val x = screenPosition[0]
                // The popup is placed at the anchor's screen x and 60 pixels above its top edge,
                // using no gravity so the coordinates are absolute.
                val y = screenPosition[1] - 60
                holder.popupWindow.showAtLocation(holder.binding.reactionAnchor, Gravity.NO_GRAVITY, x, y)
                if (holder.mAdapter.getRecyclerView() != null) {
                    // A new scroll listener is added on each long press; each removes itself after
                    // it closes the popup.
                    holder.mAdapter.getRecyclerView()
                        .addOnScrollListener(DismissPopupScrollListener(holder))
                    return true
                }
            }
            return false
        }

        /**
         * Reports a reply to this comment after checking that the holder still has a position.
         */
        private fun onReplyClick(holder: CommentViewHolder, view: View) {
            Logger.trace()
            val position = holder.adapterPosition
            if (position == -1) {
                return
            }

            val item = holder.mAdapter.getItem(position) as CommentReplyItem? ?: return
            holder.listener.onReplyClicked(item.commentsData)
        }

        private fun onLikeCountClick(holder: CommentViewHolder, view: View) {
            // Tapping the count asks the listener to show who reacted; no position check is made
            // before the lookup.
            val item = holder.mAdapter.getItem(holder.adapterPosition) as CommentReplyItem? ?: return
            holder.listener.onLikeClicked(item.commentsData)
        }

        private fun onAvatarClick(holder: CommentViewHolder, view: View) {
            val item = holder.mAdapter.getItem(holder.adapterPosition) as CommentReplyItem? ?: return
            if (item.commentsData != null && item.commentsData!!.user != null) {
                holder.listener.onUserClicked(item.commentsData!!.user!!)
            }
        }

        private fun onBadgeClick(holder: CommentViewHolder, view: View) {
            val item = holder.mAdapter.getItem(holder.adapterPosition) as CommentReplyItem? ?: return
            if (item.commentsData != null && item.commentsData!!.user != null) {
                holder.listener.onUserClicked(item.commentsData!!.user!!)
            }
        }

        /**
         * Builds a new popup menu on each tap from the current item's flags; taps on its entries
         * reach onMenuItemClick, except edit, which has its own handler.
         */
        private fun onMenuClick(
            holder: CommentViewHolder,
            owner: CommentReplyItem,
            menuButton: View
        ) {
            val item = holder.mAdapter.getItem(holder.adapterPosition) as CommentReplyItem? ?: return
            if (item.commentsData == null) {
                Logger.trace()
                return
            }
            val user = item.commentsData!!.user
            if (user == null) {
                Logger.trace()
                return
            }

            val menu = PopupMenu(owner.context, holder.binding.menuButton)
            menu.setOnMenuItemClickListener(holder)
            menu.inflate(R.menu.menu_comments)
            // Edit is offered only when the comment allows the current user to edit it; its own
            // item listener returns true, so the menu-wide listener is not called for it.
            val editItem = menu.menu.findItem(R.id.menu_edit)
            if (item.commentsData!!.isCurrentUserAllowToEdit) {
                editItem.setVisible(true)
                editItem.setOnMenuItemClickListener { menuItem: MenuItem ->
                    onEditMenuItemClick(
                        holder,
                        menuItem
                    )
                }
            } else {
                editItem.setVisible(false)
            }

            val deleteItem = menu.menu.findItem(R.id.menu_delete)
            val followItem = menu.menu.findItem(R.id.menu_follow)
            // The follow entry is titled unwatch when the comment is followed and watch otherwise,
            // matching the toggle in onMenuItemClick.
            if (item.commentsData!!.follow) {
                followItem.setTitle(owner.context.getString(R.string.mark_unwatch))
            } else {
                followItem.setTitle(owner.context.getString(R.string.mark_watch))
            }
            // Delete is visible only when the author's id differs from the current user's id.
            deleteItem.setVisible(owner.preferences.getUserIdValue() != user.id)
            menu.show()
        }

        /**
         * Passes true as the update flag and consumes the click; a null item still reaches the
         * listener with a null comment.
         */
        private fun onEditMenuItemClick(holder: CommentViewHolder, menuItem: MenuItem): Boolean {
            val item = holder.mAdapter.getItem(holder.adapterPosition) as CommentReplyItem?
            holder.listener.onEditRequested(item?.commentsData, holder.adapterPosition, true)
            return true
        }

        /**
         * Clears the avatar, badge and title icon only while the context is an AppCompatActivity
         * that is not finishing, since Glide refuses requests tied to a destroyed activity.
         */
        fun releaseImages() {
            val context = this@CommentReplyItem.context
            if (context is AppCompatActivity && !context.isFinishing) {
                Glide.with(itemView).clear(binding.avatarImage)
                Glide.with(itemView).clear(binding.badgeImage)
                binding.userTitleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        /**
         * Called by the picker when a reaction is chosen; the popup is closed before the choice is
         * reported with the current position.
         */
        override fun onReactionSelected(reactionId: Int, selected: Boolean) {
            Logger.trace()
            val position = this.adapterPosition
            val item = mAdapter.getItem(position) as CommentReplyItem? ?: return
            if (item.commentsData == null) {
                return
            }
            //回调到具体的评论
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
            // 点击了某个reaction
            listener.onReactionPicked(
                item.commentsData,
                reactionId,
                position
            )
        }

        /**
         * Handles follow, quote and delete; follow sends the opposite of the current flag, so a
         * followed comment is unfollowed.
         */
        override fun onMenuItemClick(item: MenuItem): Boolean {
            val position = this.adapterPosition
            if (position == -1) {
                return false
            }

            // The item is cast without a null check, unlike the other handlers.
            val commentItem = mAdapter.getItem(adapterPosition) as CommentReplyItem

            val menuItem = item
            val itemId = menuItem.itemId
            if (itemId == R.id.menu_follow) {
                if (!commentItem.commentsData!!.follow) {
                    listener.onFollowToggled(commentItem.commentsData, true, position, true)
                } else {
                    listener.onFollowToggled(commentItem.commentsData, false, position, true)
                }
            } else if (itemId == R.id.menu_quote) {
                listener.onQuoteClicked(commentItem.commentsData, position, true)
            } else if (itemId == R.id.menu_delete) {
                listener.onDeleteClicked(commentItem.commentsData, adapterPosition)
            }
            // Returns false for every entry, so the click is reported as not consumed even after a
            // callback ran.
            return false
        }
    }

    /**
     * Closes the holder's reaction popup on the first scroll event while it is showing, then
     * unregisters itself.
     */
    class DismissPopupScrollListener(
        private val holder: CommentViewHolder
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (holder.popupWindow.isShowing) {
                holder.popupWindow.dismiss()
                recyclerView.removeOnScrollListener(this)
            }
        }
    }

    /**
     * Implemented by the screen that hosts the list; each user action in a row is reported through
     * it with the comment and, where there is one, its adapter position.
     */
    interface CommentActionListener {
        fun onUserClicked(user: User)
        fun onCommentClicked(comment: CommentsData?, position: Int)
        fun onReplyClicked(comment: CommentsData?)
        fun onDeleteClicked(comment: CommentsData?, position: Int)
        fun onEditRequested(comment: CommentsData?, position: Int, updateEditDb: Boolean)
        fun onQuoteClicked(comment: CommentsData?, position: Int, updateQuoteDb: Boolean)
        fun onFollowToggled(
            comment: CommentsData?,
            follow: Boolean,
            position: Int,
            toggleFollowDb: Boolean
        )

        fun onLikeClicked(comment: CommentsData?)
        fun onReactionPicked(comment: CommentsData?, reactionId: Int, position: Int)
        fun onReactionsRequested(
            comment: CommentsData?,
            position: Int,
            updateEditDb: Boolean,
            updateQuoteDb: Boolean
        )
    }

    /**
     * Glide target for the title icon that applies the bitmap only if the title text still carries
     * the tag written by the bind that started the load.
     */
    internal class TitleIconTarget(
        private val holder: CommentViewHolder,
        private val viewTag: String?,
        private val item: CommentReplyItem
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if (holder.binding.userTitleText.tag == viewTag) {
                val drawable = BitmapDrawable(item.context.resources, resource)
                // Bounds are set to the bitmap's own size before it is placed left of the title
                // text.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                holder.binding.userTitleText.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
            }
        }

        /**
         * Nothing is undone here; releaseImages clears the title's compound drawables itself on
         * the next bind.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    companion object {
        /**
         * Puts the first reaction's icon left of the reacted text; the resource must be a Drawable
         * or the cast throws.
         */
        private fun setReactionIcon(
            holder: CommentViewHolder, resource: Any?,
            viewTag: String?
        ) {
            holder.binding.reactedText.setCompoundDrawablesWithIntrinsicBounds(resource as Drawable, null, null, null)
        }

        /**
         * Runs on the main thread through the post in bindContent and replaces the text with the
         * parsed content, which may be null.
         */
        private fun updateContentText(holder: CommentViewHolder, content: CharSequence?) {
            holder.binding.contentText.invalidate()
            holder.binding.contentText.text = content
        }

        /**
         * Runs on the parsing worker thread and blocks while downloading; it returns a drawable
         * sized for the content text for each image, or the placeholder when anything fails.
         */
        private fun decodeDrawable(
            context: Context,
            holder: CommentViewHolder,
            item: CommentReplyItem,
            url: String?
        ): Drawable? {
            // A null or blank source gets the placeholder at once, with no network access.
            if (url == null || url.isBlank()) {
                return defaultDrawable(context)
            }
            var drawable: Drawable?
            try {
                // Emoji URLs are read directly as a drawable and shown as a 24 dp square; if
                // decoding yields nothing, the placeholder is tried, then an empty ColorDrawable.
                if (ImageUtils.isEmoji(url)) {
                    drawable =
                        Drawable.createFromStream(FirebasePerfUrlConnection.openStream(URL(url)), url)
                    if (drawable == null) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_profile_lgbt)
                    }
                    if (drawable != null) {
                        val size = ImageUtils.dpToPx(context, 24.0f)
                        drawable.setBounds(0, 0, size, size)
                    } else {
                        drawable = ColorDrawable()
                    }
                } else {
                    // Other images are fetched twice: the first stream decodes only the bounds,
                    // and the second decodes the pixels at the chosen sample size.
                    val imageUrl = URL(url)
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    val inputStream = FirebasePerfUrlConnection.openStream(imageUrl)
                    BitmapFactory.decodeStream(inputStream, null, options)
                    inputStream.close()

                    // The available width is clamped to at least 1, so a text view not yet laid
                    // out does not give a zero or negative target.
                    val maxDesiredWidth = (holder.binding.contentText.width - holder.binding.contentText
                        .paddingLeft - holder.binding.contentText
                        .paddingRight).coerceAtLeast(1)
                    val screenHeight = context.resources.displayMetrics.heightPixels
                    // Halve the sample size until the image fits the text width or the screen height.
                    var inSampleSize = 1
                    // Example: a 8000 x 9000 image, 1000 px width and 2000 px screen give halves
                    // of 4000 x 4500; the loop passes at sizes 1 and 2 and stops at 4 because 1125
                    // < 2000, so the image is decoded at 2000 x 2250.
                    if (options.outWidth > maxDesiredWidth || options.outHeight > screenHeight) {
                        val halfWidth = options.outWidth / 2
                        val halfHeight = options.outHeight / 2
                        while ((halfWidth / inSampleSize) >= maxDesiredWidth && (halfHeight / inSampleSize) >= screenHeight) {
                            inSampleSize *= 2
                        }
                    }

                    val decodingOptions = BitmapFactory.Options()
                    decodingOptions.inSampleSize = inSampleSize
                    val imageStream = FirebasePerfUrlConnection.openStream(imageUrl)
                    val bitmap = BitmapFactory.decodeStream(imageStream, null, decodingOptions)
                    imageStream.close()

                    if (bitmap != null) {
                        drawable = BitmapDrawable(context.resources, bitmap)
                        // The decoded bitmap is then scaled to the text width by getImageScale;
                        // each bound is clamped to at least 1 pixel, so a zero or negative scale
                        // still gives a non-empty drawable.
                        val scale =
                            item.getImageScale(drawable, holder.binding.contentText)
                        drawable.setBounds(
                            0,
                            0,
                            (drawable.intrinsicWidth * scale).toInt().coerceAtLeast(1),
                            (drawable.intrinsicHeight * scale).toInt().coerceAtLeast(1)
                        )
                    } else {
                        drawable = defaultDrawable(context)
                    }
                }
            } catch (e: Exception) {
                // Any failure while opening, reading or decoding falls back to the placeholder, so
                // the parse continues with the other images.
                e.printStackTrace()
                drawable = defaultDrawable(context)
            }
            return drawable
        }

        /**
         * The placeholder resource at its own size, or an empty ColorDrawable if the resource
         * cannot be loaded.
         */
        private fun defaultDrawable(context: Context): Drawable {
            val placeholder =
                ContextCompat.getDrawable(context, R.drawable.ic_profile_lgbt)
            if (placeholder != null) {
                placeholder.setBounds(
                    0,
                    0,
                    placeholder.intrinsicWidth,
                    placeholder.intrinsicHeight
                )
            } else {
                return ColorDrawable()
            }
            return placeholder
        }
    }
}
