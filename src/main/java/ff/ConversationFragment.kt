/*
 * Shows one conversation's messages and sends new ones through a MessageComposer. conversationId
 * and recipientId start from the arguments. loadMessages fills them in when it finds the
 * conversation by the other user's name, and the first send updates conversationId again, so later
 * loads and sends use the same conversation. Each load runs in loadJob, which resetMessages
 * cancels, and every load ends by rebuilding the activity's options menu.
 */
package ff

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnono.network.repository.ConversationRepository
import hf.MessageComposer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.pepper.R
import xg.MessagesAdapter

/**
 * The messages of one conversation, picked by "arg:conversation_id" or, without one, by the other
 * user's name ("arg:username"), with the field to answer. A message to a user with no
 * conversation yet starts one with "arg:recipient_id".
 */
class ConversationFragment : Fragment(R.layout.fragment_conversation) {

    @JvmField var username: String? = null
    /**
     * A value of -1 means no conversation is known yet, and loadMessages then looks one up by
     * username.
     */
    @JvmField var conversationId = -1L
    /**
     * Stays -1 until an argument or a found conversation supplies the other user's id; every send
     * passes it.
     */
    @JvmField var recipientId = -1L
    @JvmField var insertConversation = false
    @JvmField var sessionId: String? = null
    /**
     * True only between onViewCreated and onDestroyView.
     */
    @JvmField var isViewCreated = false
    /**
     * Cleared after the first successful load.
     */
    @JvmField var isFirstLoad = true
    @JvmField val adapter = MessagesAdapter()

    lateinit var messageComposer: MessageComposer

    private var loadJob: Job? = null

    /** Whether the messages are being loaded. */
    fun isLoading() = loadJob?.isActive == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        conversationId = args.getLong("arg:conversation_id", -1L)
        username = args.getString("arg:username")
        insertConversation = args.getBoolean("arg:insert_conversation")
        recipientId = args.getLong("arg:recipient_id", -1L)
        // onCreate runs again after recreation, so each fragment instance gets a new session id.
        sessionId = newSessionId()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.conversation_messages).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // Text submitted in the composer goes to send.
        messageComposer = MessageComposer(view, ::send)
        isViewCreated = true
        loadMessages()
    }

    override fun onDestroyView() {
        isViewCreated = false
        super.onDestroyView()
    }

    /** Stops a load in flight. */
    fun resetMessages() {
        // Cancelling leaves the messages already shown in the list.
        loadJob?.cancel()
        loadJob = null
    }

    /** Loads again from the start. */
    fun refresh() {
        resetMessages()
        loadMessages()
    }

    /**
     * Loads the messages; without a conversation id, the conversation with [username] is looked
     * up first, and there is none yet when the two never wrote.
     */
    fun loadMessages() {
        val repository = ConversationRepository(requireContext())
        // A new load replaces loadJob without cancelling an earlier job; refresh is the path that
        // cancels first.
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            try {
                val messages = withContext(Dispatchers.IO) {
                    // Example: with no id and username "ann", the first conversation whose
                    // participant is "ann" supplies both ids. With no match, the ids stay -1 and
                    // the list is set to empty.
                    if (conversationId < 0L) {
                        repository.conversations().firstOrNull { it.participantUsername == username }?.let {
                            conversationId = it.id
                            recipientId = it.participantId
                        }
                    }
                    if (conversationId < 0L) emptyList() else repository.messages(conversationId)
                }
                adapter.setItems(messages)
                isFirstLoad = false
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), R.string.conversation_load_failed, Toast.LENGTH_SHORT).show()
            } finally {
                // This runs after success, failure and cancellation alike, so the options menu is
                // rebuilt after every load. activity is null once the fragment is detached.
                activity?.invalidateOptionsMenu()
            }
        }
    }

    private fun send(text: String) {
        val repository = ConversationRepository(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val message = withContext(Dispatchers.IO) { repository.send(conversationId, recipientId, text) }
                // A first message to a user without a conversation creates one; keeping its id
                // lets later sends and loads use it.
                conversationId = message.conversationId
                // The input is cleared only after the send succeeded, so a failed message stays in
                // the field to retry.
                messageComposer.input.text.clear()
                adapter.add(message)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), R.string.conversation_send_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /** A new random id for one session of the conversation's messages. */
        @JvmStatic
        fun newSessionId(): String = java.util.UUID.randomUUID().toString()
    }
}
