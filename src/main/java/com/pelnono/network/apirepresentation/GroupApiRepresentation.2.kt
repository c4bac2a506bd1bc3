package com.pelnono.network.apirepresentation

import f7.toPlainText
import gk.Section
import java.util.EnumSet
import wi.GroupData
import xk.ThreadType

// Valid only when sections are present and every section and thread type is a known one.
fun GroupApiRepresentation.isValid(): Boolean =
    sections?.all { section -> enumValues<Section>().any { it.value == section } } ?: false &&
        submittableThreadTypes.all { type -> enumValues<ThreadType>().any { it.value == type.toLong() } }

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
            addAll(submittableThreadTypes.mapNotNull { type -> enumValues<ThreadType>().find { it.value == type.toLong() } })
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
