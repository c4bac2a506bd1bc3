/*
 * Searches for recipients by the typed name when the search button is tapped and lists their user
 * names. Tapping one opens the conversation activity with that name and id and finishes the
 * current activity. The same adapter holds the search results and sends taps to write.
 */
package ff

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnono.apps.android.app.activity.ConversationActivity
import com.pelnono.network.repository.ConversationRepository
import com.pelnono.network.repository.Recipient
import inbox.TextListAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.pepper.R

/** Finds the users whose name starts with what is typed; picking one opens the conversation with them. */
class ChooseMessageRecipientFragment : Fragment(R.layout.fragment_choose_message_recipient) {

    /**
     * Labels each row with the recipient's username and passes the tapped recipient to write.
     */
    val adapter = TextListAdapter<Recipient>({ it.username }, ::write)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.choose_recipient_results).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val name = view.findViewById<EditText>(R.id.choose_recipient_name)
        view.findViewById<View>(R.id.choose_recipient_search).setOnClickListener {
            val text = name.text.toString().trim()
            // Blank or whitespace-only input starts no request.
            if (text.isNotEmpty()) search(text)
        }
    }

    private fun search(name: String) {
        val repository = ConversationRepository(requireContext())
        // The coroutine is tied to the view's lifecycle, so leaving the screen cancels the
        // request. The results replace the list on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                adapter.setItems(withContext(Dispatchers.IO) { repository.recipients(name) })
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine ends normally instead of showing an
                // error toast.
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), R.string.conversation_load_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun write(recipient: Recipient) {
        ConversationActivity.start(requireActivity(), recipient.username, recipient.id)
        // Finishing the activity takes this picker off the back stack, so going back from the
        // conversation skips it.
        requireActivity().finish()
    }
}
