/*
 * Fetches the likers of one additional info once the view exists and lists each username as a
 * plain text row in the likers list of the comment-likers layout. An empty answer becomes a single
 * "none" row and a failed request a single error row, so the list is not left blank once loading
 * ends.
 */
package fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pelnono.network.repository.ThreadRepository
import ff.ContentFragment
import kotlinx.coroutines.launch
import ru.pepper.R

/** The users who like the additional info "arg:additional_info_id" of the thread "arg:thread_id", by name. */
class AdditionalInfoLikersFragment : ContentFragment(R.layout.fragment_comment_likers) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.comment_likers_list)
        val repository = ThreadRepository(requireContext())
        val arguments = requireArguments()
        viewLifecycleOwner.lifecycleScope.launch {
            val names = try {
                repository.additionalInfoLikers(arguments.getLong("arg:thread_id"), arguments.getLong("arg:additional_info_id"))
                    .map { it.username }
                    .ifEmpty { listOf(getString(R.string.additional_info_likers_none)) }
            } catch (e: Exception) {
                // Cancellation is rethrown, so leaving the view stops the coroutine instead of
                // showing the error row.
                if (e is kotlinx.coroutines.CancellationException) throw e
                listOf(getString(R.string.comment_likers_error))
            }
            names.forEach { name -> list.addView(TextView(view.context).apply { text = name }) }
        }
    }
}
