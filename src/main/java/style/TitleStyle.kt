/*
 * Maps user title styles to API strings and to 1-based int ids.
 */
package style

/**
 * The style of a user's title; [value] is the API's value. Some callers use the int ids (1 for
 * the first style, 0 for none) with their labels.
 */
enum class TitleStyle(val value: String) {
    ADMIN("admin"),
    MODERATOR("moderator"),
    STAFF("staff");

    companion object {
        /**
         * Ids are ordinal plus one, giving [1, 2, 3].
         */
        fun ids(): List<Int> = values().map { it.ordinal + 1 }
        fun allIds(): List<Int> = ids()
        /**
         * label(1) gives "admin"; label(0) and label(4) fall outside the values and give null.
         */
        fun label(id: Int): String? = values().getOrNull(id - 1)?.value
        fun nameOf(id: Int): String? = label(id)
    }
}
