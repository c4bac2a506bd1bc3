/*
 * Shows each conversation as one text line, the participant's name, a colon and the last message,
 * in a RecyclerView made in code. refresh loads the list on the IO dispatcher, swaps it into the
 * adapter back on the main thread and shows a toast on failure. TextListAdapter is the generic
 * one-line adapter that both inbox pages use.
 */
package inbox

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.pelnono.apps.android.app.activity.ChooseMessageRecipientActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnono.apps.android.app.activity.ConversationActivity
import com.pelnono.network.repository.Conversation
import com.pelnono.network.repository.ConversationRepository
import contract.Refreshable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.pepper.R

/** The inbox page of the user's conversations; a tap opens one, its menu starts a new one. */
class ConversationListFragment : Fragment(), Refreshable {

    /**
     * Lives as long as the fragment, not its view, so a recreated view shows the last list until
     * refresh replaces it; a null last message shows as nothing after the colon.
     */
    val adapter = TextListAdapter<Conversation>(
        { "${it.participantUsername}: ${it.lastMessage?.content.orEmpty()}" },
        { open(it) },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@ConversationListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
        // Tied to the view's lifecycle at RESUMED, so the item is added while this page is resumed
        // and removed when it drops below that or its view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(Menu.NONE, R.id.menu_new_message, Menu.NONE, R.string.menu_new_message)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId != R.id.menu_new_message) return false
                startActivity(Intent(requireContext(), ChooseMessageRecipientActivity::class.java))
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun refresh() {
        // requireContext and viewLifecycleOwner both throw outside the view's life, so refresh may
        // only be called while the view exists; destroying the view cancels the launched load.
        val repository = ConversationRepository(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                adapter.setItems(withContext(Dispatchers.IO) { repository.conversations() })
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine ends quietly; any other exception
                // shows the toast and leaves the old list in place.
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), R.string.conversation_load_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The conversation id and the participant's name and id travel as extras for
     * ConversationActivity.
     */
    private fun open(conversation: Conversation) {
        startActivity(
            Intent(requireContext(), ConversationActivity::class.java)
                .putExtra("ru.pepper.extra:conversation_id", conversation.id)
                .putExtra("ru.pepper.extra:username", conversation.participantUsername)
                .putExtra("ru.pepper.extra:recipient_id", conversation.participantId)
        )
    }
}

/** A list of items, each shown as one line of text; a tap hands the item to [onClick]. */
class TextListAdapter<T>(private val text: (T) -> String, private val onClick: (T) -> Unit) :
    RecyclerView.Adapter<TextListAdapter.Holder>() {

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    var items: List<T> = emptyList()
        private set

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.view.text = text(item)
        // Set on every bind, so a recycled row hands over the item it now shows, not the one it
        // held before.
        holder.view.setOnClickListener { onClick(item) }
    }
}
