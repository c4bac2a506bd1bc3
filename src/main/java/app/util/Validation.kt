package app.util

import android.util.Patterns

/** Letters, digits and underscores, 3 to 20 of them. */
private val USERNAME = Regex("[A-Za-z0-9_]{3,20}")

/** True for text shaped like an email address. */
fun isValidEmail(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()

/** True for a username the sign-up form accepts. */
fun isValidUsername(text: String): Boolean = USERNAME.matches(text)

/** True for text that is neither null nor blank (see [StringUtils.isValidString]). */
fun String?.isValidString(): Boolean = StringUtils.isValidString(this)
