/*
 * Declares the typed view fields of the profile detail layout and static bind methods that attach
 * a binding to an existing view. The class is abstract and only stores the 31 views passed to its
 * protected constructor. bind returns whatever binding the data binding runtime produces for
 * R.layout.layout_profile_detail, cast to this type. No variables or binding logic appear in this
 * class.
 */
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

public abstract class ProfileDetailBinding extends ViewDataBinding {

    /**
     * The four Barrier fields are ConstraintLayout helpers that take their position from the edge
     * of a group of referenced views; here they are held like any other view.
     */
    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final Barrier middleBarrier;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final Barrier endBarrier;

    @NonNull
    public final Chip chipDealType;

    @NonNull
    public final ConstraintLayout clCommentPreview;

    @NonNull
    public final ConstraintLayout cardContainer;

    /**
     * viewDot, activeOnlyView and nsfwOverlay are typed as plain View, so without a cast callers
     * can only use View methods on them.
     */
    @NonNull
    public final View viewDot;

    @NonNull
    public final View activeOnlyView;

    @NonNull
    public final View nsfwOverlay;

    @NonNull
    public final AppCompatImageView imgHotness;

    @NonNull
    public final AppCompatImageView imgTitleIcon;

    /**
     * imgUserAvatar and imgDeal have their own view types, DDImageView and CircularImageView.
     * Changing either view in the layout means changing both the field type and the matching
     * constructor parameter.
     */
    @NonNull
    public final DDImageView imgUserAvatar;

    @NonNull
    public final CircularImageView imgDeal;

    @NonNull
    public final AppCompatImageView imgComment;

    @NonNull
    public final AppCompatImageView referralBadge;

    @NonNull
    public final RelativeLayout btnShowNsfw;

    @NonNull
    public final TableRow statsRow;

    @NonNull
    public final AppCompatTextView txtUserName;

    @NonNull
    public final AppCompatTextView txtStoreName;

    @NonNull
    public final DDTextView txtCommentPreview;

    @NonNull
    public final AppCompatTextView txtCurrentPrice;

    @NonNull
    public final AppCompatTextView txtPercentOff;

    @NonNull
    public final AppCompatTextView txtPostsCount;

    @NonNull
    public final AppCompatTextView txtShipping;

    @NonNull
    public final AppCompatTextView txtRetailPrice;

    @NonNull
    public final AppCompatTextView txtCreatedAt;

    /**
     * txtTitle is a plain TextView, while the other text fields are AppCompatTextView or
     * DDTextView.
     */
    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final AppCompatTextView txtDealType;

    @NonNull
    public final AppCompatTextView karmaText;

    @NonNull
    public final VoteActionsLinearLayout voteActions;

    protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier topBarrier, Barrier middleBarrier, Barrier bottomBarrier, Barrier endBarrier, Chip chipDealType, ConstraintLayout clCommentPreview, ConstraintLayout cardContainer, View viewDot, View activeOnlyView, View nsfwOverlay, AppCompatImageView imgHotness, AppCompatImageView imgTitleIcon, DDImageView imgUserAvatar, CircularImageView imgDeal, AppCompatImageView imgComment, AppCompatImageView referralBadge, RelativeLayout btnShowNsfw, TableRow statsRow, AppCompatTextView txtUserName, AppCompatTextView txtStoreName, DDTextView txtCommentPreview, AppCompatTextView txtCurrentPrice, AppCompatTextView txtPercentOff, AppCompatTextView txtPostsCount, AppCompatTextView txtShipping, AppCompatTextView txtRetailPrice, AppCompatTextView txtCreatedAt, TextView txtTitle, AppCompatTextView txtDealType, AppCompatTextView karmaText, VoteActionsLinearLayout voteActions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.middleBarrier = middleBarrier;
        this.bottomBarrier = bottomBarrier;
        this.endBarrier = endBarrier;
        this.chipDealType = chipDealType;
        this.clCommentPreview = clCommentPreview;
        this.cardContainer = cardContainer;
        this.viewDot = viewDot;
        this.activeOnlyView = activeOnlyView;
        this.nsfwOverlay = nsfwOverlay;
        this.imgHotness = imgHotness;
        this.imgTitleIcon = imgTitleIcon;
        this.imgUserAvatar = imgUserAvatar;
        this.imgDeal = imgDeal;
        this.imgComment = imgComment;
        this.referralBadge = referralBadge;
        this.btnShowNsfw = btnShowNsfw;
        this.statsRow = statsRow;
        this.txtUserName = txtUserName;
        this.txtStoreName = txtStoreName;
        this.txtCommentPreview = txtCommentPreview;
        this.txtCurrentPrice = txtCurrentPrice;
        this.txtPercentOff = txtPercentOff;
        this.txtPostsCount = txtPostsCount;
        this.txtShipping = txtShipping;
        this.txtRetailPrice = txtRetailPrice;
        this.txtCreatedAt = txtCreatedAt;
        this.txtTitle = txtTitle;
        this.txtDealType = txtDealType;
        this.karmaText = karmaText;
        this.voteActions = voteActions;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
     * been set.
     */
    public static ProfileDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and passed straight to ViewDataBinding.bind together with
     * this layout's id; the result is cast to this type without any check.
     */
    @Deprecated
    public static ProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProfileDetailBinding) ViewDataBinding.bind(component, view, R.layout.layout_profile_detail);
    }
}
