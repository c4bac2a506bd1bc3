/*
 * Wraps a profile header layout with typed references to two icons, a circular avatar, and name,
 * title and subtitle views, taken from a view that is already inflated. bind looks the six
 * children up in a fixed order and builds the binding only when every one is present. Otherwise it
 * throws with the resource name of the first one missing.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;

public final class UserProfileBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final DDTextView titleText;

    @NonNull
    public final DDTextView subtitleText;

    private UserProfileBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppCompatImageView leftIcon,
                               @NonNull AppCompatImageView leftIcons,
                               @NonNull CircularImageView avatar,
                               @NonNull AppCompatTextView name,
                               @NonNull DDTextView title,
                               @NonNull DDTextView subtitle) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        // rightIcon receives the leftIcons parameter, which bind fills with the view found under
        // R.id.menu_icon.
        this.rightIcon = leftIcons;
        this.avatarImage = avatar;
        this.nameText = name;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UserProfileBinding bind(@NonNull View upperView) {
        // Holds the id of the lookup in progress, so after a failed check it names the missing
        // view.
        int id;
        missingId:
        {
            id = R.id.left_icon;
            // findChildViewById is generic here, so its result is assigned without a cast; a view
            // of the wrong type under this id would throw ClassCastException at the assignment.
            AppCompatImageView imageView = ViewBindings.findChildViewById(upperView, id);
            if (imageView != null) {
                id = R.id.menu_icon;
                // This view is the one stored as rightIcon.
                AppCompatImageView iconView = ViewBindings.findChildViewById(upperView, id);
                if (iconView != null) {
                    id = R.id.avatar_image;
                    CircularImageView circularImageView = ViewBindings.findChildViewById(upperView, id);
                    if (circularImageView != null) {
                        id = R.id.name_text;
                        AppCompatTextView textView = ViewBindings.findChildViewById(upperView, id);
                        if (textView != null) {
                            id = R.id.title_text;
                            DDTextView titleText = ViewBindings.findChildViewById(upperView, id);
                            if (titleText != null) {
                                id = R.id.subtitle_text;
                                DDTextView subtitleText = ViewBindings.findChildViewById(upperView, id);
                                if (subtitleText != null) {
                                    // Reached only after all six lookups return non-null; the root
                                    // must be a ConstraintLayout for this cast to succeed.
                                    return new UserProfileBinding(
                                            (ConstraintLayout) upperView,
                                            imageView,
                                            iconView,
                                            circularImageView,
                                            textView,
                                            titleText,
                                            subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the avatar is missing, id still holds R.id.avatar_image, and the message
        // ends with its package-qualified resource name.
        String missingId = upperView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
