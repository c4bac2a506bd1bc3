/*
 * Models what a thread list screen renders: a loading or empty placeholder, an error for the first
 * page, or content. ThreadListViewModel.publish picks Empty or Content based on whether any
 * threads are loaded.
 */
package threadlist

import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel

/** What a thread list shows. */
sealed class ThreadListState {
    object Loading : ThreadListState()
    /**
     * Published when no non-pinned threads are loaded, even if pinned threads exist.
     */
    object Empty : ThreadListState()
    /** The first page failed: nothing to show but the error. */
    data class Error(val throwable: Throwable) : ThreadListState()
    /**
     * The pinned threads and the loaded pages, with the banners to place among them;
     * [pageFailed] when the last next page failed (the footer offers to retry).
     */
    data class Content(
        val pinned: List<ThreadDisplayModel>,
        val threads: List<ThreadDisplayModel>,
        val banners: List<ListBannerDisplayModel>,
        val hasMore: Boolean,
        val isLoadingMore: Boolean,
        val pageFailed: Boolean,
    ) : ThreadListState()
}
