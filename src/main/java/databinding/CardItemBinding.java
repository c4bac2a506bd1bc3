/*
 * Looks up each view of the topic card once, by id, under the root view given to bind, and keeps
 * them in public fields for the code that fills the card. Nothing is inflated here: the caller
 * supplies a root that is already inflated, and getRoot hands that same view back.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.R;
import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.SquareImageView;

/**
 * View binding of the card_item layout, the forum topic card that deals.ui.DealItem fills: the
 * author row (avatar, login, badge, forum, date), the title and text preview, and the vote, hotness
 * icon, posts and views row. A view the layout lacks stays null, and DealItem skips it.
 */
public final class CardItemBinding implements ViewBinding {

    /**
     * The view that every findViewById below searches under; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    /** The vote buttons and the topic's hotness. */
    @Nullable
    public final VoteActionsLinearLayout voteLayout;
    /** The author's login (a tap opens the author). */
    @Nullable
    public final TextView timeText;
    /** The author's title badge. */
    @Nullable
    public final ImageView badgeIcon;
    /** The hot icon, shown for topics the server marks hot. */
    @Nullable
    public final ImageView thumbImage;
    /** The topic title. */
    @Nullable
    public final TextView ratingText;
    /** The preview of the topic text, cut to three lines. */
    @Nullable
    public final TextView commentCountText;
    /** The author's avatar. */
    @Nullable
    public final SquareImageView avatarImage;
    /** The number of posts. */
    @Nullable
    public final TextView authorText;
    /** The number of views. */
    @Nullable
    public final TextView statusText;
    /** When the topic was created. */
    @Nullable
    public final TextView dateText;
    /** The forum's name. */
    @Nullable
    public final TextView titleText;

    /**
     * Each field is filled by findViewById on the root, which returns null for an id not found
     * under it rather than throwing, so one missing view does not stop the other lookups.
     */
    private CardItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        voteLayout = rootView.findViewById(R.id.card_item_vote_layout);
        // Fields are matched to views by these ids, not by their names: timeText is the tvUserName
        // view, ratingText the title, authorText the posts count and statusText the views count.
        timeText = rootView.findViewById(R.id.tvUserName);
        badgeIcon = rootView.findViewById(R.id.card_item_badge_icon);
        thumbImage = rootView.findViewById(R.id.card_item_hot_icon);
        ratingText = rootView.findViewById(R.id.card_item_title_text);
        commentCountText = rootView.findViewById(R.id.card_item_preview_text);
        avatarImage = rootView.findViewById(R.id.ivAvatar);
        authorText = rootView.findViewById(R.id.card_item_posts_text);
        statusText = rootView.findViewById(R.id.card_item_views_text);
        dateText = rootView.findViewById(R.id.card_item_created_text);
        titleText = rootView.findViewById(R.id.card_item_forum_text);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds a new binding and repeats all eleven lookups on every call; nothing is cached per
     * root.
     */
    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        return new CardItemBinding(rootView);
    }
}
