/*
 * Binds a RelativeLayout root to its DDImageView and its icon view. bind checks for the image
 * first and then the icon. If either is absent, it throws a NullPointerException naming that id.
 * Otherwise it casts the root to RelativeLayout and keeps it for getRoot.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.util.view.DDImageView;

public final class RelativeImageBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DDImageView imageView;

    @NonNull
    public final AppCompatImageView iconView;

    private RelativeImageBinding(@NonNull final RelativeLayout rootView, @NonNull final DDImageView imageView,
                                 @NonNull final AppCompatImageView iconView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates nothing and only searches the given view's descendants. A root that is not a
     * RelativeLayout passes both lookups and then fails the cast with ClassCastException.
     */
    @NonNull
    public static RelativeImageBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        missingId: {
            id = R.id.image_view;
            DDImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.relative_image_icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            return new RelativeImageBinding((RelativeLayout) rootView, imageView, iconView);
        }
        // Example: with the image present and the icon absent, id still holds
        // R.id.relative_image_icon_view, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
