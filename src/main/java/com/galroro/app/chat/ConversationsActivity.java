/*
 * Loads the first page of the user's conversations once, in onCreate, through ChatApi, with this
 * activity as the callback. A non-empty answer is written to the repository first and then turned
 * into one ConversationItem per conversation, which replaces every row of the adapter. A missing
 * or empty list shows the list's no-items message, and a failure shows the server's message in a
 * snack bar on the content root. The repository is opened in onCreate and closed in onDestroy,
 * before the base class tears down.
 */
package com.galroro.app.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.chat.Conversations;

import java.util.ArrayList;
import java.util.List;

import api.ChatApi;
import app.chat.ConversationItem;
import app.databinding2.SearchListBaseBinding;
import app.login2.SnackbarUtils;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import app.realm.ConversationRepository;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The signed-in user's conversations (deep link /chats), latest first: each row shows the other
 * user's name and the last message (a ConversationItem); a tap opens the conversation. The list is kept in the
 * conversation store that the conversation screen reads.
 */
public class ConversationsActivity extends BaseActivity implements ResponseCallback<DDModel> {

    private ConversationRepository repository;
    private FlexibleAdapter<ConversationItem> adapter;
    private SearchListBaseBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversations;
    }

    @Override
    public String getAnalyticsScreenLabel() {
        return "Conversations";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = new ConversationRepository();
        // DDActivity.onCreate has already inflated activity_conversations into the frame's stub,
        // so the binding exists only after super.onCreate; the cast relies on that layout's
        // binding type.
        binding = (SearchListBaseBinding) ddLayoutBinding.contentStub.getBinding();
        // The lambda reads the adapter field when a tap arrives, and the field has been assigned
        // by then. Returning true reports that the click was handled.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), (FlexibleAdapter.OnItemClickListener) (view, position) -> {
            Conversations conversation = adapter.getItem(position).conversation;
            // A conversation with no recipient user passes 0 as the other user's id instead of
            // failing on the null user.
            ChatDetailsActivity.openConversation(this, conversation.getId(), conversation.getDialogName(), null,
                    conversation.realmGet$recipientUser() == null ? 0 : conversation.realmGet$recipientUser().getAppUserId());
            return true;
        });
        RecyclerView list = binding.resultList.getRecyclerView();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // This is the screen's only request: page 1, sent once. Nothing here asks for later pages
        // or reloads the list.
        new ChatApi().setConversationCallback(this).fetchConversation(1, 1);
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        if (model.conversations == null || model.conversations.isEmpty()) {
            onEmpty(page, requestCode);
            return;
        }
        // The conversations are stored before the rows are built, so the conversation screen can
        // read them from the store.
        repository.saveConversations(model.conversations, false);
        List<ConversationItem> rows = new ArrayList<>();
        for (Conversations conversation : model.conversations) {
            rows.add(new ConversationItem(this, conversation));
        }
        // updateDataSet swaps in the whole new list, so a second answer replaces the rows rather
        // than adding to them.
        adapter.updateDataSet(rows);
    }

    @Override
    public void onEmpty(int page, int requestCode) {
        binding.resultList.showNoItemsMessage();
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        SnackbarUtils.showMessage(rootView, message);
    }

    @Override
    protected void onDestroy() {
        // The repository is closed before super.onDestroy, while the activity still exists.
        repository.close();
        super.onDestroy();
    }
}
