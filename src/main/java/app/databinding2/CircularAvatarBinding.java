/*
 * Holds the views of a conversation row, each looked up once by id when bindView wraps an inflated
 * row. The root doubles as the container field, so getRoot and container always return the same
 * LinearLayout. The row can keep these references for reuse without searching again.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.app.util.widget.StatusDotView;
import com.galroro.util.view.CircularImageView;

/**
 * View binding over a conversation row: the other user's avatar with an online dot, two text
 * lines and the last message, under a root that is also the row's background.
 */
public final class CircularAvatarBinding implements ViewBinding {

    /** The row's root; its background shows whether the conversation was read. */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CircularImageView avatar;

    @NonNull
    public final StatusDotView statusDot;

    @NonNull
    public final DDTextView nameText;

    @NonNull
    public final DDTextView dateText;

    @NonNull
    public final HtmlTextView bodyText;

    private CircularAvatarBinding(View root) {
        // The cast throws ClassCastException when the root is not a LinearLayout, so bindView must
        // get the row's own root view and not a child.
        container = (LinearLayout) root;
        // Each lookup searches the whole tree under the root once, at bind time, and stores what
        // findViewById returns.
        avatar = root.findViewById(R.id.avatar);
        statusDot = root.findViewById(R.id.status_dot);
        nameText = root.findViewById(R.id.name_text);
        dateText = root.findViewById(R.id.date_text);
        bodyText = root.findViewById(R.id.body_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the container field, so callers of the ViewBinding interface get the same
        // LinearLayout as code that reads container.
        return container;
    }

    /** Binds a view inflated from the conversation row layout. */
    @NonNull
    public static CircularAvatarBinding bindView(@NonNull View view) {
        return new CircularAvatarBinding(view);
    }
}
