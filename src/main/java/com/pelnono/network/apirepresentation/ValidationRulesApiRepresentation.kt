/*
 * Groups optional rule objects for email and username; either may be null.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationRulesApiRepresentation(
    val email: RuleApiRepresentation?,
    val username: RuleApiRepresentation?
)
