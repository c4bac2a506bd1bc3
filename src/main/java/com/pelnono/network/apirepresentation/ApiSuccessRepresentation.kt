/*
 * Models a successful API response, generic over its data and additional data, with optional
 * cursors; equals and hashCode compare the messages array by content so equal responses also hash
 * alike.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSuccessRepresentation<DataT, AdditionalDataT>(
    @Json(name = "data") val data: DataT,
    @Json(name = "additional_data") val additionalData: AdditionalDataT?,
    @Json(name = "messages") val messages: Array<ApiErrorMessage>,
    @Json(name = "cursors") val cursor: Cursors?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ApiSuccessRepresentation<*, *>
        if (data != other.data) return false
        if (additionalData != other.additionalData) return false
        if (!messages.contentEquals(other.messages)) return false
        if (cursor != other.cursor) return false
        return true
    }

    override fun hashCode(): Int {
        // A nullable DataT can make data null, which then hashes to 0; each later field is folded
        // in with the multiplier 31.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (additionalData?.hashCode() ?: 0)
        result = 31 * result + messages.contentHashCode()
        result = 31 * result + (cursor?.hashCode() ?: 0)
        return result
    }
}
