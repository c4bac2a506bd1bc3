/*
 * Describes one screen response from JSON, in which next_screen and screen_information must be
 * present and validation_rules is optional.
 */
package com.pelnono.network.apirepresentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.MssuDomainModel
import mapper.MssuApiRepresentationMapper

@JsonClass(generateAdapter = true)
data class MssuApiRepresentation(

    @Json(name = "next_screen") val nextScreen: String,
    @Json(name = "screen_information") val screenInformation: ScreenInformationApiRepresentation,
    @Json(name = "additional_screen") val additionalScreen: MssuApiRepresentation?,
    @Json(name = "validation_rules") val validationRulesApiRepresentation: ValidationRulesApiRepresentation?
)

/**
 * Hands the whole object, nested screens included, to the given mapper; no field mapping happens
 * here.
 */
fun MssuApiRepresentation.toData(mssuApiRepresentationMapper: MssuApiRepresentationMapper)
    : MssuDomainModel {
  return mssuApiRepresentationMapper.toDomainModel(this)
}
