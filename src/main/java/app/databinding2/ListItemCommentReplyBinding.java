/*
 * Wraps a comment row root and looks up its views by id when bind is called, keeping them in final
 * fields for the row to fill. The status block gets its own nested binding, built from the
 * status_layout view, so its message is reached through statusLayout.messageText. The lookups
 * happen once per row view, so a reused row keeps the same references.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.R;
import com.galroro.util.view.DDImageView;

/**
 * View binding of list_item_comment_reply, the comment row of CommentReplyItem: who wrote it,
 * its text, its reactions and its actions.
 */
public final class ListItemCommentReplyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DDImageView avatarImage;
    @NonNull
    public final DDImageView badgeImage;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView userTitleText;
    @NonNull
    public final TextView createdAtText;
    /** The pending-approval or deleted message, shown instead of the text. */
    @NonNull
    public final StatusBinding statusLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final LinearLayout likeButton;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView likeLabel;
    @NonNull
    public final TextView reactedText;
    @NonNull
    public final View reactionAnchor;
    @NonNull
    public final RecyclerView topReactionsList;
    @NonNull
    public final TextView reactionsCountText;
    @NonNull
    public final TextView commentButton;
    @NonNull
    public final ImageView menuButton;

    /**
     * Ids are searched under the root, so the view passed must be the inflated
     * list_item_comment_reply root, and bind casts it to LinearLayout before it gets here.
     */
    private ListItemCommentReplyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        avatarImage = rootView.findViewById(R.id.avatar_image);
        badgeImage = rootView.findViewById(R.id.badge_image);
        loginText = rootView.findViewById(R.id.login_text);
        userTitleText = rootView.findViewById(R.id.user_title_text);
        createdAtText = rootView.findViewById(R.id.created_at_text);
        // The status view is found first and handed to StatusBinding, which searches for
        // message_text only inside that block. Any other view with that id elsewhere in the row is
        // therefore never picked.
        statusLayout = new StatusBinding(rootView.findViewById(R.id.status_layout));
        contentLayout = rootView.findViewById(R.id.content_layout);
        contentText = rootView.findViewById(R.id.content_text);
        actionsLayout = rootView.findViewById(R.id.actions_layout);
        likeButton = rootView.findViewById(R.id.like_button);
        likeIcon = rootView.findViewById(R.id.like_icon);
        likeLabel = rootView.findViewById(R.id.like_label);
        reactedText = rootView.findViewById(R.id.reacted_text);
        reactionAnchor = rootView.findViewById(R.id.reaction_anchor);
        topReactionsList = rootView.findViewById(R.id.top_reactions_list);
        reactionsCountText = rootView.findViewById(R.id.reactions_count_text);
        commentButton = rootView.findViewById(R.id.comment_button);
        menuButton = rootView.findViewById(R.id.menu_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCommentReplyBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless the row's root is a LinearLayout.
        return new ListItemCommentReplyBinding((LinearLayout) rootView);
    }

    /** The status block of the row: its root and its message. */
    public static final class StatusBinding implements ViewBinding {
        @NonNull
        private final View rootView;
        @NonNull
        public final TextView messageText;

        /**
         * Package-private, so only code in this package builds it. It keeps the view it is given
         * as its root.
         */
        StatusBinding(@NonNull View rootView) {
            this.rootView = rootView;
            // The search starts at the status block's root, not at the row.
            messageText = rootView.findViewById(R.id.message_text);
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }
    }
}
