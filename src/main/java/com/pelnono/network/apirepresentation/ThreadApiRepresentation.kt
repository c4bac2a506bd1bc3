/*
 * Describes a thread as the API sends it, checks whether threads and thread lists are usable, and
 * converts them into the app's thread data types. Moshi decodes JSON into ThreadApiRepresentation.
 * The isValid checks then decide whether a single thread, a list or a pinned list is accepted, and
 * for lists they also weigh the additional data sent with them. The toData overloads build
 * ThreadData.Info, and ThreadSortData and ThreadPositionData wrap that result with fields from a
 * listing context item. Callers are expected to validate first, because toData itself never
 * rejects a thread.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import bs.LogLevel
import logging.Logger
import lk.ThreadStatus
import mh.BadgeOption
import ul.NumberFormatter
import wi.ThreadData
import wi.ThreadPositionData
import wi.ThreadSortData
import xk.TemperatureLevel
import com.pelnono.presentation.thread.ThreadType
import yi.UserFlagsProvider
import java.util.concurrent.TimeUnit

/**
 * Moshi generates the adapter for this class. Nullable fields may be absent from the JSON, but a
 * missing non-null field such as title, status or poster makes decoding fail. Every field whose
 * name ends in InSeconds holds seconds, which toData turns into milliseconds.
 */
@JsonClass(generateAdapter = true)
data class ThreadApiRepresentation(
  @Json(name = "thread_id") val id: Long,
  @Json(name = "type") val type: ThreadTypeApiRepresentation,
  @Json(name = "title") val title: String,
  @Json(name = "title_prefix_tag") val titlePrefixTag: String?,
  @Json(name = "origin") val origin: String?,
  @Json(name = "submitted") val submittedDateInSeconds: Long,
  @Json(name = "updated") val updatedDateInSeconds: Long,
  @Json(name = "last_commented") val lastCommentedDateInSeconds: Long,
  @Json(name = "hot_date") val hotDateInSeconds: Long?,
  @Json(name = "expired") val isExpired: Boolean?,
  @Json(name = "status") val status: String,
  @Json(name = "local") val isLocal: Boolean?,
  @Json(name = "comment_count") val commentCount: Int,
  @Json(name = "group_count") val groupCount: Int,
  @Json(name = "price") val price: Double?,
  @Json(name = "deal_uri") val dealUri: String,
  @Json(name = "temperature_rating") val temperatureRating: Int?,
  @Json(name = "temperature_level") val temperatureLevel: String?,
  @Json(name = "is_hot") val isHot: Boolean?,
  @Json(name = "editable") val isEditable: Boolean?,
  @Json(name = "show_bumped_status") val mustShowBumpedStatus: Boolean?,
  @Json(name = "display_price_as_free") val mustDisplayPriceAsFree: Boolean?,
  @Json(name = "icon_list_url") val iconListUrl: String?,
  @Json(name = "icon_detail_url") val iconDetailUrl: String?,
  @Json(name = "clearance") val isClearance: Boolean?,
  @Json(name = "featured") val featuredDateInSeconds: Long?,
  @Json(name = "created") val createdDateInSeconds: Long,
  @Json(name = "is_nsfw") val isNsfw: Boolean?,
  @Json(name = "poster") val user: UserLightApiRepresentation,
  @Json(name = "group_display_summary") val groupDisplaySummary: String?,
  @Json(name = "main_group") val mainGroup: GroupApiRepresentation?,
  @Json(name = "merchant") val merchant: MerchantApiRepresentation?,
  @Json(name = "group_ids") val groupIds: List<Long>?,
  @Json(name = "visit_uri") val visitUri: String?,
  @Json(name = "link_uri") val linkUri: String?,
  @Json(name = "shareable_link") val shareableLink: String,
  @Json(name = "expiry_date") val expiryDateInSeconds: Long?,
  @Json(name = "feed_item_date") val feedItemDateInSeconds: Long?,
  @Json(name = "saved_at") val savedDateInSeconds: Long?,
  @Json(name = "start_date") val startDateInSeconds: Long?,
  @Json(name = "are_shipping_costs_free") val areShippingCostsFree: Boolean?,
  @Json(name = "can_vote") val canVote: Boolean?,
  @Json(name = "code") val code: String?,
  @Json(name = "discount") val discount: String?,
  @Json(name = "display_update_pending") val mustDisplayUpdatePending: Boolean?,
  @Json(name = "is_free_shipping_voucher") val isFreeShippingVoucher: Boolean?,
  @Json(name = "is_super_hot") val isSuperHot: Boolean?,
  @Json(name = "is_trending") val isTrending: Boolean?,
  @Json(name = "next_best_price") val nextBestPrice: Double?,
  @Json(name = "percentage_off") val percentageOff: Double?,
  @Json(name = "previous_vote") val previousVote: Int?,
  @Json(name = "price_discount") val priceDiscount: Int?,
  @Json(name = "price_off") val priceOff: Double?,
  @Json(name = "saved") val saved: Boolean?,
  @Json(name = "shipping_costs") val shippingCosts: Double?,
  @Json(name = "tracking_pixel_url") val trackingPixelUrl: String?,
  @Json(name = "events") val events: List<EventIdApiRepresentation>?
)

