/*
 * Converts thread records between JSON objects and ThreadApiRepresentation instances for Moshi,
 * using a fixed table of 57 JSON keys and one delegate adapter per value type. Reading walks the
 * object once and matches each key by its position in that table. Each decoded value goes into a
 * local variable, and the result is built only after the closing brace, so missing required fields
 * are caught at the end. Writing emits every key in the same fixed order as the table. The
 * delegate adapters are created once in the constructor from the given Moshi instance and reused
 * on every call, and many fields share one delegate.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance is used only in the property initializers below to look up delegate adapters;
 * it is not kept, so every adapter this class needs must be resolved when the class is
 * constructed.
 */
class ThreadApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThreadApiRepresentation>() {

    /**
     * The position of each key here is the number matched by the when branches in fromJson:
     * "thread_id" is 0 and "events" is 56. A new key must be appended at the end, or every branch
     * after the insertion point must be renumbered. Keys are matched exactly, so a JSON key with a
     * different spelling or case falls through to the -1 branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thread_id", "type", "title",
        "title_prefix_tag", "origin", "submitted", "updated", "last_commented", "hot_date",
        "expired", "status", "local", "comment_count", "group_count", "price", "deal_uri",
        "temperature_rating", "temperature_level", "is_hot", "editable", "show_bumped_status",
        "display_price_as_free", "icon_list_url", "icon_detail_url", "clearance", "featured",
        "created", "is_nsfw", "poster", "group_display_summary", "main_group", "merchant",
        "group_ids", "visit_uri", "link_uri", "shareable_link", "expiry_date", "feed_item_date",
        "saved_at", "start_date", "are_shipping_costs_free", "can_vote", "code", "discount",
        "display_update_pending", "is_free_shipping_voucher", "is_super_hot", "is_trending",
        "next_best_price", "percentage_off", "previous_vote", "price_discount", "price_off",
        "saved", "shipping_costs", "tracking_pixel_url", "events")

    /**
     * Serves every required Long field: the id and the submitted, updated, last_commented and
     * created values. The third argument is only a label that Moshi uses when it describes a
     * failure to create the adapter, so it names just one of the fields that share the adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val threadTypeApiRepresentationAdapter: JsonAdapter<ThreadTypeApiRepresentation> =
        moshi.adapter(ThreadTypeApiRepresentation::class.java, emptySet(), "type")

    /**
     * Serves the five required string fields title, status, deal_uri and shareable_link, plus none
     * of the optional ones; optional strings use nullableStringAdapter instead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Looked up with the same String class as stringAdapter; the two differ only in their declared
     * Kotlin type, which decides whether fromJson results are checked for null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "titlePrefixTag")

    /**
     * The javaObjectType lookup asks for the boxed java.lang.Long, which lets the declared type be
     * Long?; it serves hot_date, featured, expiry_date, feed_item_date, saved_at and start_date.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "hotDateInSeconds")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExpired")

    /**
     * Serves the required comment_count and group_count; the optional integers previous_vote,
     * price_discount and temperature_rating go through nullableIntAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "commentCount")

    /**
     * Shared by price, next_best_price, percentage_off, price_off and shipping_costs, all of which
     * may be absent or null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "temperatureRating")

    /**
     * The Kotlin property is named user, but the JSON key it reads and writes is "poster".
     */
    private val userLightApiRepresentationAdapter: JsonAdapter<UserLightApiRepresentation> =
        moshi.adapter(UserLightApiRepresentation::class.java, emptySet(), "user")

    private val nullableGroupApiRepresentationAdapter: JsonAdapter<GroupApiRepresentation?> =
        moshi.adapter(GroupApiRepresentation::class.java, emptySet(), "mainGroup")

    private val nullableMerchantApiRepresentationAdapter: JsonAdapter<MerchantApiRepresentation?> =
        moshi.adapter(MerchantApiRepresentation::class.java, emptySet(), "merchant")

