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
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.chip.Chip;

/**
 * Base binding for a profile detail layout. It exposes barriers, dividers, images and text views
 * as final fields.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {

    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final Barrier middleBarrier;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final Barrier endBarrier;

    @NonNull
    public final Chip chip;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerEnd;

    @NonNull
    public final AppCompatImageView avatarIcon;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final DDImageView profileImage;

    @NonNull
    public final CircularImageView circularAvatar;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatImageView verifiedIcon;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TableRow statsRow;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView handleText;

    @NonNull
    public final DDTextView bioText;

    @NonNull
    public final AppCompatTextView followersText;

    @NonNull
    public final AppCompatTextView followingText;

    @NonNull
    public final AppCompatTextView postsText;

    @NonNull
    public final AppCompatTextView locationText;

    @NonNull
    public final AppCompatTextView websiteText;

    @NonNull
    public final AppCompatTextView joinedText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final AppCompatTextView karmaText;

    @NonNull
    public final VoteActionsLinearLayout actionsLayout;

    /**
     * The 31 views are taken by position. Several share a type, such as the four Barriers and the
     * many AppCompatTextViews. A subclass passing them in a different order compiles but binds the
     * wrong view with no error.
     */
    protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier topBarrier, Barrier middleBarrier, Barrier bottomBarrier, Barrier endBarrier, Chip chip, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, View dividerTop, View dividerBottom, View dividerEnd, AppCompatImageView avatarIcon, AppCompatImageView badgeIcon, DDImageView profileImage, CircularImageView circularAvatar, AppCompatImageView statusIcon, AppCompatImageView verifiedIcon, RelativeLayout infoLayout, TableRow statsRow, AppCompatTextView nameText, AppCompatTextView handleText, DDTextView bioText, AppCompatTextView followersText, AppCompatTextView followingText, AppCompatTextView postsText, AppCompatTextView locationText, AppCompatTextView websiteText, AppCompatTextView joinedText, TextView levelText, AppCompatTextView rankText, AppCompatTextView karmaText, VoteActionsLinearLayout actionsLayout) {
        // The local field count is passed straight to ViewDataBinding. It must match the number of
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.middleBarrier = middleBarrier;
        this.bottomBarrier = bottomBarrier;
        this.endBarrier = endBarrier;
        this.chip = chip;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.avatarIcon = avatarIcon;
        this.badgeIcon = badgeIcon;
        this.profileImage = profileImage;
        this.circularAvatar = circularAvatar;
        this.statusIcon = statusIcon;
        this.verifiedIcon = verifiedIcon;
        this.infoLayout = infoLayout;
        this.statsRow = statsRow;
        this.nameText = nameText;
        this.handleText = handleText;
        this.bioText = bioText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.postsText = postsText;
        this.locationText = locationText;
        this.websiteText = websiteText;
        this.joinedText = joinedText;
        this.levelText = levelText;
        this.rankText = rankText;
        this.karmaText = karmaText;
        this.actionsLayout = actionsLayout;
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ProfileDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID must be the one this binding was generated for. The cast throws
        // ClassCastException if the view's tag names another layout.
        return (ProfileDetailBinding) ViewDataBinding.bind(component, view, 2131558609);
    }
}
