/*
 * Holds typed references to a chat screen's views: toolbar, avatar, typing row, message list and
 * input, empty and status texts, plus the bindings of two included layouts. A subclass resolves
 * them and passes them through the protected constructor, which assigns each public final field
 * once. errorState and toolbarState are nested binding objects rather than views, so their inner
 * views are reached through them.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.chat.messages.MessageInput;
import com.galroro.app.chat.messages.MessagesList;
import com.galroro.util.view.CircularImageView;

import app.viewstate.ErrorStateBinding;
import app.viewstate.ToolbarStateBinding;

public abstract class ChatMessagesBinding2 extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatar;

  /**
   * Binding of an included layout; the subclass registers it as a contained binding so its changes
   * reach this one.
   */
  @NonNull
  public final ErrorStateBinding errorState;

  /**
   * The subclass builds this from a plain view with ToolbarStateBinding.bind, or passes null when
   * that view is absent.
   */
  @NonNull
  public final ToolbarStateBinding toolbarState;

  @NonNull
  public final MessageInput messageInput;

  @NonNull
  public final LinearLayout typingLayout;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final Toolbar toolbar;

  protected ChatMessagesBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView avatar, ErrorStateBinding errorState,
      ToolbarStateBinding toolbarState, MessageInput messageInput, LinearLayout typingLayout,
      MessagesList messagesList, FrameLayout listContainer, ConstraintLayout rootLayout,
      AppCompatTextView emptyText, AppCompatTextView statusText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.errorState = errorState;
    this.toolbarState = toolbarState;
    this.messageInput = messageInput;
    this.typingLayout = typingLayout;
    this.messagesList = messagesList;
    this.listContainer = listContainer;
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }
}
