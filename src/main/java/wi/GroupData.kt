package wi

import com.pelnono.presentation.thread.ThreadType
import gk.Section
import java.util.EnumSet

/** A group (category) of threads. */
data class GroupData(
    val id: Long,
    val name: String,
    val pepperUrl: String,
    val headerDescription: String,
    val headerDescriptionText: String,
    val heroBannerSmartphoneUrl: String?,
    val heroBannerTabletUrl: String?,
    val iconDetailUrl: String?,
    val iconListUrl: String?,
    val default: Boolean,
    val sections: EnumSet<Section>,
    val threadTypes: EnumSet<ThreadType>,
    val activeDealCount: Int,
    val activeVoucherCount: Int,
    val commentCount: Int,
    val threadCount: Int,
    val displayOrder: Long,
    val notificationCount: Int,
    val lastVisitTimestamp: Long,
)
