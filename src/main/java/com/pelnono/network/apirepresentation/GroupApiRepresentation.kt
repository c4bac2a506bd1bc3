package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import f7.toPlainText
import gk.Section
import java.util.EnumSet
import wi.GroupData
import com.pelnono.presentation.thread.ThreadType

/**
 * Moshi maps this class to and from the group JSON object; non-null properties must be present and
 * non-null in the input, while nullable ones may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class GroupApiRepresentation(

    // ---
    // Identifier of the group.
    // ---
    @Json(name = "group_id")
    val id: Long,

    // ---
    // Name of the group.
    // ---
    @Json(name = "name")
    val name: String,

    // ---
    // Whether this group is selected by default or not.
    // ---
    @Json(name = "default")
    val default: Boolean?,

    // ---
    // Order of the group.
    // ---
    @Json(name = "display_order")
    val displayOrder: Long?,

    // ---
    // Description of a group.
    // ---
    @Json(name = "header_description")
    val headerDescription: String,

    // ---
    // URL to the group's smartphone banner. May be null.
    // ---
    @Json(name = "hero_banner_smartphone_url")
    val heroBannerSmartphoneUrl: String?,

    // ---
    // URL to the group's tablet banner. May be null.
    // ---
    @Json(name = "hero_banner_tablet_url")
    val heroBannerTabletUrl: String?,

    // ---
    // URL to the group's detailed icon. May be null.
    // ---
    @Json(name = "icon_detail_url")
    val iconDetailUrl: String?,

    // ---
    // URL to the groups' list icon. May be null.
    // ---
    @Json(name = "icon_list_url")
    val iconListUrl: String?,

    // ---
    // URL of the group.
    // ---
    @Json(name = "pepper_url")
    val pepperUrl: String,

    // ---
    // Sections of the group. May be null.
    // ---
    @Json(name = "sections")
    val sections: List<String>?,

    // ---
    // Statistics of the group.
    // ---
    @Json(name = "statistics")
    val statistics: StatisticsApiRepresentation,

    // ---
    // Thread types that can be submitted to the group.
    // ---
    @Json(name = "submittable_thread_types")
    val submittableThreadTypes: List<Long>
) {
    /**
     * Every count is nullable, so an absent or null count reads as null rather than failing the
     * parse; callers must choose their own fallback, such as zero.
     */
    @JsonClass(generateAdapter = true)
    data class StatisticsApiRepresentation(
        @Json(name = "active_deal_count")
        val activeDealCount: Int?,

        @Json(name = "active_voucher_count")
        val activeVoucherCount: Int?,

        @Json(name = "comment_count")
        val commentCount: Int?,

        @Json(name = "thread_count")
        val threadCount: Int?
    )
}

// Valid only when sections are present and every section and thread type is a known one.
fun GroupApiRepresentation.isValid(): Boolean =
    sections?.all { section -> enumValues<Section>().any { it.value == section } } ?: false &&
        submittableThreadTypes.all { type -> enumValues<ThreadType>().any { it.id == type.toLong() } }

/**
 * Unknown section and thread type values are dropped rather than failing, so call isValid first
 * when partial data must be rejected. Null counts become 0 and a missing displayOrder becomes -1.
 */
fun GroupApiRepresentation.toData(): GroupData =
    GroupData(
        id = id,
        name = name,
        pepperUrl = pepperUrl,
        headerDescription = headerDescription,
        headerDescriptionText = toPlainText(headerDescription),
        heroBannerSmartphoneUrl = heroBannerSmartphoneUrl,
        heroBannerTabletUrl = heroBannerTabletUrl,
        iconDetailUrl = iconDetailUrl,
        iconListUrl = iconListUrl,
        default = default ?: false,
        sections = EnumSet.noneOf(Section::class.java).apply {
            // mapNotNullTo adds matches straight into this EnumSet; a null sections list leaves it
            // empty, and duplicate values collapse to one entry.
            sections?.mapNotNullTo(this) { section -> enumValues<Section>().find { it.value == section } }
        },
        threadTypes = EnumSet.noneOf(ThreadType::class.java).apply {
            addAll(submittableThreadTypes.mapNotNull { type -> enumValues<ThreadType>().find { it.id == type.toLong() } })
        },
        activeDealCount = statistics.activeDealCount ?: 0,
        activeVoucherCount = statistics.activeVoucherCount ?: 0,
        commentCount = statistics.commentCount ?: 0,
        threadCount = statistics.threadCount ?: 0,
        displayOrder = displayOrder ?: -1L,
        notificationCount = 0,
        lastVisitTimestamp = 0L,
    )

/**
 * Each element is mapped independently; an empty input gives an empty list.
 */
fun Iterable<GroupApiRepresentation>.toData(): List<GroupData> = map { it.toData() }
