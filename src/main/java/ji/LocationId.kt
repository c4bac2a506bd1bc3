package ji

/** The id of a place a local deal is valid in. */
data class LocationId(val value: Long)
