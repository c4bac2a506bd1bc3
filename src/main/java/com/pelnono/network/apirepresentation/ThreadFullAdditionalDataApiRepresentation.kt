package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API representation of a Thread Full additional data
 */
@JsonClass(generateAdapter = true)
data class ThreadFullAdditionalDataApiRepresentation(
    @Json(name = "show_submission_csat_survey") val showSubmissionCsatSurvey: Boolean?,
)
