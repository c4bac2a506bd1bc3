/*
 * Holds validation messages as a map from string key to string message.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostThreadValidationError(
    val validationErrorList: Map<String, String>
)
