/*
 * Each key is the constant's name in lower case, e.g. LIKE gives "like".
 */
package zj

/** A reaction to a comment; [key] is the API's value. */
enum class ReactionType(val key: String) {
    LIKE("like"),
    HELPFUL("helpful"),
    FUNNY("funny"),
}
