@file:JvmName("ExplorationDefinitionApiRepresentationKt")

package com.pelnono.network.apirepresentation

import model.ExplorationDefinitionData

import types.FilterSetType
import types.TabSetType
import lk.Whereabouts

// Tab set, filter set and top display must all be present for the definition to be valid
fun ExplorationDefinitionApiRepresentation.isValid() : Boolean {
    // Valid only when the string matches the key of one of the known values.
    val isValidWhereabouts = Whereabouts.all().any { whereabouts == Whereabouts.key(it) }
    val isValidTabSetType = tabSetType != null && TabSetType.all().any { tabSetType == TabSetType.key(it) }
    val isValidFilterSetType = filterSetType != null && FilterSetType.all().any { filterSetType == FilterSetType.key(it) }
    val isValidCriteria = criteria.isValid()
    // Smart cast on the val lets isValid be called once topDisplay is known to be non-null.
    val isValidTopDisplay = topDisplay != null && topDisplay.isValid()
    return isValidWhereabouts && isValidTabSetType && isValidFilterSetType && isValidCriteria && isValidTopDisplay
}

// A missing tab or filter set type is passed on as 0; an unknown one throws
fun ExplorationDefinitionApiRepresentation.toData() : ExplorationDefinitionData {
    // first throws NoSuchElementException when no key matches, so call isValid first for untrusted
    // input.
    return ExplorationDefinitionData(
            id,
            Whereabouts.all().first { whereabouts == Whereabouts.key(it) },
            if (tabSetType == null) 0 else TabSetType.all().first { tabSetType == TabSetType.key(it) },
            if (filterSetType == null) 0 else FilterSetType.all().first { filterSetType == FilterSetType.key(it) },
            analyticsScreenName,
            topDisplay?.toData(),
            criteria.toData(),
            isFeedForYou ?: false,
            screenViewPixelUrl
    )
}
