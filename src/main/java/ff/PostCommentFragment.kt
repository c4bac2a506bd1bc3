/*
 * Posts a comment, or a reply, typed into one text field. A click trims the text and refuses it
 * when empty. Otherwise it sends the text through CommentRepository in a coroutine tied to the
 * view's lifecycle. Success sets RESULT_OK and finishes the activity, and a failure shows its
 * message on the field.
 */
package ff

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelnono.network.repository.CommentRepository
import kotlinx.coroutines.launch
import ru.pepper.R

/**
 * Writes a comment on a thread, or a reply when "arg:parent_comment_id" names a comment, and
 * posts it; the screen closes with RESULT_OK once the comment is stored. Empty text is refused.
 */
class PostCommentFragment : Fragment(R.layout.fragment_post_comment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = view.findViewById<EditText>(R.id.post_comment_content)
        val submit = view.findViewById<Button>(R.id.post_comment_submit)
        submit.setOnClickListener {
            val text = content.text.toString().trim()
            if (text.isEmpty()) {
                content.error = getString(R.string.post_comment_empty)
                return@setOnClickListener
            }
            // Stays off until the request ends, so a second click cannot post the same text twice;
            // the failure branch turns it back on.
            submit.isEnabled = false
            val arguments = requireArguments()
            val threadId = arguments.getLong("arg:thread_id", -1L)
            // -1 marks no parent, so a missing argument becomes null and the comment goes on the
            // thread itself; an id of 57 stays 57 and makes a reply.
            val parentCommentId = arguments.getLong("arg:parent_comment_id", -1L).takeIf { it != -1L }
            val repository = CommentRepository(requireContext())
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    repository.postComment(threadId, text, parentCommentId)
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } catch (e: Exception) {
                    // Cancellation, as when the view is destroyed mid-request, is passed on
                    // instead of being shown as an error.
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    content.error = e.message
                    submit.isEnabled = true
                }
            }
        }
    }
}
