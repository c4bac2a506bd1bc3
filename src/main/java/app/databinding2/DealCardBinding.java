package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

/**
 * Abstract holder for the deal card's views; a subclass supplies the constructor's view references
 * and the binding logic.
 */
public abstract class DealCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView thumbImage;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final DDImageView photoImage;

    @NonNull
    public final AppCompatImageView commentIcon;

    @NonNull
    public final AppCompatTextView commentsText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final Barrier endBarrier;

    @NonNull
    public final AppCompatTextView storeText;

    @NonNull
    public final AppCompatTextView expiryText;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final AppCompatImageView bookmarkIcon;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView metaText;

    @NonNull
    public final Barrier textBarrier;

    @NonNull
    public final Chip tagChip;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final TableRow priceRow;

    @NonNull
    public final Barrier startBarrier;

    @NonNull
    public final CircularImageView userAvatar;

    @NonNull
    public final AppCompatTextView userNameText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView votesText;

    @NonNull
    public final VoteActionsLinearLayout voteActions;

    @NonNull
    public final Barrier topBarrier;

    /**
     * Views arrive in a different order from the field declarations, so subclasses must pass them
     * in this parameter order, not field order.
     */
    protected DealCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier topBarrier
            , Barrier bottomBarrier
            , Barrier startBarrier
            , Barrier endBarrier
            , Barrier textBarrier
            , MaterialButton actionButton
            , Chip tagChip
            , ConstraintLayout container
            , View divider
            , AppCompatImageView avatarImage
            , AppCompatImageView thumbImage
            , DDImageView photoImage
            , CircularImageView userAvatar
            , AppCompatImageView shareIcon
            , AppCompatImageView commentIcon
            , AppCompatImageView bookmarkIcon
            , RelativeLayout headerLayout
            , TableRow priceRow
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView priceText
            , AppCompatTextView storeText
            , AppCompatTextView dateText
            , AppCompatTextView votesText
            , AppCompatTextView commentsText
            , AppCompatTextView discountText
            , AppCompatTextView expiryText
            , TextView descriptionText
            , AppCompatTextView metaText
            , AppCompatTextView userNameText
            , VoteActionsLinearLayout voteActions
    ) {
        // The local field count passed here sets how many observable fields the base class tracks
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.startBarrier = startBarrier;
        this.endBarrier = endBarrier;
        this.textBarrier = textBarrier;
        this.actionButton = actionButton;
        this.tagChip = tagChip;
        this.container = container;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.thumbImage = thumbImage;
        this.photoImage = photoImage;
        this.userAvatar = userAvatar;
        this.shareIcon = shareIcon;
        this.commentIcon = commentIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.headerLayout = headerLayout;
        this.priceRow = priceRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.storeText = storeText;
        this.dateText = dateText;
        this.votesText = votesText;
        this.commentsText = commentsText;
        this.discountText = discountText;
        this.expiryText = expiryText;
        this.descriptionText = descriptionText;
        this.metaText = metaText;
        this.userNameText = userNameText;
        this.voteActions = voteActions;
    }

    /**
     * Binds with the app-wide default component set on DataBindingUtil; that component may be
     * null.
     */
    public static DealCardBinding bindDefault(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The integer passed to the base bind call is the layout id it checks the view against.
     */
    @Deprecated
    public static DealCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the base class produced this binding type for that layout id.
        return (DealCardBinding)bind(component, view, 2131558613);
    }
}
