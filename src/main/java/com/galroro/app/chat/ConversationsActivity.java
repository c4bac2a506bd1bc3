package com.galroro.app.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.chat.Conversations;

import java.util.ArrayList;
import java.util.List;

import api.ChatApi;
import app.login2.SnackbarUtils;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import app.realm.ConversationRepository;

/**
 * The signed-in user's conversations (deep link /chats), latest first: each row shows the other
 * user's name and the last message; a tap opens the conversation. The list is kept in the
 * conversation store that the conversation screen reads.
 */
public class ConversationsActivity extends BaseActivity implements ResponseCallback<DDModel> {

    private final List<Conversations> conversations = new ArrayList<>();
    private ConversationRepository repository;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_list;
    }

    @Override
    public String getAnalyticsScreenLabel() {
        return "Conversations";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = new ConversationRepository();
        ((ListView) findViewById(R.id.user_list)).setOnItemClickListener((parent, view, position, id) -> {
            Conversations conversation = conversations.get(position);
            ChatDetailsActivity.openConversation(this, conversation.getId(), conversation.getDialogName(), null,
                    conversation.realmGet$recipientUser() == null ? 0 : conversation.realmGet$recipientUser().getAppUserId());
        });
        new ChatApi().setConversationCallback(this).fetchConversation(1, 1);
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        if (model.conversations == null || model.conversations.isEmpty()) {
            onEmpty(page, requestCode);
            return;
        }
        repository.saveConversations(model.conversations, false);
        conversations.clear();
        conversations.addAll(model.conversations);
        List<String> rows = new ArrayList<>();
        for (Conversations conversation : conversations) {
            String last = conversation.getLastMessage() == null ? "" : conversation.getLastMessage().getMessageForApp();
            rows.add(conversation.getDialogName() + "\n" + last);
        }
        ((ListView) findViewById(R.id.user_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onEmpty(int page, int requestCode) {
        findViewById(R.id.user_list_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        SnackbarUtils.showMessage(rootView, message);
    }

    @Override
    protected void onDestroy() {
        repository.close();
        super.onDestroy();
    }
}
