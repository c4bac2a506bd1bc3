/*
 * Treats a banner as valid when each present button destination passes validate(), and counts an
 * absent destination as valid.
 */
@file:JvmName("UserTypeBannerDisplayInformationApiRepresentationKt")

package com.pelnono.network.apirepresentation

fun UserTypeBannerDisplayInformationApiRepresentation.isValid(): Boolean {
    val arePath1Valid = this.button1Destination?.validate() ?: true
    val arePath2Valid = this.button2Destination?.validate() ?: true
    return arePath1Valid && arePath2Valid
}
