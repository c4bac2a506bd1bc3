/*
 * Converts between JSON objects and ThreadFullApiRepresentation values in both directions with
 * Moshi. A fixed table of JSON key names is matched against incoming keys by position, and each
 * position sends the value to one of a set of child adapters looked up from the Moshi instance at
 * construction. Decoded values collect in local variables until the closing brace; then required
 * ones are checked and the representation is built in one constructor call. Writing walks the same
 * keys in the same order and hands each property to the same child adapters. Between calls the
 * adapter holds only the options table and those child adapters.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance is used only while the child adapter fields below are initialised and is not
 * stored. Every lookup therefore happens once, here, and a property type with no registered
 * adapter fails when this class is instantiated, not on the first read.
 */
class ThreadFullApiRepresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThreadFullApiRepresentation>() {

    // Index comments: "r" marks a required property
    private val options: JsonReader.Options = JsonReader.Options.of(
        "thread_id",                            // 0r
        "type",                                 // 1r
        "title",                                // 2r
        "title_prefix_tag",                     // 3
        "origin",                               // 4
        "submitted",                            // 5r
        "updated",                              // 6r
        "last_commented",                       // 7r
        "hot_date",                             // 8
        "expired",                              // 9
        "status",                               // 10r
        "local",                                // 11
        "comment_count",                        // 12r
        "group_count",                          // 13r
        "price",                                // 14
        "deal_uri",                             // 15r
        "temperature_rating",                   // 16
        "temperature_level",                    // 17
        "is_hot",                               // 18
        "editable",                             // 19
        "show_bumped_status",                   // 20
        "display_price_as_free",                // 21
        "has_suggestion_cards",                 // 22
        "icon_list_url",                        // 23
        "icon_detail_url",                      // 24
        "image_gallery",                        // 25
        "has_suggested_keywords",               // 26
        "clearance",                            // 27
        "featured",                             // 28
        "created",                              // 29r
        "is_nsfw",                              // 30
        "poster",                               // 31r
        "group_display_summary",                // 32
        "main_group",                           // 33
        "merchant",                             // 34
        "visit_uri",                            // 35
        "link_uri",                             // 36
        "shareable_link",                       // 37r
        "expiry_date",                          // 38
        "feed_item_date",                       // 39
        "saved_at",                             // 40
        "start_date",                           // 41
        "are_shipping_costs_free",              // 42
        "can_vote",                             // 43
        "code",                                 // 44
        "discount",                             // 45
        "display_update_pending",               // 46
        "is_free_shipping_voucher",             // 47
        "is_super_hot",                         // 48
        "is_trending",                          // 49
        "next_best_price",                      // 50
        "percentage_off",                       // 51
        "previous_vote",                        // 52
        "price_discount",                       // 53
        "price_off",                            // 54
        "saved",                                // 55
        "shipping_costs",                       // 56
        "tracking_pixel_url",                   // 57
        "description",                          // 58r
        "can_add_info",                         // 59
        "can_add_update",                       // 60
        "can_claim_code",                       // 61
        "can_report_duplicate",                 // 62
        "can_report_expired",                   // 63
        "can_report_other",                     // 64
        "can_report_spam",                      // 65
        "can_report_unexpired",                 // 66
        "can_toggle_expiry",                    // 67
        "claimed_code",                         // 68
        "force_user_to_login_to_claim_code",    // 69
        "groups",                               // 70
        "locations_count",                      // 71
        "location_display",                     // 72
        "location_ids",                         // 73
        "is_locked",                            // 74
        "reported_duplicate",                   // 75
        "reported_expired",                     // 76
        "reported_other",                       // 77
        "reported_spam",                        // 78
        "reported_unexpired",                   // 79
        "should_display_claim_code_button",     // 80
        "subscribable",                         // 81
        "subscribed",                           // 82
        "thread_update_summary",                // 83
        "events",                               // 84
        "disclaimers",                          // 85
        "additional_info",                      // 86
        "dispatched_from",                      // 87
        "show_first_deal_poster_banner",        // 88
        "is_probably_expired",                  // 89
        "new_comments_count"                    // 90
    )

