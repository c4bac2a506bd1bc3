/*
 * Maps the network reaction counters one-to-one onto ReactionCounters, copying each value
 * unchanged.
 */
package com.pelnono.network.apirepresentation

import vh.ReactionCounters

@Suppress("CheckInternal")
public fun ReactionCountersApiRepresentation.toData(): ReactionCounters =
    ReactionCounters(
        like = like,
        helpful = helpful,
        funny = funny
    )
