package signup

import android.os.Parcelable
import com.pelnono.presentation.mssu.model.ScreenData
import kotlinx.parcelize.Parcelize

/** What the user typed on the steps so far; each step edits its own part. */
@Parcelize
data class UserInput(
    val email: String = "",
    val username: String = "",
    val password: String = "",
    val acceptRegulation: Boolean = false,
) : Parcelable

/** One step of the flow: the API's name of the screen and what it shows. */
data class Step(val name: String, val screen: ScreenData)

/**
 * The step to show; [closing] ends the flow, with the user logged in when [loggedIn].
 */
data class ScreenEvent(val step: Step, val closing: Boolean = false, val loggedIn: Boolean = false)
