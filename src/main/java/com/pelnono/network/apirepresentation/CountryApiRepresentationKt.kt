/*
 * Maps country representations to CountryData, turning a missing is_top into false. The Iterable
 * form maps each element.
 */
@file:JvmName("CountryApiRepresentationKt")

package com.pelnono.network.apirepresentation

import model.CountryData

fun CountryApiRepresentation.toData() = CountryData(
    iso = iso,
    name = name,
    isTop = isTop ?: false,
)

fun Iterable<CountryApiRepresentation>.toData() = map(CountryApiRepresentation::toData)
