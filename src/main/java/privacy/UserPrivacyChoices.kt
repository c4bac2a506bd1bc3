/*
 * Turns one boolean kept in a private SharedPreferences file into a PrivacyCommand. command()
 * reads the flag again on every call, so after settle() every later call returns Proceed.
 */
package privacy

import android.content.Context

/**
 * Keeps whether the user has settled the privacy choices (on the privacy screen). Until then the
 * screens that show content send the user there first.
 */
class UserPrivacyChoices(context: Context) {
    private val preferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Reads false until settle() has written the key, so a fresh install gets AskForChoices.
     */
    val isSettled: Boolean
        get() = preferences.getBoolean(KEY_SETTLED, false)

    /** Records that the user has made the choices. */
    fun settle() {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putBoolean(KEY_SETTLED, true).apply()
    }

    /** The command for a screen about to show content. */
    fun command(): PrivacyCommand =
        if (isSettled) PrivacyCommand.Proceed else PrivacyCommand.AskForChoices

    companion object {
        const val PREFERENCES_NAME = "user_privacy_choices"
        const val KEY_SETTLED = "choices_settled"
    }
}
