/*
 * Holds typed references to the views of a card layout whose root is a ConstraintLayout, so
 * callers can reach each child without doing their own id lookups. The static bind method is the
 * only way to build an instance. It looks up nine image icons, then nine frames, then nine text
 * views under the given root, and passes them all to the private constructor. If any child cannot
 * be found, the build stops with an exception naming that child's resource, so a returned binding
 * always has all 27 view fields set. The instance keeps no other state, and getRoot returns the
 * same root that was bound.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once in the constructor. The fields are references to the
 * views found in the layout, so changing a field's view changes what is shown on screen.
 */
public final class CardContentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as ConstraintLayout rather than as the
     * plain View that bind receives.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final FrameLayout bodyFrame;

    @NonNull
    public final FrameLayout bookmarkFrame;

    @NonNull
    public final AppCompatImageView bookmarkIcon;

    @NonNull
    public final FrameLayout commentFrame;

    @NonNull
    public final AppCompatTextView commentCountText;

    @NonNull
    public final AppCompatImageView avatarIcon;

    @NonNull
    public final AppCompatTextView authorText;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final FrameLayout likeFrame;

    @NonNull
    public final AppCompatTextView likeCountText;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final FrameLayout reportFrame;

    @NonNull
    public final AppCompatImageView reportIcon;

    @NonNull
    public final FrameLayout shareFrame;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatTextView shareCountText;

    @NonNull
    public final FrameLayout thumbnailFrame;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final FrameLayout titleFrame;

    @NonNull
    public final AppCompatImageView verifiedIcon;

    @NonNull
    public final AppCompatTextView viewCountText;

    @NonNull
    public final AppCompatImageView voteDownIcon;

    @NonNull
    public final AppCompatImageView voteUpIcon;

    /**
     * Parameters arrive grouped by view type (icons, then frames, then texts) in the order bind
     * finds them, while the assignments below follow the field order. Each argument is matched to
     * its field by name, so only the call in bind has to stay aligned with this parameter list.
     */
    private CardContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView voteUpIcon, @NonNull AppCompatImageView voteDownIcon,
            @NonNull AppCompatImageView shareIcon, @NonNull AppCompatImageView bookmarkIcon,
            @NonNull AppCompatImageView reportIcon, @NonNull AppCompatImageView avatarIcon,
            @NonNull AppCompatImageView badgeIcon, @NonNull AppCompatImageView verifiedIcon,
            @NonNull AppCompatImageView moreIcon, @NonNull FrameLayout thumbnailFrame,
            @NonNull FrameLayout titleFrame, @NonNull FrameLayout bodyFrame,
            @NonNull FrameLayout footerFrame, @NonNull FrameLayout commentFrame,
            @NonNull FrameLayout likeFrame, @NonNull FrameLayout shareFrame,
            @NonNull FrameLayout bookmarkFrame, @NonNull FrameLayout reportFrame,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView authorText,
            @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView likeCountText,
            @NonNull AppCompatTextView commentCountText, @NonNull AppCompatTextView shareCountText,
            @NonNull AppCompatTextView viewCountText, @NonNull AppCompatTextView tagText,
            @NonNull AppCompatTextView priceText) {
        // Every reference is stored as given and nothing here checks for null, so the non-null
        // guarantee comes from bind having checked each view first.
        this.rootView = rootView;
        this.badgeIcon = badgeIcon;
        this.bodyFrame = bodyFrame;
        this.bookmarkFrame = bookmarkFrame;
        this.bookmarkIcon = bookmarkIcon;
        this.commentFrame = commentFrame;
        this.commentCountText = commentCountText;
        this.avatarIcon = avatarIcon;
        this.authorText = authorText;
        this.footerFrame = footerFrame;
        this.dateText = dateText;
        this.likeFrame = likeFrame;
        this.likeCountText = likeCountText;
        this.moreIcon = moreIcon;
        this.priceText = priceText;
        this.reportFrame = reportFrame;
        this.reportIcon = reportIcon;
        this.shareFrame = shareFrame;
        this.shareIcon = shareIcon;
        this.shareCountText = shareCountText;
        this.thumbnailFrame = thumbnailFrame;
        this.tagText = tagText;
        this.titleText = titleText;
        this.titleFrame = titleFrame;
        this.verifiedIcon = verifiedIcon;
        this.viewCountText = viewCountText;
        this.voteDownIcon = voteDownIcon;
        this.voteUpIcon = voteUpIcon;
    }

    /**
     * Returns the ConstraintLayout that bind cast from its argument; the narrower return type
     * still satisfies ViewBinding's View-returning getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a binding from a view tree that is already inflated and inflates nothing itself. The
     * root must be a ConstraintLayout, or the cast in the return statement throws
     * ClassCastException after all lookups have passed.
     */
    @NonNull
    public static CardContentBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it with
        // break, skipping every later lookup. id is overwritten before each lookup and never
        // reset, so after a break it holds the id of the view that was not found.
        missingId: {
            // Lookups run in a fixed order, icons first; when several views are missing, only the
            // first one in this order is reported.
            id = R.id.card_content_vote_up_icon;
            // findChildViewById returns null when no matching view is found. The check below turns
            // that into a break, so a null never reaches the constructor.
            AppCompatImageView voteUpIcon = ViewBindings.findChildViewById(rootView, id);
            if (voteUpIcon == null) {
                break missingId;
            }

            id = R.id.card_content_vote_down_icon;
            AppCompatImageView voteDownIcon = ViewBindings.findChildViewById(rootView, id);
            if (voteDownIcon == null) {
                break missingId;
            }

            // Example: if both the share icon and the price text were absent, the two vote icons
            // pass, the break happens here with id set to card_content_share_icon, and the price
            // text is never looked up.
            id = R.id.card_content_share_icon;
            AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.card_content_bookmark_icon;
            AppCompatImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkIcon == null) {
                break missingId;
            }

            id = R.id.card_content_report_icon;
            AppCompatImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
            if (reportIcon == null) {
                break missingId;
            }

            id = R.id.card_content_avatar_icon;
            AppCompatImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
            if (avatarIcon == null) {
                break missingId;
            }

            id = R.id.card_content_badge_icon;
            AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.card_content_verified_icon;
            AppCompatImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
            if (verifiedIcon == null) {
                break missingId;
            }

            id = R.id.card_content_more_icon;
            AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            // Unlike the icon and text ids, the frame ids carry no card_content_ prefix, so
            // renaming them in the layout means changing these lookups too.
            id = R.id.thumbnail_frame;
            FrameLayout thumbnailFrame = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailFrame == null) {
                break missingId;
            }

            id = R.id.title_frame;
            FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
            if (titleFrame == null) {
                break missingId;
            }

            id = R.id.body_frame;
            FrameLayout bodyFrame = ViewBindings.findChildViewById(rootView, id);
            if (bodyFrame == null) {
                break missingId;
            }

            id = R.id.footer_frame;
            FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
            if (footerFrame == null) {
                break missingId;
            }

            id = R.id.comment_frame;
            FrameLayout commentFrame = ViewBindings.findChildViewById(rootView, id);
            if (commentFrame == null) {
                break missingId;
            }

            id = R.id.like_frame;
            FrameLayout likeFrame = ViewBindings.findChildViewById(rootView, id);
            if (likeFrame == null) {
                break missingId;
            }

            id = R.id.share_frame;
            FrameLayout shareFrame = ViewBindings.findChildViewById(rootView, id);
            if (shareFrame == null) {
                break missingId;
            }

            id = R.id.bookmark_frame;
            FrameLayout bookmarkFrame = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkFrame == null) {
                break missingId;
            }

            id = R.id.report_frame;
            FrameLayout reportFrame = ViewBindings.findChildViewById(rootView, id);
            if (reportFrame == null) {
                break missingId;
            }

            // Text views are looked up last; by this point every icon and frame is known to exist.
            id = R.id.card_content_title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.card_content_author_text;
            AppCompatTextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.card_content_date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.card_content_like_count_text;
            AppCompatTextView likeCountText = ViewBindings.findChildViewById(rootView, id);
            if (likeCountText == null) {
                break missingId;
            }

            id = R.id.card_content_comment_count_text;
            AppCompatTextView commentCountText = ViewBindings.findChildViewById(rootView, id);
            if (commentCountText == null) {
                break missingId;
            }

            id = R.id.card_content_share_count_text;
            AppCompatTextView shareCountText = ViewBindings.findChildViewById(rootView, id);
            if (shareCountText == null) {
                break missingId;
            }

            id = R.id.card_content_view_count_text;
            AppCompatTextView viewCountText = ViewBindings.findChildViewById(rootView, id);
            if (viewCountText == null) {
                break missingId;
            }

            id = R.id.card_content_tag_text;
            AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.card_content_price_text;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // Reached only when all 27 lookups succeeded. The argument order must match the
            // constructor's parameter order because many parameters share a type, so a swap would
            // compile but put views into the wrong fields.
            return new CardContentBinding((ConstraintLayout) rootView, voteUpIcon, voteDownIcon,
                    shareIcon, bookmarkIcon, reportIcon, avatarIcon, badgeIcon, verifiedIcon,
                    moreIcon, thumbnailFrame, titleFrame, bodyFrame, footerFrame, commentFrame,
                    likeFrame, shareFrame, bookmarkFrame, reportFrame, titleText, authorText, dateText,
                    likeCountText, commentCountText, shareCountText, viewCountText, tagText,
                    priceText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name (package, type and entry), and throws Resources.NotFoundException instead
        // if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly bound object; the
        // message ends with the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
