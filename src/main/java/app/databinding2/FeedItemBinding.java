/*
 * Holds direct references to every view of a feed item layout so callers can reach them without
 * repeated lookups. A concrete subclass locates the views, casts them and hands them to the
 * protected constructor, which stores each one in a public final field that never changes
 * afterwards. Change tracking, rebinding and the root view come from ViewDataBinding, whose
 * constructor receives the binding component, the root and the count of observed fields. The class
 * is abstract and adds no behaviour beyond these stored references.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.chip.ChipGroup;

public abstract class FeedItemBinding extends ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor parameters; only the parameter
     * order matters to subclasses, because views are handed over by position and not by field
     * name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badge;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardLinearLayout cardContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView authorText;
    @NonNull
    public final VoteActionsLinearLayout voteActions;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    public final HtmlTextView htmlBody;
    @NonNull
    public final com.galroro.app.util.widget.DDTextView replyText;
    @NonNull
    public final DDTextView linkText;
    @NonNull
    public final TableRow detailRow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentText;
    @NonNull
    public final LinearLayout infoRow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerDate;
    @NonNull
    public final AppCompatTextView votesText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final DDImageView imageBottom;
    @NonNull
    public final com.galroro.util.view.DDImageView imageLeft;
    @NonNull
    public final DDImageView imageRight;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final DDTextView subtitleText;
    @NonNull
    public final ChipGroup chips;
    @NonNull
    public final View divider;
    @NonNull
    public final DDTextView nameText;
    /**
     * Only the reference is kept; nothing here sets an adapter or a layout manager on this
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final DDImageView shareIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ratingText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pointsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final DDImageView thumbnail;

    /**
     * Takes thirty-nine views after the three ViewDataBinding arguments, in an order unrelated to
     * the field order. Many parameters share a type: there are twelve AppCompatTextView, five
     * DDImageView, four DDTextView and three ConstraintLayout parameters. Swapping two of the same
     * type still compiles, but it would, for example, store the view meant for dateText in
     * countText, so any change to this list must be matched in every subclass call.
     */
    protected FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.cardview.widget.CardView cardView
        , CardLinearLayout cardContent
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.view.View divider
        , DDTextView nameText
        , DDTextView subtitleText
        , android.widget.FrameLayout frame
        , DDImageView imageLeft
        , DDImageView imageRight
        , CircularImageView avatar
        , androidx.appcompat.widget.AppCompatImageView badge
        , DDImageView imageBottom
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView label
        , android.widget.LinearLayout infoRow
        , com.google.android.material.chip.ChipGroup chips
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView countText
        , androidx.appcompat.widget.AppCompatTextView timeText
        , com.galroro.app.util.widget.DDTextView replyText
        , androidx.appcompat.widget.AppCompatTextView votesText
        , DDImageView shareIcon
        , androidx.appcompat.widget.AppCompatTextView authorText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView ratingText
        , androidx.appcompat.widget.AppCompatTextView commentText
        , com.galroro.app.util.widget.DDTextView linkText
        , androidx.appcompat.widget.AppCompatTextView pointsText
        , android.widget.TableRow detailRow
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView footerDate
        , com.galroro.app.util.widget.HtmlTextView htmlBody
        , DDImageView thumbnail
        , VoteActionsLinearLayout voteActions
    ) {
        // The base class keeps the root and the number of observable local fields, which it uses
        // later to route change notifications to onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into the field of the same name. The fields are
        // final, so leaving any one of them out would fail to compile; all thirty-nine are set
        // exactly once.
        this.actionButton = actionButton;
        this.barrier = barrier;
        this.bodyLayout = bodyLayout;
        this.avatar = avatar;
        this.badge = badge;
        this.cardView = cardView;
        this.cardContent = cardContent;
        this.authorText = authorText;
        this.voteActions = voteActions;
        this.countText = countText;
        this.dateText = dateText;
        this.footerText = footerText;
        this.footerDate = footerDate;
        this.htmlBody = htmlBody;
        this.replyText = replyText;
        this.linkText = linkText;
        this.detailRow = detailRow;
        this.footerLayout = footerLayout;
        this.infoRow = infoRow;
        this.commentText = commentText;
        this.votesText = votesText;
        this.icon = icon;
        this.imageBottom = imageBottom;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.label = label;
        this.frame = frame;
        this.rootContainer = rootContainer;
        this.subtitleText = subtitleText;
        this.chips = chips;
        this.divider = divider;
        this.nameText = nameText;
        this.list = list;
        this.shareIcon = shareIcon;
        this.timeText = timeText;
        this.ratingText = ratingText;
        this.pointsText = pointsText;
        this.statusText = statusText;
        this.thumbnail = thumbnail;
    }

}
