package app.search.ui

/** Returns null for any item. */
object NullResultFunction : (Any?) -> Nothing? {
    /**
     * The return type Nothing? allows null as the only value.
     */
    override fun invoke(item: Any?): Nothing? = null
}
