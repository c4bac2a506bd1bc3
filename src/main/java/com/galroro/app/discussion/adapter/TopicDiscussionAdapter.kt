/*
 * Binds Deals items into vw_post rows of a discussion list, with two layouts chosen per item:
 * news-forum posts and regular posts. Each bind sets the vote widget, switches a fixed group of
 * views between the two layouts, and then fills author, title, counts and timestamp shared by
 * both. Vote taps go to the StateListener together with the holder position and the item.
 * enableVoteAnimation sets a one-shot flag that only the next bound row consumes.
 */
package com.galroro.app.discussion.adapter

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.util.DateFormatter
import com.chad.library.adapter.base.BaseViewHolder
import com.galroro.app.R
import com.galroro.app.common.BaseAdapter
import com.galroro.app.common.DDBaseViewHolder
import com.galroro.app.util.VoteActionsLinearLayout
import com.galroro.app.util.widget.DDTextView
import com.galroro.app.util.widget.HtmlTextView
import com.galroro.network.model.deals.Deals
import com.galroro.util.view.CircularImageView
import com.galroro.util.view.DDImageView
import app.spans.SpanBuilder
import app.spans.SpanStyle
import app.text.HtmlUtils
import state.StateListener

class TopicDiscussionAdapter(
    private val items: List<Deals>?,
    private val listener: StateListener?
) :
    BaseAdapter<Deals, BaseViewHolder>(R.layout.vw_post, items) {

    /**
     * One-shot: set by enableVoteAnimation and cleared by the first bindItem that reads it, so at
     * most one row animates per call.
     */
    private var shouldAnimateVote: Boolean = false

    /**
     * Left empty, so no per-holder setup happens at creation; all view state is set in bindItem.
     */
    override fun onViewHolderCreated(holder: BaseViewHolder) {
    }

    /**
     * A null item leaves the recycled row exactly as it was last bound.
     */
    override fun bindItem(holder: BaseViewHolder, deal: Deals?) {
        if (null != deal) {

            val voteActionsLayout = holder.getView<VoteActionsLinearLayout>(R.id.layoutVoteActions)
            val voteState = deal.voteValue
            val lifetimeHotnessScore = deal.lifeTimeHotness
            val user = deal.user
            // A missing author passes 0 as the user id.
            voteActionsLayout.bindVoteState(
                voteState,
                lifetimeHotnessScore, user?.id ?: 0, shouldAnimateVote
            )
            // Reset right after use so rows bound later, for example while scrolling, do not
            // animate.
            if (shouldAnimateVote) {
                shouldAnimateVote = false
            }
            // The position is read from the holder when the tap happens, not at bind time, so it
            // follows later list changes.
            voteActionsLayout.setVoteActionsListener { action ->
                listener?.onVoteRequested(
                    action, holder.adapterPosition, deal
                )
            }

            val forum = deal.forum

            // News posts show the forum tag, deal image, view count and publish info instead of the author details
            if (forum?.forumType.equals("news", ignoreCase = false)) {
                // Rows are recycled, so each branch sets every view it toggles in both directions;
                // skipping one would leak the other layout's visibility into this row.
                holder.getView<AppCompatTextView>(R.id.tvName).visibility = View.GONE
                holder.getView<AppCompatTextView>(R.id.tvDescription).visibility = View.GONE
                holder.getView<CircularImageView>(R.id.ivUserImage).visibility = View.GONE
                holder.getView<AppCompatTextView>(R.id.tvTimestamp).visibility = View.GONE
                holder.getView<AppCompatTextView>(R.id.tvPostViewsCount).visibility = View.GONE
                holder.getView<AppCompatTextView>(R.id.tvVerifiedPendingStatus).visibility =
                    View.VISIBLE
                holder.getView<DDImageView>(R.id.ivDealImage).visibility = View.VISIBLE
                holder.getView<AppCompatTextView>(R.id.tvViewsCount).visibility = View.VISIBLE
                val hotnessIndicator = holder.getView<DDTextView>(R.id.tvHotNessIndicator)
                hotnessIndicator.visibility = View.VISIBLE
                // The status view is reused here as a forum tag, showing the forum name on the
                // item's tag colour.
                val tvHotnessStatus = holder.getView<AppCompatTextView>(R.id.tvVerifiedPendingStatus)
                tvHotnessStatus.text = forum?.name
                tvHotnessStatus.setBackgroundColor(Color.parseColor(deal.tagColorCode))
                val ivDealImage = holder.getView<DDImageView>(R.id.ivDealImage)
                ivDealImage.loadImage(deal.imageMedium)

                // Hotness
                val viewCount = holder.getView<AppCompatTextView>(R.id.tvViewsCount)
                val llHotNessContainer = holder.getView<FrameLayout>(R.id.ll_hotness_container)
                llHotNessContainer.visibility =
                    if (deal.displayHotnessIcon) View.VISIBLE else View.GONE
                viewCount.text = deal.viewCount.toString()
                val tvHotNessIndicator = holder.getView<AppCompatTextView>(R.id.tvHotNessIndicator)
                // Builds "published" text followed by the author login in green and the formatted
                // creation date, e.g. placeholder, then login, then a space and the date.
                tvHotNessIndicator.text = SpanBuilder()
                    .append(mContext.getString(R.string.placeholder_published))
                    .appendStyled(
                        user?.login,
                        SpanStyle().setColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.green
                            )
                        )
                    )
                    .append(" " + DateFormatter.formatTimestamp(deal.createdAtInMillis, DateFormatter.dateFormat))
                    .build()

            } else {
                holder.getView<AppCompatTextView>(R.id.tvName).visibility = View.VISIBLE
                holder.getView<AppCompatTextView>(R.id.tvDescription).visibility = View.VISIBLE
                holder.getView<CircularImageView>(R.id.ivUserImage).visibility = View.VISIBLE
                holder.getView<AppCompatTextView>(R.id.tvTimestamp).visibility = View.VISIBLE
                holder.getView<AppCompatTextView>(R.id.tvPostViewsCount).visibility = View.VISIBLE
                holder.getView<AppCompatTextView>(R.id.tvVerifiedPendingStatus).visibility =
                    View.GONE
                holder.getView<DDImageView>(R.id.ivDealImage).visibility = View.GONE
                holder.getView<AppCompatTextView>(R.id.tvViewsCount).visibility = View.GONE
                holder.getView<FrameLayout>(R.id.ll_hotness_container).visibility = View.GONE
                holder.getView<DDTextView>(R.id.tvHotNessIndicator).visibility = View.GONE
            }
            // Without a user the image and texts are cleared with empty values, so a recycled row
            // does not keep the previous author.
            if (null != user) {
                DDBaseViewHolder.loadImage(holder, user.imageMedium, R.id.ivUserImage)
                holder.setText(R.id.tvName, user.login)
                holder.setText(R.id.tvDescription, user.currentTitle)
            } else {
                DDBaseViewHolder.loadImage(holder, "", R.id.ivUserImage)
                holder.setText(R.id.tvName, "")
                holder.setText(R.id.tvDescription, "")
            }


            val tvTitle = holder.getView<HtmlTextView>(R.id.tvTitle)
            // The title is parsed as HTML, and LinkMovementMethod makes its links respond to taps.
            tvTitle.text = HtmlUtils.fromHtml(deal.title)
            tvTitle.movementMethod = LinkMovementMethod()

            holder.setText(R.id.tvCommentCount, deal.postsCount.toString())
            // The view count is also set in the news layout, where this view is hidden.
            holder.setText(R.id.tvPostViewsCount, deal.viewCount.toString())

            // These child views are registered as click targets on the holder; all four are
            // registered for both layouts, even when some are hidden.
            holder.addOnClickListener(R.id.ivUserImage)
            holder.addOnClickListener(R.id.tvDescription)
            holder.addOnClickListener(R.id.tvName)
            holder.addOnClickListener(R.id.tvTitle)


            // Relative time is computed from the same creation timestamp used in the news
            // "published" line.
            holder.setText(
                R.id.tvTimestamp,
                DateFormatter.getRelativeTime(mContext, deal.createdAtInMillis)
            )
        }
    }

    /**
     * Call before the list is refreshed so that the next bound row animates its vote state.
     */
    fun enableVoteAnimation() {
        shouldAnimateVote = true
    }
}
