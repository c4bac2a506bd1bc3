/*
 * Shows and sends the messages of one chat conversation. Cached messages from
 * ConversationRepository appear first, then pages are fetched through ChatApi, whose replies
 * arrive in onSuccess, onEmpty or onError and are stored and added to the MessagesListAdapter.
 * Sends go through ChatMessageSender, whose callbacks (saveMessage, insertMessage, onSendFailed)
 * add, replace or remove list entries. EventBus subscribers add incoming messages from the
 * recipient and mark sent messages as verified. The recipient is first built from intent extras
 * and is replaced by the sender of the first message from another user, once from the cache and
 * again on page 1.
 */
package com.galroro.app.chat;

import app.network.api.ResponseCallback;

import app.login2.SnackbarUtils;
import app.login2.UiUtils;

import app.databinding2.ChatMessagesBinding2;

import app.network.ApiError;

import app.util.NetworkUtils;
import app.util.StringUtils;

import app.realm.ConversationRepository;

import app.crash.ApiException;

import api.ChatApi;

import app.smiley.SmileyTextConverter;

import dates.ChatDates;

import org.greenrobot.eventbus.Subscribe;

import images.AvatarLoader;

import logging.Logger;

import text.HtmlBuilder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.app.chat.messages.MessageInput;
import com.galroro.app.chat.messages.MessagesListAdapter;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.chat.ChannelId;
import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.Sender;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.notifications.UnreadNotifications;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ChatDetailsActivity extends BaseActivity implements ResponseCallback<DDModel>, MessagesListAdapter.LoadMoreListener, ChatDates.HeaderFormatter, ChatMessageSender.MessageSendListener, MessageInput.InputListener, MessageInput.ActionListener {
    /**
     * This is the avatar loader handed to the adapter. onCreate must create it before
     * setupMessageList runs.
     */
    protected AvatarLoader onPageReset;
    private List<LastMessage> messages;
    private ChatMessageSender messageSender;
    private ConversationRepository chatRepository;
    private String conversationId;
    private ChatMessagesBinding2 binding;
    private MessagesListAdapter<LastMessage> messagesAdapter;
    /**
     * This is set once any message is sent, and decides whether onBackPressed returns RESULT_OK
     * with the conversation id.
     */
    private boolean messageSent;
    private ChatApi conversationPresenter;
    /**
     * This comes from the "message" extra and is put into the input field in onCreate.
     */
    private String prefillMessage;
    /**
     * This comes from the "chat_message" extra. When it is not blank, onCreate skips the first
     * page fetch.
     */
    private String initialMessage;
    private Sender recipient;

    /**
     * This acts only while the adapter exists and is empty. It shows the error container with str
     * as its title and hides the loader and list. Visibility 0 is VISIBLE and 8 is GONE.
     * Exceptions are recorded in Crashlytics instead of thrown.
     */
    private void showEmptyState(String str) {
        try {
            MessagesListAdapter<LastMessage> messagesListAdapter = this.messagesAdapter;
            if (messagesListAdapter != null && messagesListAdapter.getItemCount() <= 0) {
                this.binding.errorState.image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chat_only));
                this.binding.errorState.title.setText(str);
                this.binding.listContainer.setVisibility(0);
                this.binding.toolbarState.loader.setVisibility(8);
                this.binding.messagesList.setVisibility(8);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * This runs before a fetch. If nothing is listed yet, it shows the loader and hides both the
     * list and the empty state. A non-empty list is left as it is.
     */
    private void hideEmptyState() {
        MessagesListAdapter<LastMessage> messagesListAdapter = this.messagesAdapter;
        if (messagesListAdapter != null && messagesListAdapter.getItemCount() <= 0) {
            this.binding.toolbarState.loader.setVisibility(0);
            this.binding.messagesList.setVisibility(8);
            this.binding.listContainer.setVisibility(8);
        }
    }

    /**
     * This sets the empty-state text from the cached online status. If the conversation is flagged
     * unread, it asks the server to remove it. On success the listener clears the local unread
     * flag and stores the new unread-conversation count in preferences. An ApiException from the
     * repository is only printed.
     */
    private void loadConversationStatus() {
        try {
            Conversations conversation = this.chatRepository.getConversation(this.conversationId);
            if (conversation.getOnlineStatus()) {
                this.binding.emptyText.setText(R.string.you_will_be_online);
            } else {
                this.binding.emptyText.setText(R.string.you_will_be_notified);
            }
            if (conversation.realmGet$unreadConversation()) {
                this.conversationPresenter.setChatActionListener(new ChatApi.ChatActionListener() {
                    @Override
                    public void onConversationRemoved(String str) {
                        try {
                            Conversations conversation2 = ChatDetailsActivity.this.chatRepository.getConversation(str);
                            conversation2.realmSet$unreadConversation(false);
                            ChatDetailsActivity.this.chatRepository.saveConversation(conversation2, false);
                            try {
                                // This count is taken after the save above, so it already excludes
                                // this conversation.
                                int size = ChatDetailsActivity.this.chatRepository.getUnreadConversations().size();
                                ChatDetailsActivity.this.mPreferences.setUnreadConversationsCount(size);
                                UnreadNotifications unreadNotifications = new UnreadNotifications();
                                unreadNotifications.setUnreadNotificationsCount(ChatDetailsActivity.this.mPreferences.getNotificationUnreadCount());
                                unreadNotifications.setUnreadConversationsCount(size);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (ApiException e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onRemoveFailed(ApiError apiError) {
                    }
                });
                // The recipient's app user id is sent as a string.
                this.conversationPresenter.removeConversation(conversation.realmGet$conversationId(), String.valueOf(conversation.realmGet$recipientUser().getAppUserId()));
            }
        } catch (ApiException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The name is shown only when it is a valid string, and the avatar only when the image URL is,
     * with the placeholder used while loading and on error. Otherwise each view is hidden.
     */
    private void updateRecipientInfo() {
        if (StringUtils.isValidString(this.recipient.realmGet$name())) {
            this.binding.statusText.setText(this.recipient.realmGet$name());
            this.binding.statusText.setVisibility(0);
        } else {
            this.binding.statusText.setVisibility(8);
        }
        if (StringUtils.isValidString(this.recipient.realmGet$imageUrl())) {
            this.binding.avatar.setVisibility(0);
            this.binding.avatar.loadImage(this.recipient.realmGet$imageUrl(), R.drawable.ic_avatar_placeholder, R.drawable.ic_avatar_placeholder);
            return;
        }
        this.binding.avatar.setVisibility(8);
    }

    /**
     * With a blank conversation id, it shows a progress dialog, fetches the channel for user i,
     * caches that conversation and calls itself again with the fetched id and recipient name,
     * which replaces str2. If the reply has no conversation or recipient, nothing opens. With an
     * id, it starts this activity for request code 243, and when a message is passed it also
     * finishes the calling activity.
     */
    public static void openConversation(final AppCompatActivity appCompatActivity, String str, final String str2, final String str3, final int i) {
        if (StringUtils.isBlank(str)) {
            final Dialog dialogShowProgressDialog = UiUtils.showProgressDialog(appCompatActivity);
            new ChatApi().fetchChannelId(String.valueOf(i), new ChatApi.ChannelIdListener() {
                @Override
                public void onChannelId(ChannelId channelId) {
                    UiUtils.dismissProgressDialog(appCompatActivity, dialogShowProgressDialog);
                    if (channelId == null || channelId.getConversation() == null || channelId.getConversation().realmGet$recipientUser() == null) {
                        return;
                    }
                    try {
                        ConversationRepository conversationRepository = new ConversationRepository();
                        conversationRepository.saveConversation(channelId.getConversation(), false);
                        // This repository instance is separate from the activity's own and is
                        // closed right after the save.
                        conversationRepository.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ChatDetailsActivity.openConversation(appCompatActivity, channelId.getConversation().realmGet$conversationId(), channelId.getConversation().realmGet$recipientUser().getName(), str3, i);
                }

                @Override
                public void onChannelIdError(ApiError apiError) {
                    UiUtils.dismissProgressDialog(appCompatActivity, dialogShowProgressDialog);
                    FirebaseCrashlytics.getInstance().recordException(apiError.getCause());
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(appCompatActivity, apiError.getMessage(), 0).show();
                }
            });
            return;
        }
        Intent intent = new Intent(appCompatActivity, ChatDetailsActivity.class);
        intent.putExtra("conversation_id", str);
        intent.putExtra("conversation_name", str2);
        if (StringUtils.isValidString(str3)) {
            intent.putExtra("message", str3);
        }
        intent.putExtra("user_id", i);
        appCompatActivity.startActivityForResult(intent, 243);
        if (StringUtils.isValidString(str3)) {
            appCompatActivity.finish();
        }
    }

    @Override
    public void onAttachClicked() {
    }

    @Override
    public String formatDate(Date date) {
        if (ChatDates.isToday(date)) {
            return getString(R.string.date_header_today);
        }
        if (ChatDates.isYesterday(date)) {
            return getString(R.string.date_header_yesterday);
        }
        if (ChatDates.isThisYear(date)) {
            return ChatDates.format(date, ChatDates.DatePattern.STRING_DAY_MONTH);
        }
        return ChatDates.format(date, ChatDates.DatePattern.STRING_DAY_MONTH_YEAR);
    }

    /**
     * Page i is requested only when a network is available. Offline, a snackbar is shown and no
     * request is made.
     */
    private void fetchMessages(int i) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            hideEmptyState();
            this.conversationPresenter.fetchMessages(this.conversationId, i);
        } else {
            SnackbarUtils.showMessage(this.binding.getRoot(), getString(R.string.error_msg_check_internet_connection));
        }
    }

    /**
     * This needs onPageReset and messages, so it runs after loadConversation. The current user id
     * lets the adapter tell the user's own messages apart. Cached messages are added before any
     * network page arrives.
     */
    private void setupMessageList() {
        int userIdValue = DDApplication.getInstance().getSessionManager().getUserIdValue();
        this.messagesAdapter = new MessagesListAdapter<>(userIdValue, this.onPageReset);
        this.messagesAdapter.initialize();
        this.messagesAdapter.setLoadMoreListener(this);
        this.messagesAdapter.setDateHeadersFormatter(this);
        this.binding.messagesList.setAdapter(this.messagesAdapter);
        this.messagesAdapter.addToEnd(this.messages, false);
        updateListVisibility();
    }

    /**
     * Creates chatRepository, which setupMessageList and onDestroy rely on. The recipient becomes
     * the sender of the first cached message not written by the current user. Messages without a
     * user are skipped. If there is no such message, the recipient stays as built from the intent.
     */
    private void loadConversation() {
        this.chatRepository = new ConversationRepository();
        this.messages = this.chatRepository.getLastMessages(this.conversationId);
        int userIdValue = this.mPreferences.getUserIdValue();
        Iterator<LastMessage> it = this.messages.iterator();
        while (true) {
            if (it.hasNext()) {
                LastMessage next = it.next();
                if (next.getUser() != null && userIdValue != next.getUser().getUserId()) {
                    this.recipient = next.getSender();
                    break;
                }
            } else {
                break;
            }
        }
        updateRecipientInfo();
    }

    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The top padding is the status bar inset, and the bottom is the larger of the keyboard
        // and navigation bar insets. With the keyboard open, ime 800 and nav 48 give 800; with it
        // closed, ime 0 gives 48.
        view.setPadding(0, windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, Math.max(windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime()).bottom, windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom));
        return windowInsetsCompat;
    }

    private void onAvatarClicked(View view) {
        openRecipientProfile();
    }

    /**
     * This only switches to the list when it has items. It never hides a non-empty list.
     */
    private void updateListVisibility() {
        if (this.messagesAdapter.getItemCount() > 0) {
            this.binding.messagesList.setVisibility(0);
            this.binding.listContainer.setVisibility(8);
            this.binding.toolbarState.loader.setVisibility(8);
        }
    }

    /**
     * This shows the "no messages" state with its action button hidden and cleared. It does
     * nothing when the adapter is missing or already has items.
     */
    private void showNoMessages() {
        MessagesListAdapter<LastMessage> messagesListAdapter = this.messagesAdapter;
        if (messagesListAdapter == null || messagesListAdapter.getItemCount() > 0) {
            return;
        }
        this.binding.errorState.image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chat_only));
        this.binding.errorState.title.setText(R.string.no_messages);
        this.binding.errorState.action.setText(R.string.empty_text);
        this.binding.errorState.action.setVisibility(8);
        this.binding.messagesList.setVisibility(8);
        this.binding.listContainer.setVisibility(0);
        this.binding.toolbarState.loader.setVisibility(8);
        this.binding.errorState.action.setOnClickListener(null);
    }

    @Override
    public void insertMessage(LastMessage lastMessage, String str) {
        // Status 11 is also what onMessageVerificationReceived leaves unchanged.
        lastMessage.setStatus(11);
        this.messagesAdapter.replaceMessage(str, lastMessage);
    }

    @Override
    public void onSendFailed(String str, String error) {
        // The unsent entry keyed by str leaves the list, and the error is shown.
        this.messagesAdapter.removeMessage(str);
        SnackbarUtils.showMessage(this.binding.getRoot(), error);
    }

    @Override
    public void onEmojiClicked() {
        this.binding.messageInput.toggleEmojiPopup();
    }

    @Override
    public void onLoadMore(int i, int i2) {
        fetchMessages(i + 1);
    }

    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        this.recipient = new Sender();
        this.conversationId = intent.getStringExtra("conversation_id");
        this.recipient.realmSet$name(intent.getStringExtra("conversation_name"));
        this.recipient.realmSet$appUserId(intent.getIntExtra("user_id", 0));
        this.initialMessage = intent.getStringExtra("chat_message");
        if (intent.getExtras() != null) {
            this.prefillMessage = intent.getExtras().getString("message", "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_details;
    }

    @Override
    public void onError(int i, @NonNull String str, @NonNull ApiError apiError, int i2) {
        showEmptyState(str);
    }

    @Override
    public boolean shouldClearInput(CharSequence charSequence, ArrayList<String> arrayList) {
        if (StringUtils.isBlank(String.valueOf(charSequence)) && arrayList == null) {
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetSnackBar();
            return false;
        }
        Logger.e("Chat Details", "Input**** " + this.binding.messageInput.getInputEditText().getText().toString() + "***");
        ImageSpan[] imageSpanArr = this.binding.messageInput.getInputEditText().getText().getSpans(0, this.binding.messageInput.getInputEditText().getText().length(), ImageSpan.class);
        Logger.e("Chat Details", "ImageSpans count: " + (imageSpanArr != null ? imageSpanArr.length : 0) + ", URL list size: " + (arrayList != null ? arrayList.size() : 0));
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                Logger.e("Chat Details", "URL[" + i + "]: " + arrayList.get(i));
            }
        }
        String html = HtmlBuilder.build(this.binding.messageInput.getInputEditText().getText(), 1, arrayList);
        Logger.e("Chat Details", "Generated HTML: " + html);
        Sender sender = new Sender();
        sender.realmSet$appUserId(this.mPreferences.getUserIdValue());
        sender.realmSet$imageUrl(this.mPreferences.getImage());
        sender.realmSet$name(this.mPreferences.getUserName());
        this.messageSender.send(this.conversationId, html, sender);
        this.messageSent = true;
        this.binding.messageInput.dismissPopup();
        updateListVisibility();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (this.messageSent) {
            Intent intent = new Intent();
            intent.putExtra("id", this.conversationId);
            setResult(-1, intent);
        } else {
            setResult(0);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The window no longer fits system bars itself, so the insets listener below pads the root
        // view instead.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        this.binding = (ChatMessagesBinding2) this.ddLayoutBinding.contentStub.getBinding();
        this.conversationPresenter = new ChatApi().setMessageCallback(this);
        // This reads recipient, so getIntentData must already have filled it.
        setToolbarWithoutLogo(this.binding.toolbar, this.recipient.realmGet$name(), true);
        ViewCompat.setOnApplyWindowInsetsListener(this.rootView, (view, windowInsetsCompat) -> applyWindowInsets(view, windowInsetsCompat));
        this.onPageReset = new AvatarLoader() {
        };
        // loadConversation fills chatRepository and messages, which setupMessageList and onDestroy
        // use.
        loadConversation();
        setupMessageList();
        this.messageSender = new ChatMessageSender(this);
        this.binding.messageInput.setInputListener(this);
        this.binding.messageInput.setActionListener(this);
        UiUtils.cancelNotification(978948, this);
        // Page 1 is fetched only when no "chat_message" extra was given. Without a valid id the
        // activity finishes, but finish() does not return from this method, so the calls below
        // still run.
        if (StringUtils.isBlank(this.initialMessage)) {
            if (StringUtils.isValidString(this.conversationId)) {
                fetchMessages(1);
            } else {
                Logger.d("mConversationId is null");
                finish();
            }
        }
        loadConversationStatus();
        ChatMessagesBinding2 chatMessagesBinding = this.binding;
        chatMessagesBinding.messageInput.setRootView(chatMessagesBinding.rootLayout);
        if (StringUtils.isValidString(this.prefillMessage)) {
            this.binding.messageInput.getInputEditText().setText(this.prefillMessage);
        }
        this.binding.typingLayout.setOnClickListener(view -> onAvatarClicked(view));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onDestroy() {
        this.chatRepository.close();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(LastMessage lastMessage) {
        Logger.trace();
        if (lastMessage.getSender() != null && lastMessage.getSender().realmGet$appUserId() == this.mPreferences.getUserIdValue()) {
            Logger.trace();
            return;
        }
        try {
            if (lastMessage.getSender().realmGet$appUserId() == this.recipient.realmGet$appUserId()) {
                this.messagesAdapter.addToStart(lastMessage, true);
                lastMessage.setUnreadMessage(true);
                this.chatRepository.saveLastMessage(lastMessage, lastMessage.getConversationId(), 0, false);
            } else {
                this.chatRepository.saveLastMessage(lastMessage, lastMessage.getConversationId(), 0, true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageVerificationReceived(String str) {
        Logger.trace();
        try {
            int position = this.messagesAdapter.getMessagePosition(str);
            if (position != -1) {
                Logger.trace();
                LastMessage message = this.messagesAdapter.getMessageAt(position);
                if (message.getStatus() != 11) {
                    Logger.trace();
                    message.setStatus(13);
                    this.messagesAdapter.updateMessage(message);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void saveMessage(LastMessage lastMessage) {
        // Shortcodes in the sent text are turned into emoji before the message is added at the
        // top.
        lastMessage.setMessageForApp(SmileyTextConverter.shortcodesToEmoji(lastMessage.getMessageForApp()));
        this.messagesAdapter.addToStart(lastMessage, true);
    }

    @Override
    public void onEmpty(int i, int i2) {
        showNoMessages();
    }

    @Override
    public void onSuccess(int i, DDModel dDModel, int i2) {
        this.chatRepository.saveLastMessages(dDModel.messages, this.conversationId);
        if (i != 1) {
            this.messagesAdapter.addToEnd(dDModel.messages, false);
            updateListVisibility();
            return;
        }
        Collections.reverse(dDModel.messages);
        Iterator<LastMessage> it = dDModel.messages.iterator();
        while (it.hasNext()) {
            this.messagesAdapter.addToStart(it.next(), true);
        }
        updateListVisibility();
        // The list is still reversed here, so the new recipient is the sender of the last
        // qualifying message in the page's original order.
        Iterator<LastMessage> it2 = dDModel.messages.iterator();
        while (true) {
            if (it2.hasNext()) {
                LastMessage next = it2.next();
                if (next.getUser() != null && next.getUser().getUserId() != this.mPreferences.getUserIdValue()) {
                    this.recipient = next.getSender();
                    break;
                }
            } else {
                break;
            }
        }
        updateRecipientInfo();
    }

    protected void openRecipientProfile() {
        // The profile opens only when online. The User is built from the recipient's id, image URL
        // and name.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetSnackBar();
            return;
        }
        User user = new User();
        user.setId(this.recipient.realmGet$appUserId());
        user.setImageMedium(this.recipient.realmGet$imageUrl());
        user.setLogin(this.recipient.realmGet$name());
        UserProfileActivity.launch(this, this.recipient.realmGet$appUserId(), user);
    }
}
