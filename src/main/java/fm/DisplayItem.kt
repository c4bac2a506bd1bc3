/*
 * Lets a list match items by id and then compare what they show.
 */
package fm

/** An item of a list: its stable [id] and whether it shows the same as another item. */
interface DisplayItem {
    val id: Long

    fun isContentSame(other: Any?): Boolean
}
