package model

/** How many updates a thread has, and the first of them. */
data class ThreadUpdateSummaryData(val threadUpdateCount: Int, val firstThreadUpdate: ThreadUpdateData)
