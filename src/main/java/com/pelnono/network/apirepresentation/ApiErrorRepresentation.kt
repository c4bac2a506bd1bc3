/*
 * Models the API error body, generic over its validation payload, with equals and hashCode written
 * out so the messages array is compared by content.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error body of the API: its messages and a validation payload of type [ValidationErrorT].
 */
@JsonClass(generateAdapter = false)
data class ApiErrorRepresentation<ValidationErrorT>(
    @Json(name = "messages") val messages: Array<ApiErrorMessage>,
    @Json(name = "validation") val validation: ValidationErrorT
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ApiErrorRepresentation<*>
        // Arrays compare by identity by default, so contentEquals is what makes two errors with
        // equal messages equal.
        if (!messages.contentEquals(other.messages)) return false
        if (validation != other.validation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = messages.contentHashCode()
        result = 31 * result + (validation?.hashCode() ?: 0)
        return result
    }
}
