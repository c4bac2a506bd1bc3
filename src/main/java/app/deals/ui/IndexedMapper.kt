/*
 * Returns the mapper's result for the list element at a numeric position. An index outside the
 * list throws IndexOutOfBoundsException.
 */
package app.deals.ui

class IndexedMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {

    fun getItem(index: Int): Any? {
        return mapper.invoke(items[index])
    }

    override fun invoke(p1: Any?): Any? {
        // toInt truncates, so 2.7 reads index 2.
        return getItem((p1 as Number).toInt())
    }
}
