package util

/** True when the text is an email address, by the same check as the sign-up form (app.util.isValidEmail). */
fun String.isValidEmail(): Boolean = app.util.isValidEmail(this)
