package timeframe

import com.pelnono.presentation.thread.hottest.TimeFrame

/** The hottest lists' time frames in the order the time frame menu lists them. */
object TimeFrames {

    /** The frame with its index in the menu. */
    fun find(timeFrame: TimeFrame): IndexedValue<TimeFrame> =
        TimeFrame.values().sortedBy { it.position }.withIndex().first { it.value == timeFrame }
}
