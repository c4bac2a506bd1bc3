/*
 * Loads the likers of one comment and adds one text line per user name to a list. An empty result
 * shows a single "none" line, and a failure shows a single error line.
 */
package ff

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pelnono.network.repository.CommentRepository
import kotlinx.coroutines.launch
import ru.pepper.R

/** The users who like the comment "arg:comment_id", by name. */
class CommentLikersFragment : ContentFragment(R.layout.fragment_comment_likers) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.comment_likers_list)
        val repository = CommentRepository(requireContext())
        // The id must be passed; if the key is missing, the id reads as 0.
        val commentId = requireArguments().getLong("arg:comment_id")
        viewLifecycleOwner.lifecycleScope.launch {
            val names = try {
                repository.likers(commentId).map { it.username }
                    .ifEmpty { listOf(getString(R.string.comment_likers_none)) }
            } catch (e: Exception) {
                // Cancellation passes through, so a destroyed view gets no lines.
                if (e is kotlinx.coroutines.CancellationException) throw e
                listOf(getString(R.string.comment_likers_error))
            }
            // Lines are only appended; this code never clears the list first.
            names.forEach { name -> list.addView(TextView(view.context).apply { text = name }) }
        }
    }
}
