/*
 * Records the user's choice to skip login by passing the flag to the application's session
 * manager.
 */
package auth.ui

import com.galroro.app.DDApplication

/**
 * What the auth landing remembers between screens: whether the user skipped logging in. It is kept
 * in the app preferences, where a later login clears it again.
 */
object AuthState {
    fun setLoginSkipped(skipped: Boolean) {
        DDApplication.getInstance().sessionManager.setSkipClicked(skipped)
    }
}
