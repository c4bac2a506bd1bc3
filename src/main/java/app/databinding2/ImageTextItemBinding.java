/*
 * Wraps an already inflated row whose root is a LinearLayout and gives typed access to its image
 * and text children. Only bind is offered: it looks up the two ids in order and throws, naming the
 * first one missing, so the fields are never null.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public final class ImageTextItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DDImageView imageView;

    @NonNull
    public final DDTextView textView;

    private ImageTextItemBinding(@NonNull LinearLayout rootView, @NonNull DDImageView imageView,
            @NonNull DDTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the id of the missing view for the
        // message below.
        missingId:{
            id = R.id.image_text_item_image_view;
            DDImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.secondary_text;
            DDTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Casting the root throws a ClassCastException if the row's root is not a
            // LinearLayout.
            return new ImageTextItemBinding((LinearLayout) rootView, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
