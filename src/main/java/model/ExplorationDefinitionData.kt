package model

import displaydata.TopDisplayData
import ji.CriteriaData

/** A screen of threads picked by criteria; the types are codes of Whereabouts, TabSetType and FilterSetType. */
data class ExplorationDefinitionData(
    val id: String,
    val whereabouts: Int,
    val tabSetType: Int,
    val filterSetType: Int,
    val analyticsScreenName: String,
    val topDisplay: TopDisplayData?,
    val criteria: CriteriaData,
    val isFeedForYou: Boolean,
    val screenViewPixelUrl: String?,
)