/**
 * Private to this file, and used only as the log tag for the type 3 warning in isValid.
 */
private const val TAG = "ThreadApiRepresentation"

/**
 * A non-empty list needs every thread valid and additional data that validates against it. An
 * empty list passes when additional data is absent or validates against the empty list.
 */
internal fun List<ThreadApiRepresentation>.isValid(threadAdditionalData: ThreadAdditionalDataApiRepresentation?): Boolean {
    // Computed once so both alternatives of the return expression can use it.
    val isEmpty = isEmpty()
    // && binds tighter than ||, so this is two alternatives. A non-empty list fails when the
    // additional data is null, even if every thread is valid. For example, [validThread] with null
    // gives false, while an empty list with null gives true.
    return (!isEmpty && all { it.isValid() } &&
        threadAdditionalData != null && threadAdditionalData.isValid(this)) || (isEmpty &&
        (threadAdditionalData == null || threadAdditionalData.isValid(this)))
}

/**
 * Accepts a pinned list when it is empty, or when every thread is valid and the pinned context
 * items validate against this list.
 */
internal fun List<ThreadApiRepresentation>.isValidPinnedList(
    threadAdditionalData: ThreadAdditionalDataApiRepresentation?,
): Boolean {
    val isEmpty = isEmpty()
    // False for an empty list, so an empty list can pass only through the trailing isEmpty in the
    // return expression.
    val areItemsValid = !isEmpty && all { it.isValid() }
    // A null anywhere along the chain (additional data, pinned context or its items) gives false.
    // A non-empty pinned list with no pinned context is therefore rejected.
    val isContextItemValid: Boolean =
        threadAdditionalData?.pinnedThreadListingContext?.contextItems?.isPinnedThreadListContextItemValid(this) ?: false

    // An empty pinned list is always valid, even with no context. A non-empty one needs both valid
    // items and valid pinned context items.
    return areItemsValid && isContextItemValid || isEmpty
}

/**
 * Copies a full thread into the list representation. The user is reduced to its light form, and
 * events are reduced to their ids.
 */
internal fun ThreadFullApiRepresentation.toThreadApiRepresentation(): ThreadApiRepresentation = ThreadApiRepresentation(
    id = this.id,
    type = this.type,
    title = this.title,
    titlePrefixTag = this.titlePrefixTag,
    origin = this.origin,
    submittedDateInSeconds = this.submittedDateInSeconds,
    updatedDateInSeconds = this.updatedDateInSeconds,
    lastCommentedDateInSeconds = this.lastCommentedDateInSeconds,
    hotDateInSeconds = this.hotDateInSeconds,
    isExpired = this.isExpired,
    status = this.status,
    isLocal = this.isLocal,
    commentCount = this.commentCount,
    groupCount = this.groupCount,
    price = this.price,
    dealUri = this.dealUri,
    temperatureRating = this.temperatureRating,
    temperatureLevel = this.temperatureLevel,
    isHot = this.isHot,
    isEditable = this.isEditable,
    mustShowBumpedStatus = this.mustShowBumpedStatus,
    mustDisplayPriceAsFree = this.mustDisplayPriceAsFree,
    iconListUrl = this.iconListUrl,
    iconDetailUrl = this.iconDetailUrl,
    isClearance = this.isClearance,
    featuredDateInSeconds = this.featuredDateInSeconds,
    createdDateInSeconds = this.createdDateInSeconds,
    isNsfw = this.isNsfw,
    user = this.user.toUserLightApiRepresentation(),
    groupDisplaySummary = this.groupDisplaySummary,
    mainGroup = this.mainGroup,
    merchant = this.merchant,
    groupIds = emptyList(),
    visitUri = this.visitUri,
    linkUri = this.linkUri,
    shareableLink = this.shareableLink,
    expiryDateInSeconds = this.expiryDateInSeconds,
    feedItemDateInSeconds = this.feedItemDateInSeconds,
    savedDateInSeconds = this.savedDateInSeconds,
    startDateInSeconds = this.startDateInSeconds,
    areShippingCostsFree = this.areShippingCostsFree,
    canVote = this.canVote,
    code = this.code,
    discount = this.discount,
    mustDisplayUpdatePending = this.mustDisplayUpdatePending,
    isFreeShippingVoucher = this.isFreeShippingVoucher,
    isSuperHot = this.isSuperHot,
    isTrending = this.isTrending,
    nextBestPrice = this.nextBestPrice,
    percentageOff = this.percentageOff,
    previousVote = this.previousVote,
    priceDiscount = this.priceDiscount,
    priceOff = this.priceOff,
    saved = this.saved,
    shippingCosts = this.shippingCosts,
    trackingPixelUrl = this.trackingPixelUrl,
    events = this.events?.toEventIdApiRepresentations(),
)

