/*
 * Abstract holder for the views of a profile screen: text views, images, containers, a
 * swipe-to-refresh wrapper and one included ActionButtonsBinding. It only stores what a subclass
 * constructor passes in, as public final fields, so callers reach the views directly without
 * findViewById. It has no binding logic, variables or dirty-state handling.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * Separate from the _root view given to ViewDataBinding; the two are passed independently, and
     * nothing here requires them to be the same view.
     */
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final DDTextView nameView;
    
    @NonNull
    public final ConstraintLayout infoLayout;
    
    @NonNull
    public final DDTextView statusView;
    
    @NonNull
    public final DDImageView avatarView;
    
    /**
     * Holds a nested binding rather than a view, so its views are reached through it, for example
     * headerBinding.getRoot().
     */
    @NonNull
    public final ActionButtonsBinding headerBinding;
    
    @NonNull
    public final FrameLayout leftFrame;
    
    @NonNull
    public final FrameLayout rightFrame;
    
    @NonNull
    public final AppCompatButton followButton;
    
    @NonNull
    public final DDImageView bannerImage;
    
    @NonNull
    public final DDImageView editImage;
    
    @NonNull
    public final DDImageView shareImage;
    
    @NonNull
    public final LinearLayout actionsLayout;
    
    @NonNull
    public final DDTextView followersText;
    
    @NonNull
    public final DDImageView badgeImage;
    
    @NonNull
    public final ConstraintLayout bodyLayout;
    
    /**
     * This is the androidx.legacy Space, not android.widget.Space; the import decides which type
     * subclasses must pass.
     */
    @NonNull
    public final Space spacer;
    
    @NonNull
    public final DDImageView coverImage;
    
    @NonNull
    public final DDTextView bioText;
    
    /**
     * Wraps content for pull-to-refresh; no refresh listener is attached here, so the owning
     * screen must attach one.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    
    @NonNull
    public final TableRow statsRow;
    
    /**
     * Typed as a plain TextView, while the other text fields use DDTextView.
     */
    @NonNull
    public final TextView emptyText;
    
    @NonNull
    public final DDTextView locationText;
    
    @NonNull
    public final DDTextView websiteText;
    
    @NonNull
    public final RelativeLayout contentLayout;
    
    @NonNull
    public final ConstraintLayout footerLayout;
    
    @NonNull
    public final DDTextView joinedText;
    
    /**
     * The argument order must match the order in which subclasses pass views. Many parameters
     * share a type, such as DDTextView or DDImageView, so swapping two still compiles but wires
     * the wrong view.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, DDTextView nameView,
            ConstraintLayout infoLayout, DDTextView statusView, DDImageView avatarView, ActionButtonsBinding headerBinding,
            FrameLayout leftFrame, FrameLayout rightFrame, AppCompatButton followButton, DDImageView bannerImage,
            DDImageView editImage, DDImageView shareImage, LinearLayout actionsLayout, DDTextView followersText,
            DDImageView badgeImage, ConstraintLayout bodyLayout, Space spacer, DDImageView coverImage, DDTextView bioText,
            SwipeRefreshLayout refreshLayout, TableRow statsRow, TextView emptyText, DDTextView locationText,
            DDTextView websiteText, RelativeLayout contentLayout, ConstraintLayout footerLayout, DDTextView joinedText) {
        // _localFieldCount is handed to ViewDataBinding, which uses it to size its
        // observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.nameView = nameView;
        this.infoLayout = infoLayout;
        this.statusView = statusView;
        this.avatarView = avatarView;
        this.headerBinding = headerBinding;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.followButton = followButton;
        this.bannerImage = bannerImage;
        this.editImage = editImage;
        this.shareImage = shareImage;
        this.actionsLayout = actionsLayout;
        this.followersText = followersText;
        this.badgeImage = badgeImage;
        this.bodyLayout = bodyLayout;
        this.spacer = spacer;
        this.coverImage = coverImage;
        this.bioText = bioText;
        this.refreshLayout = refreshLayout;
        this.statsRow = statsRow;
        this.emptyText = emptyText;
        this.locationText = locationText;
        this.websiteText = websiteText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.joinedText = joinedText;
    }
}
