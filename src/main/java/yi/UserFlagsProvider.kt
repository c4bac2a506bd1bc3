/*
 * Implementers need only supply flagsFor; getUserFlags forwards to it unless overridden.
 */
package yi

/** Flags (bit set) the app keeps about a user, e.g. followed or ignored. */
interface UserFlagsProvider {
    fun flagsFor(userId: Long): Int
    fun getUserFlags(userId: Long): Int = flagsFor(userId)
}
