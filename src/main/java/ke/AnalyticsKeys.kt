/*
 * Names one parameter key, the thread type id, as an enum constant.
 */
package ke

/** The keys of the parameters an analytics event carries. */
enum class AnalyticsKeys {
    THREAD_TYPE_ID
}
