/*
 * Shows a message step. onViewCreated fills the title and two text sections from the screen model.
 * The section helper is shared with SignupScreenFragment and hides any text view whose text is
 * null.
 */
package screens

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelnono.presentation.mssu.model.LoginResetPasswordConfirmationScreen
import ru.pepper.R

/** Tells the user to look for the email that was sent (password reset). */
class EmailScreenFragment : RxFragment<LoginResetPasswordConfirmationScreen>() {

    interface Listener {
        fun onEmailSubmit()
        fun onPrimaryDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screen = screenModel()
        title.text = screen.title
        section(view, R.id.mssu_first_section, screen.firstSection)
        section(view, R.id.mssu_second_section, screen.secondSection)
    }
}

/** Shows [text] in the text view [id] of [view]. */
internal fun section(view: View, id: Int, text: String?) {
    view.findViewById<TextView>(id).apply {
        // GONE rather than INVISIBLE, so a missing section takes up no space.
        visibility = if (text == null) View.GONE else View.VISIBLE
        this.text = text
    }
}