    /**
     * Shared by all five required Long properties: thread_id, submitted, updated, last_commented
     * and created. It is used for both reading and writing. The "id" label only names the field in
     * lookup errors and does not limit which keys use the adapter. Long::class.java is the
     * primitive type, so this is a different lookup from nullableLongAdapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Decodes the required "type" key. The JSON form it accepts is whatever the adapter registered
     * for ThreadTypeApiRepresentation handles. A null result is rejected during reading.
     */
    private val threadTypeApiRepresentationAdapter: JsonAdapter<ThreadTypeApiRepresentation> = moshi.adapter(ThreadTypeApiRepresentation::class.java, emptySet(), "type")
    /**
     * Used for the required strings title, status, deal_uri, shareable_link and description. It
     * has the same type and annotations as nullableStringAdapter. Whether a null result is
     * accepted is decided at each call site in fromJson, not by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Serves the optional string keys. Its result, null included, is assigned straight to the
     * local variable. An explicit JSON null and an absent key therefore end the same way: the
     * property stays null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "titlePrefixTag")
    /**
     * Uses the boxed java.lang.Long, so it is a separate lookup from the primitive longAdapter. It
     * serves the optional Long keys hot_date, featured, expiry_date, feed_item_date, saved_at and
     * start_date.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "hotDateInSeconds")
    /**
     * No Boolean property of this type is required. Every flag key, from expired through
     * is_probably_expired, decodes through this boxed adapter and may stay null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExpired")
    /**
     * Primitive Int adapter for the two required counts, comment_count and group_count. All other
     * Int keys go through nullableIntAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "commentCount")
    /**
     * Boxed Double for the optional amounts price, next_best_price, percentage_off, price_off and
     * shipping_costs. None of the Double properties is required.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")
    /**
     * Boxed Int for temperature_rating, previous_vote, price_discount, locations_count and
     * new_comments_count, all optional. price_discount is read as an Int, while the neighbouring
     * price_off and percentage_off are Doubles. Changing a property's numeric type means switching
     * which adapter its branch uses, both here and in toJson.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "temperatureRating")
    /**
     * Reads the "image_gallery" key into the imageList property. The JSON key and the Kotlin name
     * differ. Renaming either one means editing the options table, the fromJson branch and the
     * toJson call together.
     */
    private val nullableThreadImageListApiRepresentationAdapter: JsonAdapter<ThreadImageListApiRepresentation> = moshi.adapter(ThreadImageListApiRepresentation::class.java, emptySet(), "imageList")
    /**
     * The only required nested object. The "poster" key maps to the user property. A null result,
     * or no "poster" key at all, fails the whole read.
     */
    private val userFullApiRepresentationAdapter: JsonAdapter<UserFullApiRepresentation> = moshi.adapter(UserFullApiRepresentation::class.java, emptySet(), "user")
    /**
     * Used for the single "main_group" object. The "groups" array has its own list adapter, so the
     * two keys are decoded independently and are never cross-checked.
     */
    private val nullableGroupApiRepresentationAdapter: JsonAdapter<GroupApiRepresentation> = moshi.adapter(GroupApiRepresentation::class.java, emptySet(), "mainGroup")
    private val nullableMerchantApiRepresentationAdapter: JsonAdapter<MerchantApiRepresentation> = moshi.adapter(MerchantApiRepresentation::class.java, emptySet(), "merchant")
    /**
     * Types.newParameterizedType builds List<GroupApiRepresentation> at runtime, because a Kotlin
     * class literal cannot carry type arguments. Moshi then supplies a list adapter that hands
     * each element to the GroupApiRepresentation adapter.
     */
    private val nullableListOfGroupApiRepresentationAdapter: JsonAdapter<List<GroupApiRepresentation>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, GroupApiRepresentation::class.java), emptySet(), "groups")
    /**
     * The element type is the boxed Long, because a List can only hold objects. The resulting
     * List<Long> is used for location_ids.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "locationIds"
    )
    /**
     * Decodes the "thread_update_summary" object into updateSummary. It is optional and stays null
     * when the key is missing.
     */
    private val nullableThreadUpdateSummaryApiRepresentationAdapter: JsonAdapter<ThreadUpdateSummaryApiRepresentation> = moshi.adapter(ThreadUpdateSummaryApiRepresentation::class.java, emptySet(), "updateSummary")
    /**
     * List adapter for "events". A JSON array of any length, including an empty one, becomes a
     * List; a missing key leaves events null rather than empty.
     */
    private val nullableListOfEventApiRepresentationAdapter: JsonAdapter<List<EventApiRepresentation>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EventApiRepresentation::class.java), emptySet(), "events"
    )
    /**
     * List adapter for "disclaimers". It is built the same way as the other list adapters, and its
     * elements are decoded by the DisclaimerApiRepresentation adapter.
     */
    private val nullableListOfDisclaimerApiRepresentationAdapter: JsonAdapter<List<DisclaimerApiRepresentation>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DisclaimerApiRepresentation::class.java), emptySet(), "disclaimers"
    )
    /**
     * Serves the key "additional_info" (singular), which maps to the property additionalInfos
     * (plural). Both names must be kept in step with the options table.
     */
    private val nullableListOfThreadAdditionalInfoApiRepresentationAdapter: JsonAdapter<List<ThreadAdditionalInfoApiRepresentation>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ThreadAdditionalInfoApiRepresentation::class.java), emptySet(), "additionalInfos"
    )
    /**
     * Decodes "dispatched_from" into a CountryApiRepresentation. It is the last child adapter, and
     * like the others it is shared by the read and write paths.
     */
    private val nullableCountryApiRepresentationAdapter: JsonAdapter<CountryApiRepresentation> = moshi.adapter(CountryApiRepresentation::class.java, emptySet(), "dispatchedFrom")

    /**
     * Reads one JSON object whose keys may arrive in any order. A repeated known key overwrites
     * its local, so the last occurrence wins. Unknown keys are skipped. Required properties are
     * checked only after the object is fully consumed. A required key that is absent fails with
     * missingProperty, while one present as null fails earlier with unexpectedNull. Any exception
     * leaves the reader partway through the object, and no partial result is returned.
     */
    override fun fromJson(reader: JsonReader): ThreadFullApiRepresentation {
        // Every local starts as null. For a required property, null means "not seen yet", and the
        // constructor call turns that into missingProperty. For an optional property, null is also
        // the final value when the key is absent.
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
        var hasSuggestionCards: Boolean? = null
        var iconListUrl: String? = null
        var iconDetailUrl: String? = null
        var imageList: ThreadImageListApiRepresentation? = null
        var hasSuggestedKeywords: Boolean? = null
        var isClearance: Boolean? = null
        // Filled from the "featured" key. It holds a Long, unlike the Boolean flags read around
        // it.
        var featuredDateInSeconds: Long? = null
        var createdDateInSeconds: Long? = null
        var isNsfw: Boolean? = null
        // Filled from the "poster" key, not from a key named "user".
        var user: UserFullApiRepresentation? = null
        var groupDisplaySummary: String? = null
        var mainGroup: GroupApiRepresentation? = null
        var merchant: MerchantApiRepresentation? = null
        var visitUri: String? = null
        var linkUri: String? = null
        // Required, although the other link strings, visitUri and linkUri, are optional.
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
        var description: String? = null
        var canAddInfo: Boolean? = null
        var canAddUpdate: Boolean? = null
        var canClaimCode: Boolean? = null
        var canReportDuplicate: Boolean? = null
        var canReportExpired: Boolean? = null
        var canReportOther: Boolean? = null
        var canReportSpam: Boolean? = null
        var canReportUnexpired: Boolean? = null
        var canToggleExpiry: Boolean? = null
        var claimedCode: String? = null
        var shouldForceUserToLogInToClaimCode: Boolean? = null
        var groups: List<GroupApiRepresentation>? = null
        var locationCount: Int? = null
        var locationDisplay: String? = null
        var locationIds: List<Long>? = null
        var isLocked: Boolean? = null
        var isReportedDuplicate: Boolean? = null
        var isReportedExpired: Boolean? = null
        var isReportedOther: Boolean? = null
        var isReportedSpam: Boolean? = null
        var isReportedUnexpired: Boolean? = null
        var shouldDisplayClaimCodeButton: Boolean? = null
        var isSubscribable: Boolean? = null
        var isSubscribed: Boolean? = null
        var updateSummary: ThreadUpdateSummaryApiRepresentation? = null
        var events: List<EventApiRepresentation>? = null
        var disclaimers: List<DisclaimerApiRepresentation>? = null
        var additionalInfos: List<ThreadAdditionalInfoApiRepresentation>? = null
        var dispatchedFrom: CountryApiRepresentation? = null
        var showFirstDealPosterBanner: Boolean? = null
        var isProbablyExpired: Boolean? = null
        var newCommentsCount: Int? = null

        // Throws if the current token is not the start of an object. A JSON null here also throws
        // instead of yielding null; a nullable thread needs this adapter wrapped in nullSafe(), as
        // the toJson message says too.
        reader.beginObject()
        // Each pass handles one name/value pair. Every branch must consume exactly one value, or
        // the next selectName call would land on a value instead of a name.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the key is not in the
            // table. The branch numbers below are those positions, so inserting or reordering a
            // key in options shifts every later branch. For example, "status" is at position 10
            // and is read by stringAdapter, while "local" at 11 goes to nullableBooleanAdapter.
            when (reader.selectName(options)) {
                // Required property. A null result throws unexpectedNull, naming both the Kotlin
                // property "id" and the JSON key "thread_id", so an error can be traced from
                // either side.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "thread_id", reader)
                1 -> type = threadTypeApiRepresentationAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                // Optional property. The result is assigned as it is, so an explicit null leaves
                // titlePrefixTag null, just as an absent key does.
                3 -> titlePrefixTag = nullableStringAdapter.fromJson(reader)
                4 -> origin = nullableStringAdapter.fromJson(reader)
                // The three dates read here, and "created" at position 29, are required. They go
                // through the primitive longAdapter, and each has its own unexpectedNull label.
                5 -> submittedDateInSeconds = longAdapter.fromJson(reader) ?: throw unexpectedNull("submittedDateInSeconds", "submitted", reader)
                6 -> updatedDateInSeconds = longAdapter.fromJson(reader) ?: throw unexpectedNull("updatedDateInSeconds", "updated", reader)
                7 -> lastCommentedDateInSeconds = longAdapter.fromJson(reader) ?: throw unexpectedNull("lastCommentedDateInSeconds", "last_commented", reader)
                8 -> hotDateInSeconds = nullableLongAdapter.fromJson(reader)
                9 -> isExpired = nullableBooleanAdapter.fromJson(reader)
                // status is a required string, although most other descriptive strings in this
                // object are optional.
                10 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                11 -> isLocal = nullableBooleanAdapter.fromJson(reader)
                // Goes through the primitive Int adapter. A JSON number that does not fit an Int,
                // such as 3000000000 (above 2147483647), or one with a fraction such as 2.5, fails
                // inside intAdapter before the null check.
                12 -> commentCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("commentCount", "comment_count", reader)
                13 -> groupCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("groupCount", "group_count", reader)
                // Optional Double. A whole number such as 10 is accepted and becomes 10.0.
                14 -> price = nullableDoubleAdapter.fromJson(reader)
                15 -> dealUri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dealUri", "deal_uri", reader)
                16 -> temperatureRating = nullableIntAdapter.fromJson(reader)
                17 -> temperatureLevel = nullableStringAdapter.fromJson(reader)
                18 -> isHot = nullableBooleanAdapter.fromJson(reader)
                19 -> isEditable = nullableBooleanAdapter.fromJson(reader)
                20 -> mustShowBumpedStatus = nullableBooleanAdapter.fromJson(reader)
                21 -> mustDisplayPriceAsFree = nullableBooleanAdapter.fromJson(reader)
                22 -> hasSuggestionCards = nullableBooleanAdapter.fromJson(reader)
                23 -> iconListUrl = nullableStringAdapter.fromJson(reader)
                24 -> iconDetailUrl = nullableStringAdapter.fromJson(reader)
                // The JSON key at position 25 is "image_gallery", but the value lands in
                // imageList.
                25 -> imageList = nullableThreadImageListApiRepresentationAdapter.fromJson(reader)
                26 -> hasSuggestedKeywords = nullableBooleanAdapter.fromJson(reader)
                27 -> isClearance = nullableBooleanAdapter.fromJson(reader)
                // "featured" is read as an optional Long into featuredDateInSeconds, not as a
                // Boolean flag.
                28 -> featuredDateInSeconds = nullableLongAdapter.fromJson(reader)
                // The only required date outside the block at positions 5 to 7. It is validated
                // the same way.
                29 -> createdDateInSeconds = longAdapter.fromJson(reader) ?: throw unexpectedNull("createdDateInSeconds", "created", reader)
                30 -> isNsfw = nullableBooleanAdapter.fromJson(reader)
                // Position 31, "poster", fills user. A JSON null for it throws here, before any
                // remaining keys are read.
                31 -> user = userFullApiRepresentationAdapter.fromJson(reader) ?: throw unexpectedNull("user", "poster", reader)
                32 -> groupDisplaySummary = nullableStringAdapter.fromJson(reader)
                33 -> mainGroup = nullableGroupApiRepresentationAdapter.fromJson(reader)
                34 -> merchant = nullableMerchantApiRepresentationAdapter.fromJson(reader)
                35 -> visitUri = nullableStringAdapter.fromJson(reader)
                36 -> linkUri = nullableStringAdapter.fromJson(reader)
                // Required string. The other URI strings, visit_uri at 35 and link_uri at 36, are
                // optional.
                37 -> shareableLink = stringAdapter.fromJson(reader) ?: throw unexpectedNull("shareableLink", "shareable_link", reader)
                38 -> expiryDateInSeconds = nullableLongAdapter.fromJson(reader)
                39 -> feedItemDateInSeconds = nullableLongAdapter.fromJson(reader)
                40 -> savedDateInSeconds = nullableLongAdapter.fromJson(reader)
                41 -> startDateInSeconds = nullableLongAdapter.fromJson(reader)
                42 -> areShippingCostsFree = nullableBooleanAdapter.fromJson(reader)
                43 -> canVote = nullableBooleanAdapter.fromJson(reader)
                // The "code" value is read as an optional string. claimed_code, at position 68, is
                // read separately into claimedCode.
                44 -> code = nullableStringAdapter.fromJson(reader)
                45 -> discount = nullableStringAdapter.fromJson(reader)
                46 -> mustDisplayUpdatePending = nullableBooleanAdapter.fromJson(reader)
                47 -> isFreeShippingVoucher = nullableBooleanAdapter.fromJson(reader)
                48 -> isSuperHot = nullableBooleanAdapter.fromJson(reader)
                49 -> isTrending = nullableBooleanAdapter.fromJson(reader)
                50 -> nextBestPrice = nullableDoubleAdapter.fromJson(reader)
                51 -> percentageOff = nullableDoubleAdapter.fromJson(reader)
                52 -> previousVote = nullableIntAdapter.fromJson(reader)
                // price_discount is read as an Int. A fractional value such as 12.5 fails, while
                // price_off at 54 accepts it.
                53 -> priceDiscount = nullableIntAdapter.fromJson(reader)
                54 -> priceOff = nullableDoubleAdapter.fromJson(reader)
                55 -> saved = nullableBooleanAdapter.fromJson(reader)
                56 -> shippingCosts = nullableDoubleAdapter.fromJson(reader)
                57 -> trackingPixelUrl = nullableStringAdapter.fromJson(reader)
                // description is the last required property in option order. No key after position
                // 58 is required.
                58 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                59 -> canAddInfo = nullableBooleanAdapter.fromJson(reader)
                60 -> canAddUpdate = nullableBooleanAdapter.fromJson(reader)
                61 -> canClaimCode = nullableBooleanAdapter.fromJson(reader)
                62 -> canReportDuplicate = nullableBooleanAdapter.fromJson(reader)
                63 -> canReportExpired = nullableBooleanAdapter.fromJson(reader)
                64 -> canReportOther = nullableBooleanAdapter.fromJson(reader)
                65 -> canReportSpam = nullableBooleanAdapter.fromJson(reader)
                66 -> canReportUnexpired = nullableBooleanAdapter.fromJson(reader)
                67 -> canToggleExpiry = nullableBooleanAdapter.fromJson(reader)
                68 -> claimedCode = nullableStringAdapter.fromJson(reader)
                69 -> shouldForceUserToLogInToClaimCode = nullableBooleanAdapter.fromJson(reader)
                // A JSON array becomes a list. A JSON null or an absent key leaves groups null, so
                // callers must tell null apart from an empty list.
                70 -> groups = nullableListOfGroupApiRepresentationAdapter.fromJson(reader)
                71 -> locationCount = nullableIntAdapter.fromJson(reader)
                72 -> locationDisplay = nullableStringAdapter.fromJson(reader)
                // Elements are boxed Longs read by the list adapter. A null inside the array is
                // passed to the element adapter rather than being filtered out here.
                73 -> locationIds = nullableListOfLongAdapter.fromJson(reader)
                74 -> isLocked = nullableBooleanAdapter.fromJson(reader)
                75 -> isReportedDuplicate = nullableBooleanAdapter.fromJson(reader)
                76 -> isReportedExpired = nullableBooleanAdapter.fromJson(reader)
                77 -> isReportedOther = nullableBooleanAdapter.fromJson(reader)
                78 -> isReportedSpam = nullableBooleanAdapter.fromJson(reader)
                79 -> isReportedUnexpired = nullableBooleanAdapter.fromJson(reader)
                80 -> shouldDisplayClaimCodeButton = nullableBooleanAdapter.fromJson(reader)
                81 -> isSubscribable = nullableBooleanAdapter.fromJson(reader)
                82 -> isSubscribed = nullableBooleanAdapter.fromJson(reader)
                83 -> updateSummary = nullableThreadUpdateSummaryApiRepresentationAdapter.fromJson(reader)
                84 -> events = nullableListOfEventApiRepresentationAdapter.fromJson(reader)
                85 -> disclaimers = nullableListOfDisclaimerApiRepresentationAdapter.fromJson(reader)
                // Position 86 is the singular key "additional_info", which fills additionalInfos.
                86 -> additionalInfos = nullableListOfThreadAdditionalInfoApiRepresentationAdapter.fromJson(reader)
                87 -> dispatchedFrom = nullableCountryApiRepresentationAdapter.fromJson(reader)
                88 -> showFirstDealPosterBanner = nullableBooleanAdapter.fromJson(reader)
                89 -> isProbablyExpired = nullableBooleanAdapter.fromJson(reader)
                // 90 is the last position in options. A key appended to the table gets position 91
                // and needs its own branch here, or it falls through with no value consumed.
                90 -> newCommentsCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, selectName has not consumed the name, so skipName
                    // discards it. skipValue then discards the value, including a whole nested
                    // object or array. Extra fields in the JSON are ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Runs only after hasNext() reports no more names. The required-property checks below
        // therefore see the whole object.
        reader.endObject()

        // Builds the result with named arguments, evaluated top to bottom. Each required property
        // uses ?: throw missingProperty, so when several are absent, the first one in this
        // argument order is reported. For example, JSON lacking both "title" and "status" reports
        // title.
        return ThreadFullApiRepresentation(
            id = id ?: throw missingProperty("id", "thread_id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            titlePrefixTag = titlePrefixTag,
            origin = origin,
            submittedDateInSeconds = submittedDateInSeconds ?: throw missingProperty("submittedDateInSeconds", "submitted", reader),
            updatedDateInSeconds = updatedDateInSeconds ?: throw missingProperty("updatedDateInSeconds", "updated", reader),
            lastCommentedDateInSeconds = lastCommentedDateInSeconds ?: throw missingProperty("lastCommentedDateInSeconds", "last_commented", reader),
            hotDateInSeconds = hotDateInSeconds,
            isExpired = isExpired,
            status = status ?: throw missingProperty("status", "status", reader),
            isLocal = isLocal,
            commentCount = commentCount ?: throw missingProperty("commentCount", "comment_count", reader),
            groupCount = groupCount ?: throw missingProperty("groupCount", "group_count", reader),
            price = price,
            dealUri = dealUri ?: throw missingProperty("dealUri", "deal_uri", reader),
            temperatureRating = temperatureRating,
            temperatureLevel = temperatureLevel,
            isHot = isHot,
            isEditable = isEditable,
            mustShowBumpedStatus = mustShowBumpedStatus,
            mustDisplayPriceAsFree = mustDisplayPriceAsFree,
            hasSuggestionCards = hasSuggestionCards,
            iconListUrl = iconListUrl,
            iconDetailUrl = iconDetailUrl,
            imageList = imageList,
            hasSuggestedKeywords = hasSuggestedKeywords,
            isClearance = isClearance,
            featuredDateInSeconds = featuredDateInSeconds,
            createdDateInSeconds = createdDateInSeconds ?: throw missingProperty("createdDateInSeconds", "created", reader),
            isNsfw = isNsfw,
            user = user ?: throw missingProperty("user", "poster", reader),
            groupDisplaySummary = groupDisplaySummary,
            mainGroup = mainGroup,
            merchant = merchant,
            visitUri = visitUri,
            linkUri = linkUri,
            shareableLink = shareableLink ?: throw missingProperty("shareableLink", "shareable_link", reader),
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
            description = description ?: throw missingProperty("description", "description", reader),
            canAddInfo = canAddInfo,
            canAddUpdate = canAddUpdate,
            canClaimCode = canClaimCode,
            canReportDuplicate = canReportDuplicate,
            canReportExpired = canReportExpired,
            canReportOther = canReportOther,
            canReportSpam = canReportSpam,
            canReportUnexpired = canReportUnexpired,
            canToggleExpiry = canToggleExpiry,
            claimedCode = claimedCode,
            shouldForceUserToLogInToClaimCode = shouldForceUserToLogInToClaimCode,
            groups = groups,
            locationCount = locationCount,
            locationDisplay = locationDisplay,
            locationIds = locationIds,
            isLocked = isLocked,
            isReportedDuplicate = isReportedDuplicate,
            isReportedExpired = isReportedExpired,
            isReportedOther = isReportedOther,
            isReportedSpam = isReportedSpam,
            isReportedUnexpired = isReportedUnexpired,
            shouldDisplayClaimCodeButton = shouldDisplayClaimCodeButton,
            isSubscribable = isSubscribable,
            isSubscribed = isSubscribed,
            updateSummary = updateSummary,
            events = events,
            disclaimers = disclaimers,
            additionalInfos = additionalInfos,
            dispatchedFrom = dispatchedFrom,
            showFirstDealPosterBanner = showFirstDealPosterBanner,
            isProbablyExpired = isProbablyExpired,
            newCommentsCount = newCommentsCount
        )
    }

    /**
     * Writes one JSON object containing the keys of the options table, in that table's order, so
     * the output key order is fixed. Each property is written through the same child adapter
     * fromJson uses for it. Required and optional properties are written alike; nothing is checked
     * or skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: ThreadFullApiRepresentation?) {
        // A null value_ throws at once instead of writing a JSON null. Nullable output needs the
        // adapter wrapped in nullSafe(), as the message states.
        val representation = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // After beginObject, every writer.name call must be followed by exactly one value, or the
        // writer fails on the next name or on endObject.
        writer.beginObject()
        // The JSON names written here must match the strings in options exactly, or output from
        // this method would not be recognised by fromJson.
        writer.name("thread_id")
        longAdapter.toJson(writer, representation.id)
        writer.name("type")
        threadTypeApiRepresentationAdapter.toJson(writer, representation.type)
        writer.name("title")
        stringAdapter.toJson(writer, representation.title)
        writer.name("title_prefix_tag")
        // Optional values are handed to their adapters even when null. If the adapter writes a
        // null, the writer's serializeNulls setting decides whether the key appears with null or
        // is dropped.
        nullableStringAdapter.toJson(writer, representation.titlePrefixTag)
        writer.name("origin")
        nullableStringAdapter.toJson(writer, representation.origin)
        writer.name("submitted")
        longAdapter.toJson(writer, representation.submittedDateInSeconds)
        writer.name("updated")
        longAdapter.toJson(writer, representation.updatedDateInSeconds)
        writer.name("last_commented")
        longAdapter.toJson(writer, representation.lastCommentedDateInSeconds)
        writer.name("hot_date")
        nullableLongAdapter.toJson(writer, representation.hotDateInSeconds)
        writer.name("expired")
        nullableBooleanAdapter.toJson(writer, representation.isExpired)
        writer.name("status")
        stringAdapter.toJson(writer, representation.status)
        writer.name("local")
        nullableBooleanAdapter.toJson(writer, representation.isLocal)
        writer.name("comment_count")
        intAdapter.toJson(writer, representation.commentCount)
        writer.name("group_count")
        intAdapter.toJson(writer, representation.groupCount)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, representation.price)
        writer.name("deal_uri")
        stringAdapter.toJson(writer, representation.dealUri)
        writer.name("temperature_rating")
        nullableIntAdapter.toJson(writer, representation.temperatureRating)
        writer.name("temperature_level")
        nullableStringAdapter.toJson(writer, representation.temperatureLevel)
        writer.name("is_hot")
        nullableBooleanAdapter.toJson(writer, representation.isHot)
        writer.name("editable")
        nullableBooleanAdapter.toJson(writer, representation.isEditable)
        writer.name("show_bumped_status")
        nullableBooleanAdapter.toJson(writer, representation.mustShowBumpedStatus)
        writer.name("display_price_as_free")
        nullableBooleanAdapter.toJson(writer, representation.mustDisplayPriceAsFree)
        writer.name("has_suggestion_cards")
        nullableBooleanAdapter.toJson(writer, representation.hasSuggestionCards)
        writer.name("icon_list_url")
        nullableStringAdapter.toJson(writer, representation.iconListUrl)
        writer.name("icon_detail_url")
        nullableStringAdapter.toJson(writer, representation.iconDetailUrl)
        writer.name("image_gallery")
        // Mirror of the read side: imageList is written under "image_gallery".
        nullableThreadImageListApiRepresentationAdapter.toJson(writer, representation.imageList)
        writer.name("has_suggested_keywords")
        nullableBooleanAdapter.toJson(writer, representation.hasSuggestedKeywords)
        writer.name("clearance")
        nullableBooleanAdapter.toJson(writer, representation.isClearance)
        writer.name("featured")
        // featuredDateInSeconds is written under "featured" with the boxed Long adapter.
        nullableLongAdapter.toJson(writer, representation.featuredDateInSeconds)
        writer.name("created")
        longAdapter.toJson(writer, representation.createdDateInSeconds)
        writer.name("is_nsfw")
        nullableBooleanAdapter.toJson(writer, representation.isNsfw)
        writer.name("poster")
        // user is written under "poster" through userFullApiRepresentationAdapter, the same
        // adapter that decodes it.
        userFullApiRepresentationAdapter.toJson(writer, representation.user)
        writer.name("group_display_summary")
        nullableStringAdapter.toJson(writer, representation.groupDisplaySummary)
        writer.name("main_group")
        nullableGroupApiRepresentationAdapter.toJson(writer, representation.mainGroup)
        writer.name("merchant")
        nullableMerchantApiRepresentationAdapter.toJson(writer, representation.merchant)
        writer.name("visit_uri")
        nullableStringAdapter.toJson(writer, representation.visitUri)
        writer.name("link_uri")
        nullableStringAdapter.toJson(writer, representation.linkUri)
        writer.name("shareable_link")
        stringAdapter.toJson(writer, representation.shareableLink)
        writer.name("expiry_date")
        nullableLongAdapter.toJson(writer, representation.expiryDateInSeconds)
        writer.name("feed_item_date")
        nullableLongAdapter.toJson(writer, representation.feedItemDateInSeconds)
        // savedDateInSeconds is written under "saved_at". The Boolean saved property goes
        // separately under "saved" further down.
        writer.name("saved_at")
        nullableLongAdapter.toJson(writer, representation.savedDateInSeconds)
        writer.name("start_date")
        nullableLongAdapter.toJson(writer, representation.startDateInSeconds)
        writer.name("are_shipping_costs_free")
        nullableBooleanAdapter.toJson(writer, representation.areShippingCostsFree)
        writer.name("can_vote")
        nullableBooleanAdapter.toJson(writer, representation.canVote)
        writer.name("code")
        nullableStringAdapter.toJson(writer, representation.code)
        writer.name("discount")
        nullableStringAdapter.toJson(writer, representation.discount)
        writer.name("display_update_pending")
        nullableBooleanAdapter.toJson(writer, representation.mustDisplayUpdatePending)
        writer.name("is_free_shipping_voucher")
        nullableBooleanAdapter.toJson(writer, representation.isFreeShippingVoucher)
        writer.name("is_super_hot")
        nullableBooleanAdapter.toJson(writer, representation.isSuperHot)
        writer.name("is_trending")
        nullableBooleanAdapter.toJson(writer, representation.isTrending)
        writer.name("next_best_price")
        nullableDoubleAdapter.toJson(writer, representation.nextBestPrice)
        writer.name("percentage_off")
        nullableDoubleAdapter.toJson(writer, representation.percentageOff)
        writer.name("previous_vote")
        nullableIntAdapter.toJson(writer, representation.previousVote)
        writer.name("price_discount")
        // price_discount is written through the Int adapter, matching the Int branch at position
        // 53 in fromJson.
        nullableIntAdapter.toJson(writer, representation.priceDiscount)
        writer.name("price_off")
        nullableDoubleAdapter.toJson(writer, representation.priceOff)
        writer.name("saved")
        nullableBooleanAdapter.toJson(writer, representation.saved)
        writer.name("shipping_costs")
        nullableDoubleAdapter.toJson(writer, representation.shippingCosts)
        writer.name("tracking_pixel_url")
        nullableStringAdapter.toJson(writer, representation.trackingPixelUrl)
        writer.name("description")
        stringAdapter.toJson(writer, representation.description)
        writer.name("can_add_info")
        nullableBooleanAdapter.toJson(writer, representation.canAddInfo)
        writer.name("can_add_update")
        nullableBooleanAdapter.toJson(writer, representation.canAddUpdate)
        writer.name("can_claim_code")
        nullableBooleanAdapter.toJson(writer, representation.canClaimCode)
        writer.name("can_report_duplicate")
        nullableBooleanAdapter.toJson(writer, representation.canReportDuplicate)
        writer.name("can_report_expired")
        nullableBooleanAdapter.toJson(writer, representation.canReportExpired)
        writer.name("can_report_other")
        nullableBooleanAdapter.toJson(writer, representation.canReportOther)
        writer.name("can_report_spam")
        nullableBooleanAdapter.toJson(writer, representation.canReportSpam)
        writer.name("can_report_unexpired")
        nullableBooleanAdapter.toJson(writer, representation.canReportUnexpired)
        writer.name("can_toggle_expiry")
        nullableBooleanAdapter.toJson(writer, representation.canToggleExpiry)
        writer.name("claimed_code")
        nullableStringAdapter.toJson(writer, representation.claimedCode)
        // The JSON key spells "login", while the property name uses "LogIn". Only the string here
        // and in options must agree.
        writer.name("force_user_to_login_to_claim_code")
        nullableBooleanAdapter.toJson(writer, representation.shouldForceUserToLogInToClaimCode)
        writer.name("groups")
        nullableListOfGroupApiRepresentationAdapter.toJson(writer, representation.groups)
        writer.name("locations_count")
        nullableIntAdapter.toJson(writer, representation.locationCount)
        writer.name("location_display")
        nullableStringAdapter.toJson(writer, representation.locationDisplay)
        writer.name("location_ids")
        nullableListOfLongAdapter.toJson(writer, representation.locationIds)
        writer.name("is_locked")
        nullableBooleanAdapter.toJson(writer, representation.isLocked)
        writer.name("reported_duplicate")
        nullableBooleanAdapter.toJson(writer, representation.isReportedDuplicate)
        writer.name("reported_expired")
        nullableBooleanAdapter.toJson(writer, representation.isReportedExpired)
        writer.name("reported_other")
        nullableBooleanAdapter.toJson(writer, representation.isReportedOther)
        writer.name("reported_spam")
        nullableBooleanAdapter.toJson(writer, representation.isReportedSpam)
        writer.name("reported_unexpired")
        nullableBooleanAdapter.toJson(writer, representation.isReportedUnexpired)
        writer.name("should_display_claim_code_button")
        nullableBooleanAdapter.toJson(writer, representation.shouldDisplayClaimCodeButton)
        writer.name("subscribable")
        nullableBooleanAdapter.toJson(writer, representation.isSubscribable)
        writer.name("subscribed")
        nullableBooleanAdapter.toJson(writer, representation.isSubscribed)
        writer.name("thread_update_summary")
        nullableThreadUpdateSummaryApiRepresentationAdapter.toJson(writer, representation.updateSummary)
        writer.name("events")
        nullableListOfEventApiRepresentationAdapter.toJson(writer, representation.events)
        writer.name("disclaimers")
        nullableListOfDisclaimerApiRepresentationAdapter.toJson(writer, representation.disclaimers)
        // additionalInfos is written under the singular "additional_info", mirroring the read
        // branch at position 86.
        writer.name("additional_info")
        nullableListOfThreadAdditionalInfoApiRepresentationAdapter.toJson(writer, representation.additionalInfos)
        writer.name("dispatched_from")
        nullableCountryApiRepresentationAdapter.toJson(writer, representation.dispatchedFrom)
        writer.name("show_first_deal_poster_banner")
        nullableBooleanAdapter.toJson(writer, representation.showFirstDealPosterBanner)
        writer.name("is_probably_expired")
        nullableBooleanAdapter.toJson(writer, representation.isProbablyExpired)
        writer.name("new_comments_count")
        nullableIntAdapter.toJson(writer, representation.newCommentsCount)
        // Closes the object. Unlike fromJson, no key is checked for presence here; the write
        // relies on the values the representation already holds.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type. It is the same for every instance and does
     * not depend on the Moshi instance used to build it.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(ThreadFullApiRepresentation)"
}
