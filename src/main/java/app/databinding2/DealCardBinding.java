/*
 * Declares the typed view references for the deal card layout and the static entry points that
 * turn an already inflated view into this binding. Subclasses supply the views through the
 * protected constructor, which only stores them. bindDefault looks up the default component and
 * delegates to bind, which asks the data binding library to bind the view against
 * R.layout.layout_deal_card and casts the result. No variables or binding logic live here, so each
 * field is final and set once.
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
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public abstract class DealCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView nsfwOverlay;

    @NonNull
    public final AppCompatImageView imgDeal;

    @NonNull
    public final MaterialButton btnCopyCoupon;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final DDImageView imgUserAvatar;

    @NonNull
    public final AppCompatImageView imgComment;

    @NonNull
    public final AppCompatTextView txtPostsCount;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final TextView txtCouponCode;

    @NonNull
    public final AppCompatTextView txtCreatedAt;

    @NonNull
    public final Barrier endBarrier;

    @NonNull
    public final AppCompatTextView txtStoreName;

    @NonNull
    public final AppCompatTextView txtRetailPrice;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDot;

    @NonNull
    public final RelativeLayout couponContainer;

    @NonNull
    public final AppCompatImageView imgHotness;

    @NonNull
    public final AppCompatImageView imgTitleIcon;

    @NonNull
    public final AppCompatTextView txtPercentOff;

    @NonNull
    public final AppCompatTextView txtShipping;

    @NonNull
    public final Barrier textBarrier;

    @NonNull
    public final Chip chipDealType;

    @NonNull
    public final AppCompatTextView txtCurrentPrice;

    /**
     * Typed as TableRow, so callers reach it through TableRow and LinearLayout methods.
     */
    @NonNull
    public final TableRow referralBadge;

    @NonNull
    public final Barrier startBarrier;

    @NonNull
    public final CircularImageView dealUrlView;

    @NonNull
    public final AppCompatTextView txtUserName;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final AppCompatTextView txtDealType;

    /**
     * Held as an AppCompatTextView rather than a MaterialButton like btnCopyCoupon, so
     * MaterialButton-specific calls on it need a cast.
     */
    @NonNull
    public final AppCompatTextView btnShowNsfw;

    /**
     * The only custom vote widget in the card; its type comes from the app's own util package
     * rather than a platform or library view.
     */
    @NonNull
    public final VoteActionsLinearLayout voteActions;

    @NonNull
    public final Barrier topBarrier;

    /**
     * Arguments arrive in a different order from the field declarations, and subclasses pass views
     * by position. Swapping two same-typed arguments, for example txtTitle and txtDealType,
     * compiles but attaches each field to the other view. _localFieldCount is forwarded unchanged
     * to ViewDataBinding as the number of observed local fields.
     */
    protected DealCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier topBarrier
            , Barrier bottomBarrier
            , Barrier startBarrier
            , Barrier endBarrier
            , Barrier textBarrier
            , MaterialButton btnCopyCoupon
            , Chip chipDealType
            , ConstraintLayout cardContainer
            , View viewDot
            , AppCompatImageView nsfwOverlay
            , AppCompatImageView imgDeal
            , DDImageView imgUserAvatar
            , CircularImageView dealUrlView
            , AppCompatImageView imgTitleIcon
            , AppCompatImageView imgComment
            , AppCompatImageView imgHotness
            , RelativeLayout couponContainer
            , TableRow referralBadge
            , AppCompatTextView txtTitle
            , AppCompatTextView txtDealType
            , AppCompatTextView txtCurrentPrice
            , AppCompatTextView txtStoreName
            , AppCompatTextView txtCreatedAt
            , AppCompatTextView btnShowNsfw
            , AppCompatTextView txtPostsCount
            , AppCompatTextView txtPercentOff
            , AppCompatTextView txtRetailPrice
            , TextView txtCouponCode
            , AppCompatTextView txtShipping
            , AppCompatTextView txtUserName
            , VoteActionsLinearLayout voteActions
    ) {
        // The superclass must be initialised before any field is stored, as Java requires. Each
        // assignment after it is a plain store with no null check, so the NonNull annotations
        // depend on what the subclass passes in.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.startBarrier = startBarrier;
        this.endBarrier = endBarrier;
        this.textBarrier = textBarrier;
        this.btnCopyCoupon = btnCopyCoupon;
        this.chipDealType = chipDealType;
        this.cardContainer = cardContainer;
        this.viewDot = viewDot;
        this.nsfwOverlay = nsfwOverlay;
        this.imgDeal = imgDeal;
        this.imgUserAvatar = imgUserAvatar;
        this.dealUrlView = dealUrlView;
        this.imgTitleIcon = imgTitleIcon;
        this.imgComment = imgComment;
        this.imgHotness = imgHotness;
        this.couponContainer = couponContainer;
        this.referralBadge = referralBadge;
        this.txtTitle = txtTitle;
        this.txtDealType = txtDealType;
        this.txtCurrentPrice = txtCurrentPrice;
        this.txtStoreName = txtStoreName;
        this.txtCreatedAt = txtCreatedAt;
        this.btnShowNsfw = btnShowNsfw;
        this.txtPostsCount = txtPostsCount;
        this.txtPercentOff = txtPercentOff;
        this.txtRetailPrice = txtRetailPrice;
        this.txtCouponCode = txtCouponCode;
        this.txtShipping = txtShipping;
        this.txtUserName = txtUserName;
        this.voteActions = voteActions;
    }

    /**
     * Uses whatever default DataBindingComponent DataBindingUtil currently holds, which is null if
     * none has been set.
     */
    public static DealCardBinding bindDefault(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding created for this layout id is a DealCardBinding.
        // Otherwise a ClassCastException is thrown here.
        return (DealCardBinding)bind(component, view, R.layout.layout_deal_card);
    }
}
