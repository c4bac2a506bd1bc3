/*
 * Builds the time frame menu dialog for the bound ThreadListViewModel and sends it as a
 * ThreadListAction.ShowDialog through the view model's actions.
 */
package com.pelnono.presentation.thread

import dialog.DialogModel
import timeframe.TimeFrames
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.pepper.R
import threadlist.ThreadListAction
import threadlist.ThreadListViewModel
import threadlist.TimeFrameSelectedListener

internal class TimeFrameSelectorRef(viewModel: ThreadListViewModel) :
    FunctionReferenceImpl(0, viewModel, ThreadListViewModel::class.java, "onTimeFrameSelectorClicked", "onTimeFrameSelectorClicked()V", 0),
    () -> Any? {
    override fun invoke() {
        // TimeFrameSelectedListener wraps the same view model, and checkedItemIndex is the index
        // that TimeFrames.find returns for the current timeFrame, so the menu reflects the present
        // choice.
        val model = DialogModel.Menu(
            resId = R.menu.hottest_time_frame_menu,
            titleResId = R.string.timeframe_selector_filter_by,
            listener = TimeFrameSelectedListener(receiver as ThreadListViewModel),
            checkedItemIndex = TimeFrames.find((receiver as ThreadListViewModel).timeFrame).index
        )
        (receiver as ThreadListViewModel).actions.send(ThreadListAction.ShowDialog(model))
    }
}
