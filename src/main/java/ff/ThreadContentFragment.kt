/*
 * Carries the shared flow of three one-field forms: subclasses supply send() and may supply
 * initialText(). On first creation a coroutine loads the initial text into the field. Submit trims
 * the text, refuses it when blank and disables itself before calling send(). The form then
 * finishes with RESULT_OK, or shows the error and turns submit back on.
 */
package ff

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelnono.network.repository.ThreadRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.pepper.R

/**
 * A one-field form the poster of a thread ("arg:thread_id") sends: its description, an additional
 * info or an update. Blank text is refused, the API's error shows on the field, and the screen
 * closes with RESULT_OK once the text is stored.
 */
abstract class ThreadContentFragment : Fragment(R.layout.fragment_thread_content) {

    /**
     * Read from the arguments on every access; -1 when the argument is missing.
     */
    protected val threadId get() = requireArguments().getLong("arg:thread_id", -1L)

    /** Sends [text] for the thread. */
    protected abstract suspend fun send(repository: ThreadRepository, text: String)

    /** The text the field starts with; empty unless the form edits existing content. */
    protected open suspend fun initialText(repository: ThreadRepository): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = view.findViewById<EditText>(R.id.thread_content_text)
        val submit = view.findViewById<Button>(R.id.thread_content_submit)
        val repository = ThreadRepository(requireContext())
        // Only on first creation, so a recreated view keeps the text the field restored instead of
        // loading it again.
        if (savedInstanceState == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // Filled only while the field is still empty, so text typed during the load is
                    // not overwritten.
                    initialText(repository)?.let { if (content.text.isEmpty()) content.setText(it) }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    content.error = e.message
                }
            }
        }
        submit.setOnClickListener {
            val text = content.text.toString().trim()
            if (text.isEmpty()) {
                content.error = getString(R.string.thread_content_empty)
                return@setOnClickListener
            }
            // Off while sending so the same text is not sent twice.
            submit.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    send(repository, text)
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } catch (e: Exception) {
                    // Cancellation is passed on, not shown on the field.
                    if (e is CancellationException) throw e
                    content.error = e.message
                    submit.isEnabled = true
                }
            }
        }
    }
}
