/*
 * Stands in for the entries list in a serialized stream, keeping only the enum class and
 * rebuilding the list from its constants on read.
 */
package app.enums

import java.io.Serializable

/**
 * Used as a replacement for [EnumEntriesList] during serialization
 */
internal class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
        @Suppress("UNCHECKED_CAST")
        private val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

        private fun readResolve(): Any = enumEntries(enumClass.enumConstants)

        private companion object
}
