package vi

import data.SlotData

/** The image gallery of a thread. */
data class ThreadImageListData(val threadImageSlots: List<SlotData>, val displayTrackingPixel: String?)
