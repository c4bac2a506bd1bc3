/*
 * Shows a two-button confirmation for adding or removing a post's bookmark. The constructor stores
 * everything the answer needs, and onCreate picks the title, message and confirm label from the
 * type. onClick reports a confirm with all the stored values, and either button closes the dialog.
 */
package app.topicdetails.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galroro.app.R;
import com.galroro.network.model.deals.CommentsData;

/**
 * Asks the user to confirm bookmarking a post ("type_comment_bookmark") or removing its bookmark
 * ("type_comment_bookmark_remove"). On confirm the listener is told which way to go, with the post
 * and where it sits in the list (its row, and the reply row when the post is a reply); the screen
 * then sends the request. Cancel only closes the dialog.
 */
public class BookmarkDialog extends Dialog implements View.OnClickListener {

    /**
     * Only TYPE_BOOKMARK_REMOVE is tested, so any other type, null included, acts as
     * TYPE_BOOKMARK.
     */
    public static final String TYPE_BOOKMARK = "type_comment_bookmark";
    public static final String TYPE_BOOKMARK_REMOVE = "type_comment_bookmark_remove";

    private final Context context;
    private final String type;
    private final String message;
    private final Listener listener;
    private final int position;
    private final CommentsData comment;
    private final boolean isReply;
    private final int replyPosition;

    /**
     * @param message text shown under the title; empty leaves the dialog's own text for the type
     */
    public BookmarkDialog(@NonNull Context context, String type, String message, Listener listener,
                          int position, CommentsData comment, boolean isReply, int replyPosition) {
        super(context);
        this.context = context;
        this.type = type;
        // Kept as given and passed back to the listener, even when it is empty.
        this.message = message;
        this.listener = listener;
        this.position = position;
        this.comment = comment;
        this.isReply = isReply;
        this.replyPosition = replyPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be removed before the content is set; requesting it after
        // setContentView throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_post_bookmark);

        TextView title = findViewById(R.id.bookmark_dialog_title);
        TextView text = findViewById(R.id.bookmark_dialog_message);
        Button confirm = findViewById(R.id.bookmark_dialog_confirm);
        Button cancel = findViewById(R.id.bookmark_dialog_cancel);

        // The remove variant asks about taking the bookmark off; any other type adds one.
        boolean remove = TYPE_BOOKMARK_REMOVE.equals(type);
        // The title and the confirm button use the same string, so the action is named on both.
        title.setText(remove ? R.string.mark_unwatch : R.string.mark_watch);
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the type's
        // default text.
        if (!TextUtils.isEmpty(message)) {
            text.setText(message);
        } else {
            text.setText(remove ? R.string.bookmark_post_remove_message : R.string.bookmark_post_message);
        }
        confirm.setText(remove ? R.string.mark_unwatch : R.string.mark_watch);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, confirm only closes the dialog, just as cancel does.
        if (v.getId() == R.id.bookmark_dialog_confirm && listener != null) {
            // isFollow is the opposite of the remove type: TYPE_BOOKMARK gives true and
            // TYPE_BOOKMARK_REMOVE gives false.
            listener.onFollowToggle(message, type, !TYPE_BOOKMARK_REMOVE.equals(type), position, comment,
                    isReply, replyPosition);
        }
        // Both buttons end here; the check skips dismissing a dialog that is no longer showing.
        if (isShowing()) {
            dismiss();
        }
    }

    /** The screen that sends the bookmark request. */
    public interface Listener {

        /**
         * The user confirmed: isFollow true bookmarks the post, false removes its bookmark.
         * position is the post's row; isReply and replyPosition say whether it is a reply and its
         * row among the replies.
         */
        void onFollowToggle(String message, String type, boolean isFollow, int position, CommentsData comment,
                            boolean isReply, int replyPosition);
    }
}
