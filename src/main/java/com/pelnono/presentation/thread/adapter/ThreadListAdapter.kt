/*
 * Flattens a ThreadListState into one list of mixed rows and binds each row by its runtime type.
 * submit rebuilds the list and rebinds everything. getItemViewType returns a layout resource,
 * which onCreateViewHolder inflates directly. onBindViewHolder then finds the views by id and
 * wires the constructor callbacks. The footer row is the Content state itself, so that state's
 * flags choose the footer text at bind time.
 */
package com.pelnono.presentation.thread.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import ru.pepper.R
import com.pelnono.presentation.thread.hottest.TimeFrame
import threadlist.ThreadListState
import timeframe.TimeFrameSelectorItem

/**
 * The rows of a thread list: the pinned threads, the list banners, the threads and a footer that
 * pages on (or retries a failed page). Each row hands its data holder to the callbacks.
 */
class ThreadListAdapter(
    private val onThreadShown: (ThreadDisplayModel.ThreadDataHolder) -> Any?,
    private val onThreadClicked: (ThreadDisplayModel.ThreadDataHolder) -> Any?,
    private val onCommentButtonClicked: (ThreadDisplayModel.ThreadDataHolder) -> Any?,
    private val onBookmarkButtonClicked: (Any?) -> Any?,
    private val onHidePinnedThreadButtonClicked: (ThreadDisplayModel.ThreadDataHolder) -> Any?,
    private val onPositiveVoteButtonClicked: (ThreadDisplayModel.Deal.Base.DataHolder) -> Any?,
    private val onNegativeVoteButtonClicked: (ThreadDisplayModel.Deal.Base.DataHolder) -> Any?,
    private val onBannerClicked: (ListBannerDisplayModel.DataHolder) -> Any?,
    private val onBannerShown: (ListBannerDisplayModel.DataHolder) -> Any?,
    private val onHideBannerClicked: (Any?) -> Any?,
    private val onFooterClicked: () -> Any?,
    /** Hottest lists only: the row above the list that opens the time frame menu. */
    private val onTimeFrameSelectorClicked: (() -> Any?)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed row objects in display order; submit replaces the whole list and never edits it in
     * place.
     */
    private var rows: List<Any> = emptyList()

    /**
     * Shows the content of [state]; other states leave no rows but the time frame selector, which
     * shows [timeFrame] once the list has loaded.
     */
    fun submit(state: ThreadListState, timeFrame: TimeFrame? = null) {
        // The selector needs a time frame, a selector callback and a state that is not Loading;
        // e.g. an error state with a time frame still keeps the selector row.
        val selector = listOfNotNull(timeFrame?.takeIf { onTimeFrameSelectorClicked != null && state !is ThreadListState.Loading }
            ?.let(::TimeFrameSelectorItem))
        // The order is selector, pinned threads, banners, threads, footer, and positions index
        // straight into this list.
        rows = selector + if (state is ThreadListState.Content) {
            // The footer is the Content state object itself, added only when another page exists
            // or the last one failed; with neither, the list ends at the last thread.
            state.pinned + state.banners + state.threads +
                listOfNotNull(if (state.hasMore || state.pageFailed) state else null)
        } else {
            emptyList()
        }
        // Every row is rebound, so the shown callbacks fire again for each visible row after every
        // submit.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * The layout id is the view type; anything not matched, in practice the Content footer, gets
     * the footer layout.
     */
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is ThreadDisplayModel -> R.layout.item_thread_row
        is ListBannerDisplayModel -> R.layout.item_thread_list_banner
        is TimeFrameSelectorItem -> R.layout.item_time_frame_selector
        else -> R.layout.item_thread_list_footer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val row = rows[position]) {
            is ThreadDisplayModel -> bindThread(view, row)
            is ListBannerDisplayModel -> bindBanner(view, row)
            is TimeFrameSelectorItem -> view.findViewById<TextView>(R.id.time_frame_selector).apply {
                setText(row.timeFrame.labelResId)
                setOnClickListener { onTimeFrameSelectorClicked?.invoke() }
            }
            is ThreadListState.Content -> {
                val footer = view.findViewById<TextView>(R.id.thread_list_footer)
                // onFooterClicked is the same callback for retry and more, so the caller decides
                // what a tap means from its own state.
                footer.setText(if (row.pageFailed) R.string.thread_list_footer_retry else R.string.thread_list_footer_more)
                footer.setOnClickListener { onFooterClicked() }
            }
        }
    }

    private fun bindThread(view: View, row: ThreadDisplayModel) {
        val holder = row.dataHolder
        view.findViewById<TextView>(R.id.thread_row_title).text = row.title
        // Null parts are dropped before joining; e.g. a deal with temperature 120, price "99 ₽"
        // and no merchant reads "120° · 99 ₽".
        view.findViewById<TextView>(R.id.thread_row_meta).text = when (row) {
            is ThreadDisplayModel.Deal.Base -> listOfNotNull("${row.temperature}°", row.price, row.merchantName)
            is ThreadDisplayModel.Voucher.Base -> listOfNotNull("${row.temperature}°", row.code)
            is ThreadDisplayModel.NonDeal.Base -> listOfNotNull(row.groupName)
        }.joinToString(" · ")
        view.setOnClickListener { onThreadClicked(holder) }
        button(view, R.id.thread_row_comments, true) { onCommentButtonClicked(holder) }.text = row.commentCount.toString()
        button(view, R.id.thread_row_bookmark, holder is ThreadDisplayModel.SavableDataHolder) { onBookmarkButtonClicked(holder) }
            .apply {
                // isSelected is set before the text because the text is chosen from it; a holder
                // that cannot be saved reads as not selected.
                isSelected = (holder as? ThreadDisplayModel.SavableDataHolder)?.saved == true
                setText(if (isSelected) R.string.thread_row_saved else R.string.thread_row_bookmark)
            }
        button(view, R.id.thread_row_hide_pinned, holder.isPinned) { onHidePinnedThreadButtonClicked(holder) }
        // Non-null only for deal rows; otherwise the vote buttons are hidden, and the let keeps a
        // click from reaching the vote callbacks.
        val deal = holder as? ThreadDisplayModel.Deal.Base.DataHolder
        button(view, R.id.thread_row_vote_up, deal != null) { deal?.let(onPositiveVoteButtonClicked) }
        button(view, R.id.thread_row_vote_down, deal != null) { deal?.let(onNegativeVoteButtonClicked) }
        // Called on every bind, so the same thread can be reported many times as rows scroll or
        // the list is resubmitted.
        onThreadShown(holder)
    }

    private fun bindBanner(view: View, row: ListBannerDisplayModel) {
        val holder = when (row) {
            is ListBannerDisplayModel.Regular -> row.dataHolder
            is ListBannerDisplayModel.IconAndTitle -> row.dataHolder
            is ListBannerDisplayModel.PriceComparison -> row.dataHolder
        }
        // Regular banners show their analyticsIdentifier as the title; the other two kinds take it
        // from their own title models.
        view.findViewById<TextView>(R.id.list_banner_title).text = when (row) {
            is ListBannerDisplayModel.IconAndTitle -> row.title.value
            is ListBannerDisplayModel.PriceComparison -> row.title.displayInformation.line1
            is ListBannerDisplayModel.Regular -> holder.analyticsIdentifier
        }
        view.setOnClickListener { onBannerClicked(holder) }
        button(view, R.id.list_banner_hide, row is ListBannerDisplayModel.Regular && row.canBeHidden) { onHideBannerClicked(holder) }
        onBannerShown(holder)
    }

    /**
     * Sets visibility and listener on every call, shown or not, so a recycled row never keeps a
     * previous row's state or click target.
     */
    private fun button(view: View, id: Int, shown: Boolean, onClick: () -> Unit): TextView =
        view.findViewById<TextView>(id).apply {
            visibility = if (shown) View.VISIBLE else View.GONE
            setOnClickListener { onClick() }
        }
}
