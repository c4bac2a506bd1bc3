package app.search.ui

/** A callback with no arguments, such as the search bar's hook run after it is cleared. */
typealias ActionLambda = () -> Unit
