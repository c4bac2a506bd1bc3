/*
 * Looks up the views of a profile card inside an existing CardView and wraps them in a final
 * holder. bind checks five child ids in a fixed order and builds the holder only when all of them
 * are found. The first missing view breaks out of the labeled block, and its resource name goes
 * into a NullPointerException. The holder returns the card from getRoot and exposes the children
 * as public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;

public final class ProfileCardBinding2 implements ViewBinding {

    @NonNull
    private final CardView root;
    
    @NonNull
    public final View overlay;
    
    @NonNull
    public final DDImageView image;
    
    @NonNull
    public final CircularImageView avatar;
    
    @NonNull
    public final DDTextView title;
    
    @NonNull
    public final DDTextView subtitle;

    private ProfileCardBinding2(@NonNull CardView root, @NonNull View overlay, @NonNull DDImageView image, @NonNull CircularImageView avatar, @NonNull DDTextView title, @NonNull DDTextView subtitle) {
        this.root = root;
        this.overlay = overlay;
        this.image = image;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ProfileCardBinding2 bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The overlay field is filled from R.id.divider, so the layout must contain that id,
            // not one named overlay.
            id = R.id.divider;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.profile_card_image;
            DDImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.profile_card_avatar;
            CircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.profile_card_title;
            DDTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.profile_card_subtitle;
            DDTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The cast assumes the root is a CardView; any other root type throws
            // ClassCastException here even when all children were found.
            return new ProfileCardBinding2((CardView) rootView, overlay, image, avatar, title,
                    subtitle);
        }
        // Reached only through a break, with id still set to the lookup that failed; for example,
        // a missing avatar gives a message naming profile_card_avatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
