package app.search.ui

/** Maps a list index to the value [keyOf] yields for the item at that index. */
class ItemKeyMapper<T>(
    private val keyOf: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * An index outside items throws, as the list is indexed directly.
     */
    override fun invoke(index: Int): Any? = keyOf(items[index])
}