/**
 * Checks that the type and the user are valid first. Unknown type ids are always invalid.
 */
internal fun ThreadApiRepresentation.isValid(): Boolean {
    // Both checks run up front, before the type id is examined, so user.isValid() is called even
    // when the type id falls into the else branch.
    val isTypeValid = this.type.isValid()
    val isUserValid = this.user.isValid()
    // Each thread type id requires its own set of fields to be present
    return isTypeValid && isUserValid && (
        when (this.type.id) {
            // A temperature level is optional, but when present it has to match a known
            // TemperatureLevel raw value.
            1L -> isLocal != null && temperatureRating != null && (temperatureLevel == null || TemperatureLevel.values().any { temperatureLevel == it.rawValue }) &&
                isHot != null && isClearance != null && mustDisplayPriceAsFree != null
            // Type 2 uses the same checks as type 1, except that mustDisplayPriceAsFree may be
            // null. A thread with that field null passes as type 2 but fails as type 1.
            2L -> isLocal != null && temperatureRating != null && (temperatureLevel == null || TemperatureLevel.values().any { temperatureLevel == it.rawValue }) && isHot != null && isClearance != null
            // Type 3 only needs a group display summary. A failure is logged, while failures of
            // the other types are not.
            3L -> {
                // Only nullness is checked, so an empty summary string still passes.
                val isValidGroup = groupDisplaySummary != null
                // also() returns the same Boolean after the logging side effect, so logging never
                // changes the result.
                isValidGroup.also { isValid ->
                    if (!isValid) {
                        // The message names ThreadType.DISCUSSION and includes isLocal, not the
                        // thread id or the actual type id.
                        Logger.log(LogLevel.WARNING, TAG, "Invalid thread: type: ${ThreadType.DISCUSSION}, isLocal: $isLocal")
                    }
                }
            }
            // Type 4 needs no extra fields beyond a valid type and user.
            4L -> true
            else -> false
        }
        )
}

/**
 * Builds the domain thread without checking validity. Each date in seconds is multiplied by
 * TimeUnit.SECONDS.toMillis(1), which is 1000. A nullable date that is absent becomes 0, so
 * expiryDateInSeconds of 90 gives 90000, and null gives 0. scheduledDate is always 0. An unknown
 * status raw value falls back to the first ThreadStatus constant, a null isExpired becomes false,
 * and eventCount is 0 when events is null. Prices go through numberFormatter, and percentageOff
 * also passes true as a second argument. priceDiscount uses plain toString() instead of the
 * formatter. iconUrl comes from iconDetailUrl and thumbnailUrl from iconListUrl. category is
 * always BadgeOption.Present, even when mainGroup is null, in which case it wraps null.
 */
