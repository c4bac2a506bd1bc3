/*
 * Copies each field of the API model one to one into the domain PreFilledFields, imageList
 * included.
 */
@file:JvmName("PreFilledFieldsApiRepresentationKt")

package com.pelnono.network.apirepresentation

import domain.PreFilledFields

fun PreFilledFieldsApiRepresentation.toData() = PreFilledFields(
    title = title,
    description = description,
    url = url,
    code = code,
    imageList = imageList
)
