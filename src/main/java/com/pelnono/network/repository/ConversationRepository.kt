/*
 * Reads and sends private messages with blocking ApiSession requests and parses the replies by
 * hand with org.json. Each public call sends one request, takes the data field of the reply and
 * maps it through the private parsers below, which conversations and send share. A required field
 * missing from the reply makes JSONObject throw JSONException. The exception is last_message,
 * which may be absent.
 */
package com.pelnono.network.repository

import android.content.Context
import org.json.JSONObject
import params.ParameterMap
import session.ApiSession

/** One private message. */
data class Message(
    val id: Long,
    val conversationId: Long,
    val content: String,
    val sentDateInSeconds: Long,
    val senderUsername: String,
)

/** A conversation of the logged-in user with one other user, as the inbox lists it. */
data class Conversation(
    val id: Long,
    val participantId: Long,
    val participantUsername: String,
    val messageCount: Int,
    val lastMessage: Message?,
)

/** A user who can be written to. */
data class Recipient(val id: Long, val username: String)

/** The logged-in user's private messages. Each call blocks on the API: run it off the main thread. */
class ConversationRepository(context: Context) {

    private val session = ApiSession.getInstance(context)

    /** The user's conversations. */
    fun conversations(): List<Conversation> {
        // The reply is an object whose data array holds one entry per conversation, and an empty
        // array gives an empty list.
        val data = JSONObject(session.request("GET", "conversations", null, true)).getJSONArray("data")
        return (0 until data.length()).map { conversation(data.getJSONObject(it)) }
    }

    /** The messages of a conversation, oldest first. */
    fun messages(conversationId: Long): List<Message> {
        val data = JSONObject(session.request("GET", "conversations/$conversationId", null, true)).getJSONArray("data")
        return (0 until data.length()).map { message(data.getJSONObject(it)) }
    }

    /** Sends [content] in a conversation, or to [recipientId] when there is none yet (-1). */
    fun send(conversationId: Long, recipientId: Long, content: String): Message {
        // For example, conversationId 42 posts to conversations/42/messages and ignores
        // recipientId. Passing -1 instead starts a new conversation by posting recipient_id and
        // content to conversations.
        val reply = if (conversationId > -1L) {
            session.request("POST", "conversations/$conversationId/messages", ParameterMap().add("content", content), true)
        } else {
            session.request("POST", "conversations",
                ParameterMap().add("recipient_id", recipientId.toString()).add("content", content), true)
        }
        // Both endpoints answer with the single new message under data.
        return message(JSONObject(reply).getJSONObject("data"))
    }

    /** The users whose name starts with [name], to write to. */
    fun recipients(name: String): List<Recipient> {
        val data = JSONObject(session.request("GET", "users", ParameterMap().add("username", name), true)).getJSONArray("data")
        // Only user_id and username are taken from each entry to make a Recipient.
        return (0 until data.length()).map { data.getJSONObject(it) }.map { Recipient(it.getLong("user_id"), it.getString("username")) }
    }

    private fun conversation(json: JSONObject): Conversation {
        val participant = json.getJSONObject("participant")
        // The other user's id and name come from the nested participant object. A missing or
        // non-object last_message gives a null lastMessage.
        return Conversation(
            json.getLong("conversation_id"),
            participant.getLong("user_id"),
            participant.getString("username"),
            json.getInt("message_count"),
            json.optJSONObject("last_message")?.let(::message),
        )
    }

    /**
     * sent is taken as seconds into sentDateInSeconds, and the sender's name comes from the nested
     * sender object.
     */
    private fun message(json: JSONObject) = Message(
        json.getLong("message_id"),
        json.getLong("conversation_id"),
        json.getString("content"),
        json.getLong("sent"),
        json.getJSONObject("sender").getString("username"),
    )
}
