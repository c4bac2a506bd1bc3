package app.enums

/**
 * Returns an [EnumEntries] list backed by the given [entries] array.
 */
public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> {
    // The list keeps this array itself, so later writes to the array show through it.
    return EnumEntriesList(entries)
}
