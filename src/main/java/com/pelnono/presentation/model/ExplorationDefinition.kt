/*
 * Models the two shapes an exploration screen can take, parcelled by kotlinx.parcelize so the
 * activity can receive one as an intent extra. Callers branch on SingleList or MultiList with an
 * exhaustive when.
 */
package com.pelnono.presentation.model

import android.os.Parcelable
import com.pelnono.presentation.exploration.ExplorationType
import kotlinx.parcelize.Parcelize

/**
 * A thread list screen as the API defines it: where it is shown (whereabouts), its filter set,
 * the name it is tracked under, its header and the criteria of its threads. A single list shows
 * one list; a multi list shows the deals and discussions tabs of its type.
 */
sealed class ExplorationDefinition : Parcelable {
    abstract val whereabouts: Int
    abstract val filterSetType: Int
    abstract val analyticsScreenName: String
    abstract val topDisplay: TopDisplay?
    abstract val criteria: Criteria

    @Parcelize
    data class SingleList(
        override val whereabouts: Int,
        override val filterSetType: Int,
        override val analyticsScreenName: String,
        override val topDisplay: TopDisplay?,
        override val criteria: Criteria
    ) : ExplorationDefinition()

    /**
     * typeCode is stored as the raw int and only becomes an ExplorationType when type is read. A
     * code out of range therefore parcels fine but throws on that read. isDual is true for any
     * nonzero filterSetType.
     */
    @Parcelize
    data class MultiList(
        override val whereabouts: Int,
        override val filterSetType: Int,
        override val analyticsScreenName: String,
        override val topDisplay: TopDisplay?,
        override val criteria: Criteria,
        val typeCode: Int
    ) : ExplorationDefinition() {
        /** The kind of list, from its code. */
        val type: ExplorationType get() = ExplorationType.of(typeCode)

        /** A list with a filter set shows the filter menu, its pages starting from the default filters. */
        val isDual: Boolean get() = filterSetType != 0
    }
}
