/*
 * Binds a ScrollView root to twenty-six child views: images, buttons, text views, three
 * ConstraintLayouts, a LinearLayout, two RecyclerViews, four table rows and two plain dividers.
 * bind looks each one up by id in a fixed order and stops at the first that is missing, throwing a
 * NullPointerException that names its resource. Only when every lookup succeeds does it cast the
 * root and call the private constructor. Field names do not always match the ids they come from,
 * so the lookup in bind, not the name, decides which view a field holds.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.util.view.CircularImageView;
import com.google.android.material.button.MaterialButton;

public final class ScrollContentBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot. It is the view given to bind, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CircularImageView avatarImage;

    /**
     * Filled from R.id.scroll_content_badge_image. It is declared second here but is the tenth
     * constructor argument, after divider.
     */
    @NonNull
    public final AppCompatImageView badgeImage;

    /**
     * Filled from R.id.avatar, a different id from the one behind avatarImage, so the two fields
     * hold distinct views.
     */
    @NonNull
    public final CircularImageView badgeAvatar;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Filled from R.id.close_image; renaming the field does not change which view it receives.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * Typed as plain View, so whatever view carries R.id.divider is accepted without any cast
     * check.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Filled from R.id.label_one. labelText further down is a separate view taken from
     * R.id.scroll_content_label_text.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Filled from R.id.comment_count_text.
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Both RecyclerViews are only located by this class; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView gridView;

    /**
     * Each row is found by its own id anywhere below the root, not by its position inside a table.
     */
    @NonNull
    public final TableRow rowFirst;

    @NonNull
    public final TableRow rowSecond;

    @NonNull
    public final TableRow rowThird;

    @NonNull
    public final TableRow rowFourth;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView detailText;

    /**
     * Also a plain View like divider. It is the last id bind checks, so it is reported only if
     * every earlier view exists.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * Private, so bind is the only way to get an instance. Parameters follow bind's lookup order
     * rather than the field declarations, and bind passes them in exactly that order.
     */
    private ScrollContentBinding(@NonNull final ScrollView rootView, @NonNull final CircularImageView avatarImage,
                                 @NonNull final MaterialButton actionButton, @NonNull final AppCompatImageView icon,
                                 @NonNull final MaterialButton firstButton, @NonNull final MaterialButton secondButton,
                                 @NonNull final MaterialButton thirdButton, @NonNull final ConstraintLayout headerLayout,
                                 @NonNull final View divider, @NonNull final AppCompatImageView badgeImage,
                                 @NonNull final ConstraintLayout contentLayout, @NonNull final LinearLayout infoLayout,
                                 @NonNull final AppCompatTextView titleText, @NonNull final AppCompatTextView subtitleText,
                                 @NonNull final RecyclerView listView, @NonNull final RecyclerView gridView,
                                 @NonNull final ConstraintLayout footerLayout, @NonNull final AppCompatTextView footerText,
                                 @NonNull final TableRow rowFirst, @NonNull final TableRow rowSecond,
                                 @NonNull final TableRow rowThird, @NonNull final TableRow rowFourth,
                                 @NonNull final AppCompatTextView labelText, @NonNull final AppCompatTextView valueText,
                                 @NonNull final AppCompatTextView detailText, @NonNull final CircularImageView badgeAvatar,
                                 @NonNull final View bottomDivider) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.icon = icon;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.gridView = gridView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.badgeAvatar = badgeAvatar;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Searches only the descendants of rootView, through ViewBindings.findChildViewById, for each
     * of the twenty-six ids. The root itself is never matched by a lookup. It is checked only by
     * the ScrollView cast after every lookup has passed.
     */
    @NonNull
    public static ScrollContentBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        missingId: {
            id = R.id.scroll_content_avatar_image;
            CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // Example: if the avatar is present but the action button is missing, this step breaks
            // out with id set to R.id.scroll_content_action_button, and none of the remaining
            // lookups run.
            id = R.id.scroll_content_action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.close_image;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The found view is assigned to the declared type. A view with the right id but the
            // wrong class therefore ends in a ClassCastException here, not in the missing-view
            // NullPointerException below.
            id = R.id.first_button;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.third_button;
            MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            // The three ConstraintLayouts are required like every other view. A layout lacking any
            // one of them makes bind throw.
            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The declared type is View, so this lookup accepts any view class and can fail only
            // by being absent.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.scroll_content_badge_image;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.scroll_content_info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            // The first of several lookups whose id differs from the field name; the same applies
            // to subtitleText, icon and badgeAvatar.
            id = R.id.label_one;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.comment_count_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.grid_view;
            RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.scroll_content_footer_text;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Rows are checked first to fourth. If the second row is missing, row_second is
            // reported even when later rows are missing too.
            id = R.id.row_first;
            TableRow rowFirst = ViewBindings.findChildViewById(rootView, id);
            if (rowFirst == null) {
                break missingId;
            }

            id = R.id.row_second;
            TableRow rowSecond = ViewBindings.findChildViewById(rootView, id);
            if (rowSecond == null) {
                break missingId;
            }

            id = R.id.row_third;
            TableRow rowThird = ViewBindings.findChildViewById(rootView, id);
            if (rowThird == null) {
                break missingId;
            }

            id = R.id.row_fourth;
            TableRow rowFourth = ViewBindings.findChildViewById(rootView, id);
            if (rowFourth == null) {
                break missingId;
            }

            id = R.id.scroll_content_label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.scroll_content_value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // avatarImage was already taken from R.id.scroll_content_avatar_image in the first
            // step; this separate id supplies badgeAvatar.
            id = R.id.avatar;
            CircularImageView badgeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (badgeAvatar == null) {
                break missingId;
            }

            id = R.id.scroll_content_bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. Several neighbours share a type
            // (three MaterialButtons, four TableRows, five AppCompatTextViews), so a swap still
            // compiles and binds the wrong view.
            return new ScrollContentBinding((ScrollView) rootView, avatarImage, actionButton, icon,
                    firstButton, secondButton, thirdButton, headerLayout, divider, badgeImage,
                    contentLayout, infoLayout, titleText, subtitleText, listView, gridView,
                    footerLayout, footerText, rowFirst, rowSecond, rowThird, rowFourth, labelText,
                    valueText, detailText, badgeAvatar, bottomDivider);
        }
        // Only the first missing id is reported. A layout missing several views surfaces them one
        // run at a time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
