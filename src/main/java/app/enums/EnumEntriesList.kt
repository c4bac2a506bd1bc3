/*
 * Serves an enum's entries as a read-only list over one array, answering contains and indexOf by
 * looking up the element's ordinal instead of scanning.
 */
package app.enums

import java.io.Serializable

/**
 * Implements [EnumEntries] and stores all entries internally in a single array.
 */
internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) :
                AbstractList<T>(),
                EnumEntries<T>,
                Serializable {

        private fun writeReplace(): Any = EnumEntriesSerialized(entries)

        override fun contains(element: T): Boolean {
                // An ordinal past the array's end yields null, so the result is false.
                val ordinal = element.ordinal
                return entries.getOrNull(ordinal) === element
        }

        override val size: Int get() = entries.size

        override fun get(index: Int): T {
                checkElementIndex(index, entries.size)
                return entries[index]
        }

        override fun indexOf(element: T): Int {
                val ordinal = element.ordinal
                return if (entries.getOrNull(ordinal) === element) ordinal else -1
        }

        /**
         * Each constant appears once, so its first index is also its last.
         */
        override fun lastIndexOf(element: T): Int {
                return indexOf(element)
        }
}
