/*
 * Numbers keys 1, 2, 3 in the order they are first asked for; a repeated key gets its first number
 * back.
 */
package adapter

/**
 * Gives every key a stable id for the lifetime of the app, so list items keep their id when a
 * list is rebuilt.
 */
class UniqueIdProvider {
    private val ids = HashMap<String, Long>()

    @Synchronized
    fun getId(key: String): Long = ids.getOrPut(key) { ids.size.toLong() + 1 }
}
