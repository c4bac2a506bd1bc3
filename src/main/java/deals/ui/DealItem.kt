/*
 * Turns one nullable Deals record into a card in a FlexibleAdapter list. bindViewHolder fills
 * every view of the CardItemBinding from the deal and attaches click listeners. Those listeners
 * route through the companion object to the adapter's item click listener, the StateListener for
 * votes, or a DealActionListener. Long descriptions are trimmed to three lines with a bold "read
 * more" span after layout, using a posted callback and a custom touch handler. markHighlighted
 * sets a one-shot flag that only the next bind consumes.
 */
package deals.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroro.app.R
import com.galroro.network.model.deals.Deals
import com.galroro.network.model.deals.User
import app.util.DateFormatter
import app.util.StringUtils
import databinding.CardItemBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import app.text.HtmlUtils
import state.StateListener

/**
 * Only deals and context are public; the listeners and flags are copied into private fields in
 * init so the companion's handlers can read them from the item.
 */
class DealItem(
    val context: Context,
    val deals: Deals?,
    voteListener: StateListener?,
    showVoteActions: Boolean,
    actionListener: DealActionListener?,
    showHotness: Boolean
) : AbstractFlexibleItem<DealItem.DealViewHolder>() {
    private val voteListener: StateListener?
    private val actionListener: DealActionListener?
    private val showVoteActions: Boolean
    private val showHotness: Boolean
    /**
     * Set by markHighlighted and cleared by the next bindViewHolder, so the vote layout is drawn
     * highlighted for exactly one bind.
     */
    private var highlighted = false

    init {
        this.voteListener = voteListener
        this.actionListener = actionListener
        this.showVoteActions = showVoteActions
        this.showHotness = showHotness
    }

    override fun getLayoutRes(): Int {
        return R.layout.card_item
    }

    /**
     * Two items are equal only when both carry non-null deals with non-null, identical permalinks.
     * An item whose deals or permalink is null is not equal to any item, including itself.
     */
    override fun equals(obj: Any?): Boolean {
        var parsedObj: DealItem? = null
        var deal: Deals? = null
        if (obj is DealItem) {
            parsedObj = obj
            deal = parsedObj.deals
        }
        return deals != null && deals.permalink != null && deal != null && deal.permalink != null && deals.permalink.equals(
            deal.permalink
        )
    }

    override fun hashCode(): Int {
        return deals.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: DealViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        // With no deal the holder keeps whatever a previous item bound into it; nothing is reset.
        if (deals == null) {
            return
        }
        // The author id falls back to 0 when the deal has no user, and the current highlighted
        // value is passed before it is cleared below.
        if (holder != null && holder.binding != null && holder.binding!!.voteLayout != null) {
            holder.binding!!.voteLayout!!.bindVoteState(
                deals.voteValue,
                deals.lifeTimeHotness,
                if (deals.user != null) deals.user!!.id else 0,
                highlighted
            )
        }
        if (highlighted) {
            highlighted = false
        }
        if (holder != null && holder.binding != null && holder.binding!!.voteLayout != null) {
            holder.binding!!.voteLayout!!.setHotnessPadding(10)
        }
        if (holder != null && holder.binding != null && holder.binding!!.voteLayout != null) {
            // The vote callback receives the permalink from the vote layout and reports the
            // holder's adapter position at tap time, not the position captured at bind.
            holder.binding!!.voteLayout!!.setVoteActionsListener { permalink -> dispatchVoteAction(this@DealItem, holder, permalink) }
        }
        // Login, badge icon and their visibility are only touched when a user exists; with no user
        // these views keep their previous values.
        if (deals.user != null) {
            if (holder != null && holder.binding != null && holder.binding!!.timeText != null) {
                holder.binding!!.timeText!!.text = deals.user?.login
            }

            if (deals.user != null && deals.user!!.displayTitleIcon != null && !TextUtils.isEmpty(
                    deals.user?.displayTitleIcon
                )
            ) {
                val icon = deals.user?.displayTitleIcon
                if (holder != null && holder.binding != null && holder.binding!!.badgeIcon != null) {
                    Glide.with(context).asBitmap().load(icon).into(holder.binding!!.badgeIcon!!)
                    holder.binding!!.badgeIcon!!.visibility = View.VISIBLE
                }
            } else {
                if (holder != null && holder.binding != null && holder.binding!!.badgeIcon != null) {
                    holder.binding!!.badgeIcon!!.visibility = View.GONE
                }
            }
        }
        if (holder != null && holder.binding != null && holder.binding!!.thumbImage != null) {
            holder.binding!!.thumbImage!!.visibility = if (deals.displayHotnessIcon) View.VISIBLE else View.GONE
        }
        if (holder != null && holder.binding != null && holder.binding!!.ratingText != null) {
            holder.binding!!.ratingText!!.text = HtmlUtils.fromHtml(deals.title)
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the description
        // view.
        if (!TextUtils.isEmpty(deals.description)) {
            if (holder != null && holder.binding != null && holder.binding!!.commentCountText != null) {
                holder.binding!!.commentCountText!!.visibility = View.VISIBLE
            }
            var descriptionText: String? = null
            // Markup is stripped in steps before HTML parsing: paragraph and break tags are
            // removed, then any <img ...> tag. For example "<p>Hi<br>there</p><img src=x>" becomes
            // "Hithere", which fromHtml then turns into plain text.
            if (deals.description != null) {
                val cleanedText =
                    deals.description!!.replace("<p>", "", false)
                val cleanedContent = cleanedText.replace("</p>", "", false)
                val noBreakTags = cleanedContent.replace("<br>", "", false)
                val otherEnds = noBreakTags.replace("</br", "", false)
                descriptionText = Regex("<img[^>]*>").replace(otherEnds, "")
            }
            val spanned = HtmlUtils.fromHtml(descriptionText)
            if (spanned != null) {
                val textView = if (holder != null && holder.binding != null && holder.binding!!.commentCountText != null) holder.binding!!.commentCountText else null
                // The parsed text is flattened to a String, so any styling from fromHtml is
                // dropped before truncation.
                setTruncatedText(textView!!, spanned.toString(), 3, position)
            }
        } else {
            if (holder != null && holder.binding != null && holder.binding!!.commentCountText != null) {
                holder.binding!!.commentCountText!!.visibility = View.GONE
            }
        }
        // Either branch leaves the avatar visible; only the image source differs between the URL
        // and the placeholder drawable.
        if (deals.user != null && !TextUtils.isEmpty(deals.user?.imageMedium)) {
            if (holder != null && holder.binding != null && holder.binding!!.avatarImage != null) {
                holder.binding!!.avatarImage!!.visibility = View.VISIBLE
            }
            if (holder != null && holder.binding != null && holder.binding!!.avatarImage != null) {
                holder.binding!!.avatarImage!!.setImageUrl(deals.user?.imageMedium)
            }
        } else {
            if (holder != null && holder.binding != null && holder.binding!!.avatarImage != null) {
                holder.binding!!.avatarImage!!.visibility = View.VISIBLE
            }
            if (holder != null && holder.binding != null && holder.binding!!.avatarImage != null) {
                holder.binding!!.avatarImage!!.setImageResource(R.drawable.avatar_placeholder)
            }
        }
        if (holder != null && holder.binding != null && holder.binding!!.authorText != null) {
            holder.binding!!.authorText!!.text = deals.postsCount.toString()
        }
        if (holder != null && holder.binding != null && holder.binding!!.statusText != null) {
            holder.binding!!.statusText!!.text = deals.viewCount.toString()
        }
        if (holder != null && holder.binding != null && holder.binding!!.timeText != null) {
            // Forwards the tap to the adapter's item click listener with the bound position.
            holder.binding!!.timeText!!.setOnClickListener { view ->
                onUsernameClick(
                    adapter,
                    holder,
                    position,
                    view
                )
            }
        }
        if (holder != null && holder.binding != null && holder.binding!!.ratingText != null) {
            holder.binding!!.ratingText!!.setOnClickListener { view ->
                onTitleClick(
                    adapter,
                    holder,
                    position,
                    view
                )
            }
        }
        // Converts the deal's creation time in milliseconds into relative text through
        // DateFormatter.
        if (holder != null && holder.binding != null && holder.binding!!.dateText != null) {
            holder.binding!!.dateText!!.text = DateFormatter.getRelativeTime(context, deals.createdAtInMillis)
        }
        // The forum name is set only when the tag colour code is valid. Otherwise the title is
        // cleared.
        if (deals.forum != null && deals.forum!!.name != null && StringUtils.isValidString(
                deals.tagColorCode
            )
        ) {
            if (holder != null && holder.binding != null && holder.binding!!.titleText != null) {
                holder.binding!!.titleText!!.text = deals.forum!!.name
            }
        } else {
            if (holder != null && holder.binding != null && holder.binding!!.titleText != null) {
                holder.binding!!.titleText!!.text = ""
            }
        }
        if (holder != null && holder.binding != null && holder.binding!!.titleText != null) {
            holder.binding!!.titleText!!.setOnClickListener { view -> onForumClick(this@DealItem, view) }
        }
        // setOnClickListener keeps one listener per view, so this replaces the one set above and
        // taps on timeText go to onUserClick.
        if (holder != null && holder.binding != null && holder.binding!!.timeText != null) {
            holder.binding!!.timeText!!.setOnClickListener { view -> onUserClick(this@DealItem, view) }
        }
        if (holder != null && holder.binding != null && holder.binding!!.avatarImage != null) {
            holder.binding!!.avatarImage!!.setOnClickListener { view -> onAvatarClick(this@DealItem, view) }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): DealViewHolder {
        return DealViewHolder(view, adapter)
    }

    /**
     * Shows the full text capped at maxLines first, then posts applyTruncatedText so it runs once
     * the view has a layout for that text.
     */
    private fun setTruncatedText(view: TextView?, text: String, maxLines: Int, position: Int) {
        if (view == null) {
            return
        }
        view.ellipsize = null
        view.maxLines = maxLines
        view.text = text
        view.post(Runnable { applyTruncatedText(view, maxLines, this, text, position) })
    }

    fun markHighlighted() {
        highlighted = true
    }

    /**
     * The binding is created once per holder from the inflated view and reused on each bind.
     */
    class DealViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) :
        FlexibleViewHolder(view, adapter) {
        var binding: CardItemBinding
            private set

        init {
            binding = CardItemBinding.bind(view)
        }
    }

    /**
     * The span holds the item and the bound position so a tap can report the deal's permalink and
     * position to the action listener.
     */
    private class ReadMoreSpan(private val dealItem: DealItem, private val position: Int) :
        ClickableSpan() {
        override fun onClick(view: View) {
            getActionListener(dealItem)?.onReadMoreClick(dealItem.deals?.permalink, position)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Draws the span in the ddc_red_450 colour without the default link underline.
            ds.color = ContextCompat.getColor(dealItem.context, R.color.ddc_red_450)
            ds.isUnderlineText = false
        }
    }

    interface DealActionListener {
        fun onReadMoreClick(permalink: String?, position: Int)

        fun onForumSelected(permalink: String?)

        fun onUserSelected(id: Int?, user: User?)
    }

    companion object {
        // Cuts the text to the line limit and appends a bold, clickable "read more" suffix.
        private fun applyTruncatedText(
            view: TextView,
            maxLines: Int,
            item: DealItem,
            text: String,
            position: Int
        ) {
            // A null layout means the view has not been laid out yet; the full text set earlier
            // stays in place.
            val layout = view.layout ?: return
            if (layout.lineCount > maxLines) {
                // endIndex is the character offset where the last allowed line ends, e.g. the end
                // of the third line when maxLines is 3.
                val endIndex = layout.getLineEnd(maxLines - 1)
                val suffix = " " + item.context.getString(R.string.read_more)
                // Room is made for the suffix plus "...". Example: endIndex 120 and a suffix of 10
                // characters give safeIndex 107, so the first 107 characters, trimmed, are shown
                // followed by "... ". If safeIndex is 0 or less, the text is cut at endIndex minus
                // the suffix length, never below 0, with no ellipsis.
                val safeIndex = endIndex - suffix.length - 3
                val truncated: String =
                    if (safeIndex > 0) {
                        text.take(safeIndex.coerceAtMost(text.length)).trim().toString() + "... "
                    } else {
                        text.take((endIndex - suffix.length).coerceAtLeast(0)).trim().toString() + " "
                    }
                // The read-more span and bold style cover only the suffix, starting at
                // truncated.length and running to the end.
                val span = SpannableString(truncated + suffix)
                span.setSpan(
                    ReadMoreSpan(item, position),
                    truncated.length,
                    span.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    truncated.length,
                    span.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.text = span
                // LinkMovementMethod makes the span clickable, and the touch listener below
                // decides which events reach it.
                view.movementMethod = LinkMovementMethod.getInstance()
                view.setOnTouchListener { v, event -> this@Companion.onTextTouch(v, event) }
            } else {
                view.text = text
            }
        }

        // Consumes touches that land on a clickable span and fires it on release.
        private fun onTextTouch(view: View, event: MotionEvent): Boolean {
            // Only down and up events are examined; moves and cancels fall through and return
            // false.
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                val x = event.x
                val y = event.y
                val widget = view as TextView
                val text = widget.text
                if (text is Spanned) {
                    // Maps the touch point to a character offset and looks for clickable spans
                    // covering it.
                    val off = widget.getOffsetForPosition(x, y)
                    val spans = text.getSpans(
                        off,
                        off,
                        ClickableSpan::class.java
                    )
                    // Returning true on both down and up over a span stops the TextView's own
                    // touch handling, so the span fires once, on release, through spans[0] only.
                    if (spans.size != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            spans[0].onClick(widget)
                        }
                        return true
                    }
                }
            }
            return false
        }

        private fun getActionListener(item: DealItem): DealActionListener? {
            return item.actionListener
        }

        /**
         * Nothing happens when no vote listener was given.
         */
        private fun dispatchVoteAction(item: DealItem, holder: DealViewHolder, permalink: String) {
            if (item.voteListener != null) {
                item.voteListener?.onVoteRequested(permalink, holder.adapterPosition, item.deals)
            }
        }

        private fun onUsernameClick(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
            holder: DealViewHolder,
            position: Int,
            view: View
        ) {
            // Both username and title taps reuse the adapter's single item click listener, passing
            // the tapped view so it can tell them apart.
            if (adapter != null && adapter.mItemClickListener != null) {
                adapter.mItemClickListener!!.onItemClick(holder.binding.timeText, position)
            }
        }

        private fun onTitleClick(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
            holder: DealViewHolder,
            position: Int,
            view: View
        ) {
            if (adapter != null && adapter.mItemClickListener != null) {
                adapter.mItemClickListener!!.onItemClick(holder.binding.ratingText, position)
            }
        }

        /**
         * Reports the forum's permalink, which is null when the deal or its forum is missing.
         */
        private fun onForumClick(item: DealItem, view: View) {
            if (item.actionListener != null) {
                item.actionListener?.onForumSelected(item.deals?.forum?.permalink)
            }
        }

        /**
         * User and avatar taps report the same data: the user id and the user object, both null
         * when there is no user.
         */
        private fun onUserClick(item: DealItem, view: View) {
            if (item.actionListener != null) {
                item.actionListener?.onUserSelected(item.deals?.user?.id, item.deals?.user)
            }
        }

        private fun onAvatarClick(item: DealItem, view: View) {
            if (item.actionListener != null) {
                item.actionListener?.onUserSelected(item.deals?.user?.id, item.deals?.user)
            }
        }
    }
}
