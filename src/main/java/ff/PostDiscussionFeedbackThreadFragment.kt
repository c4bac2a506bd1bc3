/*
 * Sends a discussion or feedback thread made of a title, a description and a group. When the view
 * is created, a coroutine fetches the groups, fills the spinner and selects the preselected one.
 * Submit checks the two fields, disables itself and posts through ThreadRepository. groups holds
 * the fetched list so that the spinner position can be turned back into a group id at submit time.
 * showErrors maps the fields the API refused onto the two inputs or onto the group error.
 */
package ff

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException
import com.pelnono.network.apirepresentation.GroupApiRepresentation
import com.pelnono.network.model.PostThreadRequestApiRepresentation
import com.pelnono.network.repository.ThreadRepository
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.apiCall
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.pepper.R

/**
 * The form of a discussion (type 3) or feedback thread (type 4, "arg:thread_type_id"): title,
 * description and the group it goes in ("arg:group" preselects one). Empty fields are refused
 * here; what the API refuses shows on the field it names. A posted thread closes the screen
 * with RESULT_OK.
 */
open class PostDiscussionFeedbackThreadFragment : Fragment(R.layout.fragment_post_thread_form) {

    private lateinit var title: EditText
    private lateinit var description: EditText
    private lateinit var groupError: TextView
    /**
     * Empty until the fetch succeeds; a submit before then sends no group.
     */
    private var groups = emptyList<GroupApiRepresentation>()

    /** Whether leaving now would drop typed text. */
    fun hasUnsavedChanges(): Boolean =
        view != null && (title.text.isNotBlank() || description.text.isNotBlank())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = view.findViewById(R.id.post_thread_title)
        description = view.findViewById(R.id.post_thread_description)
        groupError = view.findViewById(R.id.post_thread_group_error)
        val group = view.findViewById<Spinner>(R.id.post_thread_group)
        val submit = view.findViewById<Button>(R.id.post_thread_submit)
        val preselected = requireArguments().getLong("arg:group", -1L)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The list is replaced only on success; a failure shows its message under the
                // group and keeps the previous list.
                groups = apiCall { RestClient.api(requireContext()).groups() }.data
                group.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, groups.map { it.name })
                // indexOfFirst gives -1 when the preselected id is missing from the list or was
                // not given, and the spinner then keeps its first entry.
                groups.indexOfFirst { it.id == preselected }.takeIf { it >= 0 }?.let(group::setSelection)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                groupError.text = e.message
            }
        }
        submit.setOnClickListener {
            val empty = listOf(title, description).filter { it.text.isBlank() }
            empty.forEach { it.error = getString(R.string.post_thread_field_required) }
            if (empty.isNotEmpty()) return@setOnClickListener
            // Off while posting so repeated clicks cannot post twice; a failure turns it back on.
            submit.isEnabled = false
            post(groups.getOrNull(group.selectedItemPosition)?.id, submit)
        }
    }

    private fun post(groupId: Long?, submit: Button) {
        // Only the group, title, description and type are filled; the other arguments are fixed
        // defaults and no images go along. The type is read without a default, so a missing
        // argument sends 0.
        val request = PostThreadRequestApiRepresentation(
            null, null, 0L, 0L, false, false, false, null, groupId,
            title.text.toString().trim(), description.text.toString().trim(),
            requireArguments().getLong("arg:thread_type_id"), null, emptyList(),
            null, null, null, null, null, null, null)
        val repository = ThreadRepository(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                repository.postThread(request)
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } catch (e: Exception) {
                // Cancellation from leaving the screen is passed on instead of being shown.
                if (e is CancellationException) throw e
                showErrors(e)
                submit.isEnabled = true
            }
        }
    }

    /** Puts each refused field's message on its field; other failures go under the group. */
    private fun showErrors(e: Exception) {
        val fields = (e as? HttpStatusCodeSyncableException)?.requestParameters.orEmpty()
        val messages = (e as? HttpStatusCodeSyncableException)?.requestHeaders.orEmpty()
        // A failure that is not this exception, or one without field names, shows one message
        // under the group.
        if (fields.isEmpty()) {
            groupError.text = (e as? HttpStatusCodeSyncableException)?.errorMessage ?: e.message
        }
        // Names and messages pair by index. Any name other than title or description puts its
        // message under the group, so with several such names the last one wins.
        fields.forEachIndexed { index, field ->
            val message = messages.getOrNull(index)
            when (field) {
                "title" -> title.error = message
                "description" -> description.error = message
                else -> groupError.text = message
            }
        }
    }
}
