/*
 * Reduces full event representations to id-only ones, keeping list order.
 */
package com.pelnono.network.apirepresentation

fun EventApiRepresentation.toEventIdApiRepresentation() =
    EventIdApiRepresentation(id)

fun List<EventApiRepresentation>.toEventIdApiRepresentations() = map { it.toEventIdApiRepresentation() }
