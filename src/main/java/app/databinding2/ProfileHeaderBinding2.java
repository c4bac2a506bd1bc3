/*
 * Looks up the eleven child views of the profile header layout by resource id and keeps them, with
 * the ConstraintLayout root, in final fields. The only way to build an instance is the static bind
 * method. It checks each id in turn and fails on the first one it cannot find. Instances hold no
 * state beyond these references.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;

public final class ProfileHeaderBinding2 implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final DDTextView nameText;
    @NonNull
    public final DDTextView titleText;
    @NonNull
    public final DDTextView subtitleText;
    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final DDTextView followersText;
    @NonNull
    public final DDTextView followingText;

    @NonNull
    public final DDTextView bioText;

    private ProfileHeaderBinding2(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView coverImage,
                                  @NonNull AppCompatImageView iconImage,
                                  @NonNull CircularImageView profileImage,
                                  @NonNull RelativeLayout headerLayout,
                                  @NonNull DDTextView nameText,
                                  @NonNull DDTextView titleText,
                                  @NonNull DDTextView subtitleText,
                                  @NonNull AppCompatTextView countText,
                                  @NonNull DDTextView followersText,
                                  @NonNull DDTextView followingText,
                                  @NonNull DDTextView bioText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.profileImage = profileImage;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.bioText = bioText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Each step sets id before searching. On a null result, break jumps past the return to the
        // error code below the block.
        missingId:
        {
            id = R.id.cover_image;
            // findChildViewById searches below rootView, and the assignment fixes the result type.
            // A view of another class under this id therefore throws ClassCastException instead of
            // being skipped.
            AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.profile_image;
            CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.header_layout;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.name_text;
            DDTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.title_text;
            DDTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            DDTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.follower_text;
            DDTextView followersText = ViewBindings.findChildViewById(rootView, id);
            if (followersText == null) {
                break missingId;
            }

            id = R.id.following_text;
            DDTextView followingText = ViewBindings.findChildViewById(rootView, id);
            if (followingText == null) {
                break missingId;
            }

            id = R.id.bio_text;
            DDTextView bioText = ViewBindings.findChildViewById(rootView, id);
            if (bioText == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // here, after all eleven lookups have passed.
            return new ProfileHeaderBinding2((ConstraintLayout) rootView, coverImage, iconImage, profileImage,
                    header, nameText, titleText, subtitleText, countText, followersText, followingText, bioText);
        }
        // Example: if cover_image and icon_image are found but profile_image is not, id still
        // holds R.id.profile_image, so the message names that resource. getResourceName throws
        // Resources.NotFoundException for an id with no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
