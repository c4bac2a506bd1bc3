/*
 * Thread statuses; value simply returns the same string as rawValue.
 */
package lk

/** The status of a thread; [rawValue] is the API's value. */
enum class ThreadStatus(val rawValue: String) {
    ACTIVATED("activated"),
    PENDING("pending"),
    DELETED("deleted");

    val value: String get() = rawValue
}