    /**
     * Builds the parameterized type List<Long> with boxed elements, so Moshi resolves a list
     * adapter for group_ids rather than a single-value one.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "groupIds")

    /**
     * Element adapters for EventIdApiRepresentation are resolved by Moshi from this parameterized
     * List type; a failure to find one surfaces when this class is constructed, not when events is
     * first read.
     */
    private val nullableListOfEventIdApiRepresentationAdapter:
            JsonAdapter<List<EventIdApiRepresentation>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            EventIdApiRepresentation::class.java), emptySet(), "events")

    /**
     * Reads one JSON object and returns a fully built ThreadApiRepresentation, or throws if a
     * required field is null or absent. Keys may arrive in any order. If a key appears twice, the
     * later value overwrites the earlier one, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ThreadApiRepresentation {
        // Every local starts as null, even for non-null properties, so that after the loop a null
        // means either that the key never appeared or that it carried a JSON null for an optional
        // field. For an optional field those two cases cannot be told apart afterwards.
        var id: Long? = null
        var type: ThreadTypeApiRepresentation? = null
        var title: String? = null
        var titlePrefixTag: String? = null
        var origin: String? = null
        var submittedDateInSeconds: Long? = null
        var updatedDateInSeconds: Long? = null
        var lastCommentedDateInSeconds: Long? = null
        var hotDateInSeconds: Long? = null
        var isExpired: Boolean? = null
        var status: String? = null
        var isLocal: Boolean? = null
        var commentCount: Int? = null
        var groupCount: Int? = null
        var price: Double? = null
        var dealUri: String? = null
        var temperatureRating: Int? = null
        var temperatureLevel: String? = null
        var isHot: Boolean? = null
        var isEditable: Boolean? = null
        var mustShowBumpedStatus: Boolean? = null
        var mustDisplayPriceAsFree: Boolean? = null
        var iconListUrl: String? = null
        var iconDetailUrl: String? = null
        var isClearance: Boolean? = null
        var featuredDateInSeconds: Long? = null
        var createdDateInSeconds: Long? = null
        var isNsfw: Boolean? = null
        var user: UserLightApiRepresentation? = null
        var groupDisplaySummary: String? = null
        var mainGroup: GroupApiRepresentation? = null
        var merchant: MerchantApiRepresentation? = null
        var groupIds: List<Long>? = null
        var visitUri: String? = null
        var linkUri: String? = null
        var shareableLink: String? = null
        var expiryDateInSeconds: Long? = null
        var feedItemDateInSeconds: Long? = null
        var savedDateInSeconds: Long? = null
        var startDateInSeconds: Long? = null
        var areShippingCostsFree: Boolean? = null
        var canVote: Boolean? = null
        var code: String? = null
        var discount: String? = null
        var mustDisplayUpdatePending: Boolean? = null
        var isFreeShippingVoucher: Boolean? = null
        var isSuperHot: Boolean? = null
        var isTrending: Boolean? = null
        var nextBestPrice: Double? = null
        var percentageOff: Double? = null
        var previousVote: Int? = null
        var priceDiscount: Int? = null
        var priceOff: Double? = null
        var saved: Boolean? = null
        var shippingCosts: Double? = null
        var trackingPixelUrl: String? = null
        var events: List<EventIdApiRepresentation>? = null

        // Consumes the opening brace; the reader must be positioned at an object, so an array or
        // scalar here fails before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table. For example, the input {"thread_id": 42, "foo": 1} gives 0 and then -1, so id
            // becomes 42 and "foo" is skipped.
            when (reader.selectName(options)) {
                // A required field that is present but comes back null throws right away, while
                // the same field left out entirely is caught only after the loop by
                // missingProperty. Both name the Kotlin property and the JSON key, here id and
                // thread_id.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "thread_id",
                    reader)
                1 -> type = threadTypeApiRepresentationAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "title", reader)
                // Optional fields take whatever the delegate returns, null included, with no
                // check, and a later duplicate key can overwrite an earlier value with null.
                3 -> titlePrefixTag = nullableStringAdapter.fromJson(reader)
                4 -> origin = nullableStringAdapter.fromJson(reader)
                // submitted, updated and last_commented are stored exactly as the JSON numbers
                // given; no unit conversion happens in this adapter despite the property names.
                5 -> submittedDateInSeconds = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("submittedDateInSeconds", "submitted", reader)
                6 -> updatedDateInSeconds = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("updatedDateInSeconds", "updated", reader)
                7 -> lastCommentedDateInSeconds = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("lastCommentedDateInSeconds", "last_commented", reader)
                8 -> hotDateInSeconds = nullableLongAdapter.fromJson(reader)
                9 -> isExpired = nullableBooleanAdapter.fromJson(reader)
                10 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                    "status", reader)
                11 -> isLocal = nullableBooleanAdapter.fromJson(reader)
                // Counts are read as Int, so the JSON value must fit that type; the null check
                // only guards against a null result.
                12 -> commentCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("commentCount",
                    "comment_count", reader)
                13 -> groupCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("groupCount",
                    "group_count", reader)
                14 -> price = nullableDoubleAdapter.fromJson(reader)
                15 -> dealUri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dealUri",
                    "deal_uri", reader)
                16 -> temperatureRating = nullableIntAdapter.fromJson(reader)
                17 -> temperatureLevel = nullableStringAdapter.fromJson(reader)
                18 -> isHot = nullableBooleanAdapter.fromJson(reader)
                19 -> isEditable = nullableBooleanAdapter.fromJson(reader)
                20 -> mustShowBumpedStatus = nullableBooleanAdapter.fromJson(reader)
                21 -> mustDisplayPriceAsFree = nullableBooleanAdapter.fromJson(reader)
                22 -> iconListUrl = nullableStringAdapter.fromJson(reader)
                23 -> iconDetailUrl = nullableStringAdapter.fromJson(reader)
                24 -> isClearance = nullableBooleanAdapter.fromJson(reader)
                25 -> featuredDateInSeconds = nullableLongAdapter.fromJson(reader)
                26 -> createdDateInSeconds = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "createdDateInSeconds", "created", reader)
                27 -> isNsfw = nullableBooleanAdapter.fromJson(reader)
                // The JSON key "poster" fills the required user property; a null poster throws at
                // this point, naming user and poster.
                28 -> user = userLightApiRepresentationAdapter.fromJson(reader)
                    ?: throw unexpectedNull("user", "poster", reader)
                29 -> groupDisplaySummary = nullableStringAdapter.fromJson(reader)
                30 -> mainGroup = nullableGroupApiRepresentationAdapter.fromJson(reader)
                31 -> merchant = nullableMerchantApiRepresentationAdapter.fromJson(reader)
                32 -> groupIds = nullableListOfLongAdapter.fromJson(reader)
                33 -> visitUri = nullableStringAdapter.fromJson(reader)
                34 -> linkUri = nullableStringAdapter.fromJson(reader)
                35 -> shareableLink = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "shareableLink", "shareable_link", reader)
                36 -> expiryDateInSeconds = nullableLongAdapter.fromJson(reader)
                37 -> feedItemDateInSeconds = nullableLongAdapter.fromJson(reader)
                38 -> savedDateInSeconds = nullableLongAdapter.fromJson(reader)
                39 -> startDateInSeconds = nullableLongAdapter.fromJson(reader)
                40 -> areShippingCostsFree = nullableBooleanAdapter.fromJson(reader)
                41 -> canVote = nullableBooleanAdapter.fromJson(reader)
                42 -> code = nullableStringAdapter.fromJson(reader)
                43 -> discount = nullableStringAdapter.fromJson(reader)
                44 -> mustDisplayUpdatePending = nullableBooleanAdapter.fromJson(reader)
                45 -> isFreeShippingVoucher = nullableBooleanAdapter.fromJson(reader)
                46 -> isSuperHot = nullableBooleanAdapter.fromJson(reader)
                47 -> isTrending = nullableBooleanAdapter.fromJson(reader)
                48 -> nextBestPrice = nullableDoubleAdapter.fromJson(reader)
                49 -> percentageOff = nullableDoubleAdapter.fromJson(reader)
                50 -> previousVote = nullableIntAdapter.fromJson(reader)
                51 -> priceDiscount = nullableIntAdapter.fromJson(reader)
                52 -> priceOff = nullableDoubleAdapter.fromJson(reader)
                53 -> saved = nullableBooleanAdapter.fromJson(reader)
                54 -> shippingCosts = nullableDoubleAdapter.fromJson(reader)
                55 -> trackingPixelUrl = nullableStringAdapter.fromJson(reader)
                // Index 56 is the last entry in options, so this branch and the options table must
                // grow together.
                56 -> events = nullableListOfEventIdApiRepresentationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped; skipping only the name would
                    // leave the reader on the unread value and break the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; only after this are the required fields checked, so an error
        // for a missing field reports the position after the whole object.
        reader.endObject()
        // Thirteen properties are required: id, type, title, the submitted, updated,
        // last_commented and created values, status, commentCount, groupCount, dealUri, user and
        // shareableLink. Each is unwrapped with missingProperty, so an object without, say,
        // "title" gets through the loop and then throws here, naming title. All other properties
        // are passed through as possibly null.
        return ThreadApiRepresentation(
            id = id ?: throw missingProperty("id", "thread_id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            titlePrefixTag = titlePrefixTag,
            origin = origin,
            submittedDateInSeconds = submittedDateInSeconds
                ?: throw missingProperty("submittedDateInSeconds", "submitted", reader),
            updatedDateInSeconds = updatedDateInSeconds
                ?: throw missingProperty("updatedDateInSeconds", "updated", reader),
            lastCommentedDateInSeconds = lastCommentedDateInSeconds
                ?: throw missingProperty("lastCommentedDateInSeconds", "last_commented", reader),
            hotDateInSeconds = hotDateInSeconds,
            isExpired = isExpired,
            status = status ?: throw missingProperty("status", "status", reader),
            isLocal = isLocal,
            commentCount = commentCount ?: throw missingProperty("commentCount", "comment_count",
                reader),
            groupCount = groupCount ?: throw missingProperty("groupCount", "group_count", reader),
            price = price,
            dealUri = dealUri ?: throw missingProperty("dealUri", "deal_uri", reader),
            temperatureRating = temperatureRating,
            temperatureLevel = temperatureLevel,
            isHot = isHot,
            isEditable = isEditable,
            mustShowBumpedStatus = mustShowBumpedStatus,
            mustDisplayPriceAsFree = mustDisplayPriceAsFree,
            iconListUrl = iconListUrl,
            iconDetailUrl = iconDetailUrl,
            isClearance = isClearance,
            featuredDateInSeconds = featuredDateInSeconds,
            createdDateInSeconds = createdDateInSeconds
                ?: throw missingProperty("createdDateInSeconds", "created", reader),
            isNsfw = isNsfw,
            user = user ?: throw missingProperty("user", "poster", reader),
            groupDisplaySummary = groupDisplaySummary,
            mainGroup = mainGroup,
            merchant = merchant,
            groupIds = groupIds,
            visitUri = visitUri,
            linkUri = linkUri,
            shareableLink = shareableLink ?: throw missingProperty("shareableLink",
                "shareable_link", reader),
            expiryDateInSeconds = expiryDateInSeconds,
            feedItemDateInSeconds = feedItemDateInSeconds,
            savedDateInSeconds = savedDateInSeconds,
            startDateInSeconds = startDateInSeconds,
            areShippingCostsFree = areShippingCostsFree,
            canVote = canVote,
            code = code,
            discount = discount,
            mustDisplayUpdatePending = mustDisplayUpdatePending,
            isFreeShippingVoucher = isFreeShippingVoucher,
            isSuperHot = isSuperHot,
            isTrending = isTrending,
            nextBestPrice = nextBestPrice,
            percentageOff = percentageOff,
            previousVote = previousVote,
            priceDiscount = priceDiscount,
            priceOff = priceOff,
            saved = saved,
            shippingCosts = shippingCosts,
            trackingPixelUrl = trackingPixelUrl,
            events = events
        )
    }

    /**
     * Writes one object with all 57 keys in the same order as options, so its output uses the same
     * key names that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value_: ThreadApiRepresentation?) {
        if (value_ == null) {
            // This adapter does not accept a null value itself; callers that need to write a null
            // thread must wrap it with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value from a delegate, or the writer's
        // name and value pairing goes out of step.
        writer.beginObject()
        writer.name("thread_id")
        // Required fields go through the non-null adapters; the property types guarantee a value
        // is present here.
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        threadTypeApiRepresentationAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("title_prefix_tag")
        // Optional fields are handed to the nullable delegates even when they are null. Whether
        // the key is then written with a null value or dropped depends on the writer's
        // serialize-nulls setting, not on this adapter.
        nullableStringAdapter.toJson(writer, value_.titlePrefixTag)
        writer.name("origin")
        nullableStringAdapter.toJson(writer, value_.origin)
        writer.name("submitted")
        longAdapter.toJson(writer, value_.submittedDateInSeconds)
        writer.name("updated")
        longAdapter.toJson(writer, value_.updatedDateInSeconds)
        writer.name("last_commented")
        longAdapter.toJson(writer, value_.lastCommentedDateInSeconds)
        writer.name("hot_date")
        nullableLongAdapter.toJson(writer, value_.hotDateInSeconds)
        writer.name("expired")
        nullableBooleanAdapter.toJson(writer, value_.isExpired)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("local")
        nullableBooleanAdapter.toJson(writer, value_.isLocal)
        writer.name("comment_count")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("group_count")
        intAdapter.toJson(writer, value_.groupCount)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("deal_uri")
        stringAdapter.toJson(writer, value_.dealUri)
        writer.name("temperature_rating")
        nullableIntAdapter.toJson(writer, value_.temperatureRating)
        writer.name("temperature_level")
        nullableStringAdapter.toJson(writer, value_.temperatureLevel)
        writer.name("is_hot")
        nullableBooleanAdapter.toJson(writer, value_.isHot)
        writer.name("editable")
        nullableBooleanAdapter.toJson(writer, value_.isEditable)
        writer.name("show_bumped_status")
        nullableBooleanAdapter.toJson(writer, value_.mustShowBumpedStatus)
        writer.name("display_price_as_free")
        nullableBooleanAdapter.toJson(writer, value_.mustDisplayPriceAsFree)
        writer.name("icon_list_url")
        nullableStringAdapter.toJson(writer, value_.iconListUrl)
        writer.name("icon_detail_url")
        nullableStringAdapter.toJson(writer, value_.iconDetailUrl)
        writer.name("clearance")
        nullableBooleanAdapter.toJson(writer, value_.isClearance)
        writer.name("featured")
        nullableLongAdapter.toJson(writer, value_.featuredDateInSeconds)
        writer.name("created")
        longAdapter.toJson(writer, value_.createdDateInSeconds)
        writer.name("is_nsfw")
        nullableBooleanAdapter.toJson(writer, value_.isNsfw)
        writer.name("poster")
        // Writes the user property under the JSON key "poster", mirroring branch 28 of fromJson.
        userLightApiRepresentationAdapter.toJson(writer, value_.user)
        writer.name("group_display_summary")
        nullableStringAdapter.toJson(writer, value_.groupDisplaySummary)
        writer.name("main_group")
        nullableGroupApiRepresentationAdapter.toJson(writer, value_.mainGroup)
        writer.name("merchant")
        nullableMerchantApiRepresentationAdapter.toJson(writer, value_.merchant)
        writer.name("group_ids")
        // group_ids is written as a JSON array of numbers through the list adapter; a null list is
        // handed over the same way as the other optional fields.
        nullableListOfLongAdapter.toJson(writer, value_.groupIds)
        writer.name("visit_uri")
        nullableStringAdapter.toJson(writer, value_.visitUri)
        writer.name("link_uri")
        nullableStringAdapter.toJson(writer, value_.linkUri)
        writer.name("shareable_link")
        stringAdapter.toJson(writer, value_.shareableLink)
        writer.name("expiry_date")
        nullableLongAdapter.toJson(writer, value_.expiryDateInSeconds)
        writer.name("feed_item_date")
        nullableLongAdapter.toJson(writer, value_.feedItemDateInSeconds)
        writer.name("saved_at")
        nullableLongAdapter.toJson(writer, value_.savedDateInSeconds)
        writer.name("start_date")
        nullableLongAdapter.toJson(writer, value_.startDateInSeconds)
        writer.name("are_shipping_costs_free")
        nullableBooleanAdapter.toJson(writer, value_.areShippingCostsFree)
        writer.name("can_vote")
        nullableBooleanAdapter.toJson(writer, value_.canVote)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("discount")
        nullableStringAdapter.toJson(writer, value_.discount)
        writer.name("display_update_pending")
        nullableBooleanAdapter.toJson(writer, value_.mustDisplayUpdatePending)
        writer.name("is_free_shipping_voucher")
        nullableBooleanAdapter.toJson(writer, value_.isFreeShippingVoucher)
        writer.name("is_super_hot")
        nullableBooleanAdapter.toJson(writer, value_.isSuperHot)
        writer.name("is_trending")
        nullableBooleanAdapter.toJson(writer, value_.isTrending)
        writer.name("next_best_price")
        nullableDoubleAdapter.toJson(writer, value_.nextBestPrice)
        writer.name("percentage_off")
        nullableDoubleAdapter.toJson(writer, value_.percentageOff)
        writer.name("previous_vote")
        nullableIntAdapter.toJson(writer, value_.previousVote)
        writer.name("price_discount")
        nullableIntAdapter.toJson(writer, value_.priceDiscount)
        writer.name("price_off")
        nullableDoubleAdapter.toJson(writer, value_.priceOff)
        writer.name("saved")
        nullableBooleanAdapter.toJson(writer, value_.saved)
        writer.name("shipping_costs")
        nullableDoubleAdapter.toJson(writer, value_.shippingCosts)
        writer.name("tracking_pixel_url")
        nullableStringAdapter.toJson(writer, value_.trackingPixelUrl)
        writer.name("events")
        nullableListOfEventIdApiRepresentationAdapter.toJson(writer, value_.events)
        // Closes the object; no key is written conditionally, so the output's shape depends only
        // on the writer settings and which values are null.
        writer.endObject()
    }

    /**
     * Returns a fixed label that is useful in logs or when an adapter chain is printed; it carries
     * no state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ThreadApiRepresentation)"
    }
}
