/*
 * Binds the composer's views once in init: the send button passes trimmed text to onSend, and the
 * toggle's checked state drives the panel's visibility.
 */
package hf

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.view.isVisible
import ru.pepper.R

/**
 * The message field under a conversation with its send button; the options toggle opens and
 * closes the options panel beside the field.
 */
class MessageComposer(view: View, private val onSend: (String) -> Unit) {

    @JvmField
    val optionsToggle: CompoundButton = view.findViewById(R.id.message_composer_options_toggle)

    private val optionsPanel: View = view.findViewById(R.id.message_composer_options)

    @JvmField
    val input: EditText = view.findViewById(R.id.message_composer_input)

    init {
        optionsToggle.setOnCheckedChangeListener { _, _ -> updateOptionsPanel() }
        view.findViewById<View>(R.id.message_composer_send).setOnClickListener {
            // A blank message is not sent.
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) onSend(text)
        }
        // Applies the toggle's starting state, since the listener only fires on later changes.
        updateOptionsPanel()
    }

    /** Shows the options panel while the toggle is checked. */
    fun updateOptionsPanel() {
        optionsPanel.isVisible = optionsToggle.isChecked
    }
}