internal fun ThreadApiRepresentation.toData(
    numberFormatter: NumberFormatter,
    userFlagsProvider: UserFlagsProvider,
): ThreadData.Info = ThreadData.Info(
    id = this.id,
    type = this.type.toData(),
    title = this.title,
    merchant = this.merchant?.toData(),
    user = this.user.toData(userFlagsProvider),
    status = ThreadStatus.values().firstOrNull { it.rawValue == this.status } ?: ThreadStatus.values().first(),
    isExpired = this.isExpired ?: false,
    dealUri = this.dealUri,
    linkUri = this.linkUri,
    visitUri = this.visitUri,
    shareableLink = this.shareableLink,
    commentCount = this.commentCount,
    eventCount = this.events?.size ?: 0,
    groupCount = this.groupCount,
    submittedDate = TimeUnit.SECONDS.toMillis(1) * this.submittedDateInSeconds,
    updatedDate = TimeUnit.SECONDS.toMillis(1) * this.updatedDateInSeconds,
    scheduledDate = 0L,
    expiryDate = TimeUnit.SECONDS.toMillis(1) * (this.expiryDateInSeconds ?: 0L),
    featuredDate = TimeUnit.SECONDS.toMillis(1) * (this.featuredDateInSeconds ?: 0L),
    feedItemDate = TimeUnit.SECONDS.toMillis(1) * (this.feedItemDateInSeconds ?: 0L),
    hotDate = TimeUnit.SECONDS.toMillis(1) * (this.hotDateInSeconds ?: 0L),
    lastCommentedDate = TimeUnit.SECONDS.toMillis(1) * this.lastCommentedDateInSeconds,
    savedDate = TimeUnit.SECONDS.toMillis(1) * (this.savedDateInSeconds ?: 0L),
    startDate = TimeUnit.SECONDS.toMillis(1) * (this.startDateInSeconds ?: 0L),
    canVote = this.canVote,
    previousVote = this.previousVote,
    code = this.code,
    discount = this.discount,
    isUserEditable = this.isEditable,
    iconUrl = this.iconDetailUrl,
    thumbnailUrl = this.iconListUrl,
    isHot = this.isHot,
    isNsfw = this.isNsfw,
    isSuperHot = this.isSuperHot,
    isTrending = this.isTrending,
    price = this.price?.let { numberFormatter.format(it) },
    mustDisplayPriceAsFree = this.mustDisplayPriceAsFree,
    nextBestPrice = this.nextBestPrice?.let { numberFormatter.format(it) },
    percentageOff = this.percentageOff?.let { numberFormatter.format(it, true) },
    priceOff = this.priceOff?.let { numberFormatter.format(it) },
    priceDiscount = this.priceDiscount?.toString(),
    shippingCosts = this.shippingCosts?.let { numberFormatter.format(it) },
    areShippingCostsFree = this.areShippingCostsFree,
    isFreeShippingVoucher = this.isFreeShippingVoucher,
    isLocal = this.isLocal,
    origin = this.origin,
    isClearance = this.isClearance,
    saved = this.saved,
    mustDisplayUpdatePending = this.mustDisplayUpdatePending,
    mustShowBumpedStatus = this.mustShowBumpedStatus,
    temperatureLevel = this.temperatureLevel,
    temperatureRating = this.temperatureRating,
    trackingPixelUrl = this.trackingPixelUrl,
    groupDisplaySummary = this.groupDisplaySummary,
    category = BadgeOption.Present(this.mainGroup?.toData()),
    groupsIds = this.groupIds,
    titlePrefixTag = this.titlePrefixTag,
)

/**
 * Converts each element in order with the single-thread toData. An empty input gives an empty
 * list, and invalid threads are not filtered out.
 */
internal fun Iterable<ThreadApiRepresentation>.toData(
    numberFormatter: NumberFormatter,
    userFlagsProvider: UserFlagsProvider,
): List<ThreadData.Info> = map { it.toData(numberFormatter, userFlagsProvider) }

/**
 * Builds a sorted-listing entry. The section title comes from the context item's sortValue, and
 * its display date is converted from seconds to milliseconds in the same way as the thread's
 * dates.
 */
internal fun ThreadApiRepresentation.toData(
    contextItemApiRepresentation: ThreadListingContextApiRepresentation.ContextItemApiRepresentation,
    numberFormatter: NumberFormatter,
    userFlagsProvider: UserFlagsProvider,
): ThreadSortData = ThreadSortData(
    thread = this.toData(numberFormatter, userFlagsProvider),
    sectionTitle = contextItemApiRepresentation.sortValue,
    sectionDate = TimeUnit.SECONDS.toMillis(1) * contextItemApiRepresentation.displayDateInSeconds,
    utmTracking = contextItemApiRepresentation.listUtm,
)

/**
 * Builds a pinned-listing entry. The context item's position is 1-based and is stored 0-based, so
 * position 1 becomes 0 and position 3 becomes 2. pinnedSince is displayDateInSeconds times 1000.
 */
internal fun ThreadApiRepresentation.toData(
    contextItemApiRepresentation: PinnedThreadListingContextApiRepresentation.ContextItemApiRepresentation,
    numberFormatter: NumberFormatter,
    userFlagsProvider: UserFlagsProvider,
): ThreadPositionData =
    ThreadPositionData(
        thread = this.toData(numberFormatter, userFlagsProvider),
        position = contextItemApiRepresentation.position - 1,
        pinnedSince = TimeUnit.SECONDS.toMillis(1) * contextItemApiRepresentation.displayDateInSeconds,
        positionTitle = contextItemApiRepresentation.title,
        utmTracking = contextItemApiRepresentation.listUtm,
    )
