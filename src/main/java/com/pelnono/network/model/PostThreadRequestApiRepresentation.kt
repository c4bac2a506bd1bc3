/*
 * Models the JSON body for posting a thread: each property maps to a wire key through its @Json
 * name, and @JsonClass asks Moshi's code generation for an adapter,
 * PostThreadRequestApiRepresentationJsonAdapter, which reads and writes exactly these keys.
 */
package com.pelnono.network.model

import com.pelnono.network.apirepresentation.SlotApiRepresentation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties (starts, ends, nsfw, local, clearance, title, description, type_id, slots)
 * must be present and non-null when decoding, while nullable ones may be absent; prices and money
 * amounts travel as strings, not numbers.
 */
@JsonClass(generateAdapter = true)
internal data class PostThreadRequestApiRepresentation(
    @Json(name = "code") val voucherCode: String?,
    @Json(name = "uri") val uri: String?,
    @Json(name = "starts") val startDate: Long,
    @Json(name = "ends") val expirationDate: Long,
    @Json(name = "nsfw") val isNotSafeForWork: Boolean,
    @Json(name = "local") val isLocal: Boolean,
    @Json(name = "clearance") val isClearance: Boolean,
    @Json(name = "location_ids") val locationIds: String?,
    @Json(name = "main_group") val mainGroupId: Long?,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "type_id") val threadTypeId: Long,
    @Json(name = "dispatched_from") val dispatchedFrom: String?,
    @Json(name = "slots") val slots: List<SlotApiRepresentation>,
    @Json(name = "price") val price: String?,
    @Json(name = "are_shipping_costs_free") val areShippingFree: Boolean?,
    @Json(name = "shipping_costs") val shippingCosts: String?,
    @Json(name = "next_best_price") val regularPrice: String?,
    @Json(name = "free_shipping_voucher") val freeShippingVoucher: Boolean?,
    @Json(name = "price_off") val priceOff: String?,
    @Json(name = "percentage_off") val percentageOff: String?
) {
    /** String fields a form adds beside these; PostThreadRequestApiRepresentationJsonAdapter writes them in the same object. */
    @JvmField
    var extraFields: Map<String, String>? = null
}
