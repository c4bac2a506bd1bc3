/*
 * A sealed wrapper whose one case, Present, carries the badge value.
 */
package mh

/** A value that is shown as a badge, when present. */
sealed class BadgeOption<out T> {
    data class Present<out T>(val value: T) : BadgeOption<T>()
}
