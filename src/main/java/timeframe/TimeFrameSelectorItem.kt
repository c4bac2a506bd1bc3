package timeframe

import com.pelnono.presentation.thread.hottest.TimeFrame

/** The row at the top of a hottest list that shows its time frame and lets the user change it. */
data class TimeFrameSelectorItem(val timeFrame: TimeFrame)
