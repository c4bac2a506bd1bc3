/*
 * Wraps the chat endpoints: conversation lists and search, message pages, channel ids, the user's
 * chat profile, and two conversation actions. Each method enqueues an authenticated request and
 * routes the result to a callback or listener field set through chainable setters. These fields
 * are called without null checks, so the right setter must run first. Conversation lists and
 * searches share conversationCallback and message pages use messageCallback, and the int mode and
 * reference arguments tell requests apart.
 */
package api;

import androidx.annotation.NonNull;

import app.network.ApiError;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;

import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.chat.ChannelId;
import com.galroro.network.model.user.UserChatDetail;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import network.client.ApiServiceFactory;

public class ChatApi {

  /**
   * Receives both conversation lists and search results, which are told apart by mode.
   */
  private ResponseCallback<DDModel> conversationCallback;
  private ResponseCallback<DDModel> messageCallback;
  private UserChatDetailListener userChatDetailListener;
  private ChatActionListener chatActionListener;
  private ChannelListener channelListener;

  /**
   * mode is sent as the first query argument and returned as mode along with reference. The field
   * list limits what the server returns for each conversation. A null body becomes onEmpty, not an
   * error.
   */
  public void fetchConversation(final int mode, final int reference) {
    ApiServiceFactory.createDefaultService(ApiService.ChatApi.class)
      .getChats(String.valueOf(mode), ApiServiceFactory.timeoutText,
        "conversation_id,chat_start_time,chat_start_time_in_millis,recipient_user,last_message,unread_conversation")
      .enqueue(new ApiCallback<DDModel>() {
      @Override
      public void onSuccess(DDModel model) {
        if (model == null)
          conversationCallback.onEmpty(mode, reference);
        else
          conversationCallback.onSuccess(mode, model, reference);
      }

      @Override
      public void onError(ApiError error) {
        conversationCallback.onError(mode, error.getMessage(), error, reference);
      }
    });
  }

  /**
   * The offset is returned as the mode argument and the reference is always 0, so the callback
   * identifies the page by mode.
   */
  public void fetchMessages(final String chatId, final int offset) {
    ApiServiceFactory.createDefaultService(ApiService.ChatApi.class)
      .getChatMessages(chatId, String.valueOf(offset),
        "id,message_for_app,message_html,created_at_in_millis,sender{name,image_url,app_user_id},gcm_message_id")
      .enqueue(new ApiCallback<DDModel>() {
      @Override
      public void onSuccess(DDModel model) {
        // There are three outcomes. A non-empty message list is a success and an empty list is
        // onEmpty. A null body or a null list is turned into an ApiError so the callback sees a
        // failure.
        if (model != null && model.messages != null) {
          if (model.messages.size() > 0)
            messageCallback.onSuccess(offset, model, 0);
          else
            messageCallback.onEmpty(offset, 0);
        } else {
          ApiError error = ApiError.ofNullBody();
          messageCallback.onError(offset, error.getMessage(), error, 0);
        }
      }

      @Override
      public void onError(ApiError error) {
        messageCallback.onError(offset, error.getMessage(), error, 0);
      }
    });
  }

  /**
   * The listener is passed with each call instead of being stored, so every lookup reports to its
   * own callback.
   */
  public void fetchChannelId(String chatId, final ChannelIdListener channelIdListener) {
    ApiServiceFactory.createDefaultService(ApiService.ChatApi.class)
      .getChannelId(chatId,
        "conversation_id,chat_start_time,chat_start_time_in_millis,recipient_user,last_message,unread_conversation")
      .enqueue(new ApiCallback<ChannelId>() {
      @Override
      public void onSuccess(ChannelId channelId) {
        channelIdListener.onChannelId(channelId);
      }

      @Override
      public void onError(ApiError error) {
        channelIdListener.onChannelIdError(error);
      }
    });
  }

