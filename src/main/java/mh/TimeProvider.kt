/*
 * Gives wall-clock milliseconds; timestamp and currentTime both delegate to now, so overriding now
 * changes all three.
 */
package mh

/** The current time in milliseconds; one place so tests can give another clock. */
open class TimeProvider {
    open fun now(): Long = System.currentTimeMillis()
    fun timestamp(): Long = now()
    fun currentTime(): Long = now()
}
