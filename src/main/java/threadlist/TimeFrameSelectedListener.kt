/*
 * Maps a menu item id to the TimeFrame with that viewId and loads it without forcing. An unknown
 * id does nothing, and picking the frame already shown does not reload it.
 */
package threadlist

import com.pelnono.presentation.thread.hottest.TimeFrame

/** The time frame menu's choice: the list loads the frame whose view id was picked. */
class TimeFrameSelectedListener(private val viewModel: ThreadListViewModel) : (Int) -> Unit {

    override fun invoke(itemId: Int) {
        TimeFrame.values().firstOrNull { it.viewId == itemId }?.let { viewModel.loadThreads(it, forceReload = false) }
    }
}
