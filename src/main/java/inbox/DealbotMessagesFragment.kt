/*
 * Fetches the bot's messages through the shared ApiSession and shows each message's content as one
 * line that does nothing when tapped. refresh loads on the IO dispatcher, swaps the list in on the
 * main thread and shows a toast on failure, the same way the conversation page does.
 */
package inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import contract.Refreshable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.pepper.R
import session.ApiSession

/** The inbox page of the deal bot's messages to the user, newest first. */
class DealbotMessagesFragment : Fragment(), Refreshable {

    /**
     * Items are already strings, so the text function returns them as they are and the tap handler
     * is empty.
     */
    val adapter = TextListAdapter<String>({ it }, {})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@DealbotMessagesFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    override fun refresh() {
        val session = ApiSession.getInstance(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                adapter.setItems(withContext(Dispatchers.IO) {
                    // Expects data.messages to be an array of objects, each with a string content;
                    // a missing key or a wrong type throws JSONException, which reaches the catch,
                    // shows the toast and leaves the list as it was.
                    val messages = JSONObject(session.request("GET", "dealbot", null, true))
                        .getJSONObject("data").getJSONArray("messages")
                    (0 until messages.length()).map { messages.getJSONObject(it).getString("content") }
                })
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), R.string.conversation_load_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
