package model

/** A country a deal can be dispatched from; [isTop] puts it at the top of the list. */
data class CountryData(val iso: String, val name: String, val isTop: Boolean)
