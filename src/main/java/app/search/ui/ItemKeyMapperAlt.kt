package app.search.ui

/** Maps a list index to the value [keyOf] yields for the item at that index. */
class ItemKeyMapperAlt<T>(
    private val keyOf: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * Same result as ItemKeyMapper; an index out of range throws.
     */
    override fun invoke(index: Int): Any? = items[index].let(keyOf)
}
