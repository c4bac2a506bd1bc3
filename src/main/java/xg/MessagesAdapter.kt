/*
 * Binds a list of Message objects to plain TextViews built in code, one per row, each as wide as
 * the list and as tall as its text. setItems replaces the whole list and add appends one message.
 * Both assign a new list to items instead of changing the current one.
 */
package xg

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnono.network.repository.Message

/** The messages of a conversation, oldest first, each as "sender: text". */
class MessagesAdapter : RecyclerView.Adapter<MessagesAdapter.MessageHolder>() {

    class MessageHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var items: List<Message> = emptyList()

    val messages: List<Message> get() = items

    /** Shows [messages]; null empties the list. */
    fun setItems(messages: List<Message>?) {
        // null becomes an empty list. Old and new contents aren't compared, so every row is
        // redrawn.
        items = messages.orEmpty()
        notifyDataSetChanged()
    }

    /** Adds a message sent just now at the end. */
    fun add(message: Message) {
        items = items + message
        // The new message sits at the last index, so only that one row is announced as inserted.
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageHolder(
        TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = items[position]
        holder.text.text = "${message.senderUsername}: ${message.content}"
    }
}
