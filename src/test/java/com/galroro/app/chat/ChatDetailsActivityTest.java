/*
 * Starts a SignedInBackend around each test and drives ConversationsActivity and
 * ChatDetailsActivity under Robolectric, reading messages through the chat's MessagesListAdapter.
 * The first test goes from the list row, through the intent it starts for a result, to the chat
 * screen, then sends a message and checks it on the server. The second builds the chat intent by
 * hand for a conversation the server does not know. It checks that the message appears at once and
 * is removed once the generic error shows.
 */
package com.galroro.app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.chat.messages.MessagesListAdapter;
import com.galroro.app.SignedInBackend;
import com.galroro.network.model.chat.LastMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.galroro.app.DealsTestRunner;


/**
 * Chat against the stand-in backend: the conversation list opens a conversation with its messages,
 * and a message typed and sent shows and reaches the server; one the server refuses leaves the list
 * with the error shown.
 */
@RunWith(DealsTestRunner.class)
public class ChatDetailsActivityTest {

    private final SignedInBackend signedIn = new SignedInBackend();

    @Before
    public void startBackend() throws Exception {
        signedIn.start();
    }

    @After
    public void stopBackend() {
        signedIn.stop();
    }

    @Test
    public void listsConversationsOpensOneAndSendsAMessage() throws Exception {
        ConversationsActivity conversations = Robolectric.buildActivity(ConversationsActivity.class).setup().get();
        RecyclerView list = conversations.findViewById(R.id.recycler);
        // One child in the list means the single conversation has loaded.
        SignedInBackend.await(() -> list.getChildCount() == 1);
        // The row is the tree's ConversationItem: the other user's name and the last message.
        View row = list.getChildAt(0);
        // The other user's name is read from the row view whose id is date_text.
        assertEquals("ravi", ((TextView) row.findViewById(R.id.date_text)).getText().toString());
        assertEquals("Yes, just checked", ((TextView) row.findViewById(R.id.body_text)).getText().toString());
        row.performClick();
        // The row starts the chat for a result; Robolectric records the intent instead of opening
        // the screen, so the test builds the chat from it.
        Intent chatIntent = shadowOf(conversations).getNextStartedActivityForResult().intent;

        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, chatIntent).setup().get();
        RecyclerView messages = chat.findViewById(R.id.messages_list);
        @SuppressWarnings("unchecked")
        MessagesListAdapter<LastMessage> adapter = (MessagesListAdapter<LastMessage>) messages.getAdapter();
        // The conversation's two earlier messages are loaded before anything is typed.
        SignedInBackend.await(() -> adapter.getItemCount() == 2);

        ((EditText) chat.findViewById(R.id.message_input_text)).setText("Deal still on?");
        chat.findViewById(R.id.message_send_button).performClick();
        // Shown at once, then marked sent (11) once the server has it.
        assertEquals(3, adapter.getItemCount());
        // Position 0 is where the just-sent message is expected, and its status must reach 11.
        SignedInBackend.await(() -> adapter.getMessageAt(0).getStatus() == 11);
        assertEquals("", ((EditText) chat.findViewById(R.id.message_input_text)).getText().toString());
        // Three messages on the server means the two earlier ones plus the new one.
        assertEquals(3, signedIn.get("chats/messages/c-1-2").getAsJsonArray("messages").size());
    }

    @Test
    public void aMessageTheServerRefusesLeavesTheListAndTheErrorShows() throws Exception {
        // A conversation the server does not know: it answers the post with 404.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity.class)
                .putExtra("conversation_id", "c-9-9").putExtra("conversation_name", "ravi").putExtra("user_id", 2);
        ChatDetailsActivity chat = Robolectric.buildActivity(ChatDetailsActivity.class, intent).setup().get();
        RecyclerView messages = chat.findViewById(R.id.messages_list);
        @SuppressWarnings("unchecked")
        MessagesListAdapter<LastMessage> adapter = (MessagesListAdapter<LastMessage>) messages.getAdapter();

        ((EditText) chat.findViewById(R.id.message_input_text)).setText("Deal still on?");
        chat.findViewById(R.id.message_send_button).performClick();
        // The message is in the list right after the click, before the server has answered.
        assertEquals(1, adapter.getItemCount());
        String error = chat.getString(R.string.api_error_generic);
        SignedInBackend.await(() -> error.equals(SignedInBackend.snackbarText(chat)));
        // After the error snackbar shows, the pending message has been taken out again.
        assertEquals(0, adapter.getItemCount());
    }
}
