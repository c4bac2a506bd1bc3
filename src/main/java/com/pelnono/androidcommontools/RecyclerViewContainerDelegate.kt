/*
 * Wires a RecyclerView, found by id inside a given view, to a LinearLayoutManager and provides
 * scroll queries, scroll commands and saving and restoring of the scroll position through a
 * Bundle. onViewCreated must run before any other member, because it sets both lateinit fields
 * that the other members read. Saved state is read in onViewCreated but applied only when
 * restoreScrollPosition is called, once the adapter has items. The position is stored as the first
 * visible item plus its pixel offset from the list's starting edge.
 */
package com.pelnono.androidcommontools

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.pepper.R
import scrolling.PositionSmoothScroller
import scrolling.ScrollDelegate

class RecyclerViewContainerDelegate(
    private val context: Context,
    private val hasFixedSize: Boolean,
    private val mode: Int
) : ScrollDelegate {

    val scrollToTopAction: () -> Unit = {
        if (isScrolledToTop()) {
            layoutManager.scrollToPosition(0)
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * NO_POSITION marks that no restore is pending. restoreScrollPosition resets the field to it
     * after it is used once.
     */
    private var savedPosition = RecyclerView.NO_POSITION
    private var savedOffset = 0

    override fun isSingleItemShown(): Boolean {
        return layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.findLastVisibleItemPosition() == 0
    }

    override fun isScrolledToTop(): Boolean {
        return layoutManager.findFirstCompletelyVisibleItemPosition() == 0
    }

    fun getLayoutManager() = layoutManager

    fun getRecyclerView() = recyclerView

    fun saveState(bundle: Bundle) {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
            bundle.putInt(State.SAVED_POSITION, firstVisibleItemPosition)
            val firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition)
            // In reverse layout the offset is measured from the bottom padding edge. For example,
            // height 1000, paddingBottom 20 and item bottom 950 give 30. In normal layout it is
            // the item top minus paddingTop, so top -40 with paddingTop 10 gives -50 for a partly
            // hidden item.
            val offset = if (layoutManager.reverseLayout) {
                recyclerView.height - recyclerView.paddingBottom - (firstVisibleItemView?.bottom ?: 0)
            } else {
                (firstVisibleItemView?.top ?: 0) - recyclerView.paddingTop
            }
            bundle.putInt(State.SAVED_POSITION_OFFSET, offset)
        }
    }

    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.recycler_view)

        layoutManager = object : LinearLayoutManager(context) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                val smoothScroller = ViewCreatedSmoothScroller(context)
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }

            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(hasFixedSize)

        savedInstanceState?.let {
            savedPosition = it.getInt(State.SAVED_POSITION, RecyclerView.NO_POSITION)
            savedOffset = it.getInt(State.SAVED_POSITION_OFFSET, 0)
        }
    }

    fun restoreScrollPosition() {
        val adapter = recyclerView.adapter
        // The restore is skipped while the adapter is missing or empty, or when the saved position
        // is no longer inside the item count. The pending state then stays for a later call.
        if (adapter != null && adapter.itemCount > 0
            && savedPosition != RecyclerView.NO_POSITION
            && savedPosition < adapter.itemCount
        ) {
            layoutManager.scrollToPositionWithOffset(savedPosition, savedOffset)
            savedPosition = RecyclerView.NO_POSITION
            savedOffset = 0
        }
    }

    fun scrollToPosition(position: Int, offset: Int, smooth: Boolean, notifyDataChanged: Boolean) {
        if (smooth) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // A far target is first reached by an instant jump to within LOAD_NEW_ITEMS_THRESHOLD
            // items, so the smooth scroll covers at most about that distance. For example, first
            // visible 50 and target 5 jump to 15; last visible 3 and target 40 jump to 30.
            if (firstVisibleItemPosition > position + LOAD_NEW_ITEMS_THRESHOLD) {
                layoutManager.scrollToPosition(position + LOAD_NEW_ITEMS_THRESHOLD)
            } else {
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (lastVisibleItemPosition < position - LOAD_NEW_ITEMS_THRESHOLD) {
                    layoutManager.scrollToPosition(position - LOAD_NEW_ITEMS_THRESHOLD)
                }
            }

            if (notifyDataChanged) {
                recyclerView.adapter?.notifyItemChanged(position)
            }
            // Int.MIN_VALUE means no offset: use the default smooth scroll
            if (offset == Int.MIN_VALUE) {
                recyclerView.smoothScrollToPosition(position)
            } else {
                // Any other offset goes through a PositionSmoothScroller given that offset and the
                // target position.
                val view = recyclerView
                val smoothScroller = PositionSmoothScroller(offset, view.context)
                smoothScroller.targetPosition = position
                view.layoutManager?.startSmoothScroll(smoothScroller)
            }
        } else {
            if (notifyDataChanged) {
                recyclerView.adapter?.notifyItemChanged(position)
            }
            // A non-smooth scroll is a single jump that places the item at the given pixel offset
            // from the start edge.
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
    }

    override fun scrollToTop() {
        // Int.MIN_VALUE selects the default smooth scroll with no offset, and the item at 0 is not
        // notified.
        scrollToPosition(0, Int.MIN_VALUE, true, false)
    }

    private object State {

        const val SAVED_POSITION = "state:saved_position"
        const val SAVED_POSITION_OFFSET = "state:saved_position_offset"
    }

    companion object {

        /**
         * Number of items kept between the jump target and the requested position before smooth
         * scrolling.
         */
        private const val LOAD_NEW_ITEMS_THRESHOLD = 10
    }
}