  /**
   * Errors are recorded and delivered as a null detail, so the listener must treat null as the
   * failure case.
   */
  public void fetchUserChatDetail() {
    ApiServiceFactory.createDefaultService(ApiService.ChatApi.class)
      .getChatUser()
      .enqueue(new ApiCallback<UserChatDetail>() {
      @Override
      public void onSuccess(UserChatDetail userChatDetail) {
        userChatDetailListener.onUserChatDetail(userChatDetail);
      }

      @Override
      public void onError(ApiError error) {
        FirebaseCrashlytics.getInstance().recordException(error.getCause());
        userChatDetailListener.onUserChatDetail(null);
      }
    });
  }

  /**
   * Sends recordTag through markConversationAsRead. targetId is only used to tell the listener
   * which item was removed. A null response or a false success flag produces no callback.
   */
  public void removeConversation(final String targetId, String recordTag) {
    ApiServiceFactory.createDefaultService(ApiService.ChatApi.class)
      .markConversationAsRead(recordTag)
      .enqueue(new ApiCallback<CommonResponse>() {
      @Override
      public void onSuccess(CommonResponse response) {
        if ((response != null) && response.getSuccess()) {
          chatActionListener.onConversationRemoved(targetId);
        }
      }

      @Override
      public void onError(ApiError error) {
        chatActionListener.onRemoveFailed(error);
      }
    });
  }

  /**
   * Results always use mode 1. A body counts as success when either conversations or relatedUsers
   * is non-null, even if both lists are empty; otherwise onEmpty is called.
   */
  public void fetchRelatedConversations(String query, boolean isExtended, final int reference) {
    ApiServiceFactory.createDefaultService(ApiService.ChatApi.class)
      .searchChats(query, isExtended,
        "conversation_id,chat_start_time,chat_start_time_in_millis,recipient_user,last_message,unread_conversation")
      .enqueue(new ApiCallback<DDModel>() {
      @Override
      public void onSuccess(DDModel model) {
        if (model != null && (model.conversations != null || model.relatedUsers != null)) {
          conversationCallback.onSuccess(1, model, reference);
        } else {
          conversationCallback.onEmpty(1, reference);
        }
      }

      @Override
      public void onError(ApiError error) {
        conversationCallback.onError(1, error.getMessage(), error, reference);
      }
    });
  }

  /**
   * Sends message to conversation id through sendChatMessage. When the success flag is true, the
   * listener receives message and then action as its two arguments. A null or unsuccessful
   * response produces no callback.
   */
  public void reportConversation(String id, final String message, final String action) {
    ApiServiceFactory.createDefaultService(ApiService.ChatApi.class).sendChatMessage(id, message).enqueue(new ApiCallback<CommonResponse>() {
      @Override
      public void onSuccess(CommonResponse response) {
        if ((response != null) && response.getSuccess()) {
          channelListener.onChannelReady(message, action);
        }
      }

      @Override
      public void onError(@NonNull ApiError error) {
        channelListener.onChannelError(error.getMessage());
      }
    });
  }

  public ChatApi setUserChatDetailListener(UserChatDetailListener userChatDetailListener) {
    this.userChatDetailListener = userChatDetailListener;
    return this;
  }

  public ChatApi setMessageCallback(ResponseCallback<DDModel> messageCallback) {
    this.messageCallback = messageCallback;
    return this;
  }

  public ChatApi setConversationCallback(ResponseCallback<DDModel> conversationCallback) {
    this.conversationCallback = conversationCallback;
    return this;
  }

  public ChatApi setChatActionListener(ChatActionListener chatActionListener) {
    this.chatActionListener = chatActionListener;
    return this;
  }

  public ChatApi setChannelListener(ChannelListener channelListener) {
    this.channelListener = channelListener;
    return this;
  }

  public interface ChatActionListener {
    void onConversationRemoved(String targetId);

    void onRemoveFailed(ApiError error);
  }

  public interface ChannelListener {
    void onChannelReady(String action, String owner);

    void onChannelError(String message);
  }

  public interface ChannelIdListener {
    void onChannelId(ChannelId channelId);

    void onChannelIdError(ApiError error);
  }

  public interface UserChatDetailListener {
    void onUserChatDetail(UserChatDetail detail);
  }
}
