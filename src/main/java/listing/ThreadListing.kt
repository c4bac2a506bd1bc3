package listing

/** The kinds of thread list a criteria asks for. */
enum class ThreadListing(
    /** The API's name of the signed-in user's own lists; null for the others. */
    val listing: String? = null,
) {
    /** The hottest threads. */
    HOT,

    /** The deals (of a user, a group, ...). */
    DEALS,

    /** The threads the user saved. */
    SAVED("saved"),

    /** The threads the user's keyword alerts found. */
    KEYWORD_ALERTS("keyword_alerts")
}
