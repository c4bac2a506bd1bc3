/*
 * Anonymous inherits the null userId, so only Authenticated yields an id.
 */
package user

/** Who uses the running app: a logged-in user, or nobody. */
sealed class AppInstanceInfo {
    open val userId: Long? get() = null

    data class Authenticated(override val userId: Long) : AppInstanceInfo()

    data object Anonymous : AppInstanceInfo()
}
