package listing

/** The kinds of thread list a criteria asks for. */
enum class ThreadListing {
    /** The hottest threads. */
    HOT,

    /** The deals (of a user, a group, ...). */
    DEALS
}
