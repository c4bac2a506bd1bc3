/*
 * Checks and converts a full thread API payload into the app's ThreadData.Data model. isValid only
 * checks the payload and its nested representations. toData converts without checking, passing the
 * time provider, user flags provider, number formatter and rich content parser down to the nested
 * toData calls.
 */
package com.pelnono.network.apirepresentation

import ji.LocationId
import lk.ThreadStatus
import mh.BadgeOption
import mh.TimeProvider
import richcontent.RichContentParser
import ul.NumberFormatter
import wi.ThreadData
import yi.UserFlagsProvider
import java.util.concurrent.TimeUnit

/**
 * Valid only if the base thread representation and every present nested list are valid; a null
 * disclaimers, events or imageList counts as valid rather than failing.
 */
fun ThreadFullApiRepresentation.isValid(): Boolean {
    val isThreadApiRepresentationValid = toThreadApiRepresentation().isValid()
    val isDisclaimerApiRepresentationListValid = if (disclaimers != null) disclaimers.isValid() else true
    val isEventApiRepresentationListValid = if (events != null) events.isValid() else true
    val isThreadImageListApiRepresentationValid = if (imageList != null) imageList.isValid() else true
    return isThreadApiRepresentationValid && isDisclaimerApiRepresentationListValid && isEventApiRepresentationListValid && isThreadImageListApiRepresentationValid
}

/**
 * Fills ThreadData.Data by position, so argument order must match its constructor. Second
 * timestamps become milliseconds by multiplying by 1000, e.g. 1500 becomes 1,500,000. A null
 * optional date becomes 0L, a null flag becomes false and a null list becomes empty. Location ids
 * below 0 are dropped, so -1 is removed while 0 is kept. Prices go through numberFormatter, and
 * percentageOff passes an extra true argument. The event count is taken from the events list size.
 */
fun ThreadFullApiRepresentation.toData(
    timeProvider: TimeProvider,
    userFlagsProvider: UserFlagsProvider,
    numberFormatter: NumberFormatter,
    richContentParser: RichContentParser
) = ThreadData.Data(
    id,
    type.toData(),
    title,
    merchant?.toData(),
    user.toData(timeProvider, userFlagsProvider),
    // Unknown status values fall back to the first status
    ThreadStatus.values().firstOrNull { it.value == status } ?: ThreadStatus.values()[0],
    isExpired ?: false,
    dealUri,
    linkUri,
    visitUri,
    shareableLink,
    commentCount,
    events?.size ?: 0,
    groupCount,
    submittedDateInSeconds * TimeUnit.SECONDS.toMillis(1L),
    updatedDateInSeconds * TimeUnit.SECONDS.toMillis(1L),
    0L,
    expiryDateInSeconds?.let { it * TimeUnit.SECONDS.toMillis(1L) } ?: 0L,
    featuredDateInSeconds?.let { it * TimeUnit.SECONDS.toMillis(1L) } ?: 0L,
    feedItemDateInSeconds?.let { it * TimeUnit.SECONDS.toMillis(1L) } ?: 0L,
    hotDateInSeconds?.let { it * TimeUnit.SECONDS.toMillis(1L) } ?: 0L,
    lastCommentedDateInSeconds * TimeUnit.SECONDS.toMillis(1L),
    savedDateInSeconds?.let { it * TimeUnit.SECONDS.toMillis(1L) } ?: 0L,
    startDateInSeconds?.let { it * TimeUnit.SECONDS.toMillis(1L) } ?: 0L,
    canVote,
    previousVote,
    code,
    discount,
    isEditable,
    hasSuggestedKeywords,
    hasSuggestionCards,
    iconDetailUrl,
    iconListUrl,
    imageList?.toData(id),
    isHot,
    isNsfw,
    isSuperHot,
    isTrending,
    price?.let { numberFormatter.format(it.toDouble()) },
    mustDisplayPriceAsFree,
    nextBestPrice?.let { numberFormatter.format(it.toDouble()) },
    percentageOff?.let { numberFormatter.format(it.toDouble(), true) },
    priceOff?.let { numberFormatter.format(it.toDouble()) },
    priceDiscount?.toString(),
    shippingCosts?.let { numberFormatter.format(it.toDouble()) },
    areShippingCostsFree,
    isFreeShippingVoucher,
    isLocal,
    origin,
    isClearance,
    saved,
    mustDisplayUpdatePending,
    mustShowBumpedStatus,
    temperatureLevel,
    temperatureRating,
    trackingPixelUrl,
    groupDisplaySummary,
    BadgeOption.Present(mainGroup?.toData()),
    titlePrefixTag,
    richContentParser.parse(description, id, 0, id),
    canAddInfo ?: false,
    canAddUpdate ?: false,
    canClaimCode ?: false,
    canReportDuplicate ?: false,
    canReportExpired ?: false,
    canReportOther ?: false,
    canReportSpam ?: false,
    canReportUnexpired ?: false,
    canToggleExpiry ?: false,
    claimedCode,
    shouldForceUserToLogInToClaimCode ?: false,
    groups?.toData() ?: emptyList(),
    locationCount ?: 0,
    locationDisplay,
    locationIds?.mapNotNull { if (it > -1L) LocationId(it) else null },
    isLocked ?: false,
    isReportedDuplicate ?: false,
    isReportedExpired ?: false,
    isReportedOther ?: false,
    isReportedSpam ?: false,
    isReportedUnexpired ?: false,
    shouldDisplayClaimCodeButton ?: false,
    isSubscribable ?: false,
    isSubscribed ?: false,
    updateSummary?.toData(richContentParser, id),
    disclaimers?.toData(richContentParser, id) ?: emptyList(),
    events?.toData(timeProvider) ?: emptyList(),
    additionalInfos?.map { it.toData(timeProvider, userFlagsProvider, id, richContentParser) } ?: emptyList(),
    dispatchedFrom?.toData(),
    showFirstDealPosterBanner ?: false,
    isProbablyExpired ?: false,
    newCommentsCount ?: 0
)
