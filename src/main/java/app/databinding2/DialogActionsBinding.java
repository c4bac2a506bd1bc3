/*
 * Wraps a dialog action layout with typed references to its two buttons and its message text,
 * taken from a view that is already inflated. bind looks each child up in a fixed order and builds
 * the binding only when all three exist. Otherwise it reports the first missing view by its
 * resource name.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;

public final class DialogActionsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final DDTextView messageText;

    private DialogActionsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatButton primaryButton,
                                 @NonNull AppCompatButton secondaryButton,
                                 @NonNull DDTextView messageText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogActionsBinding bind(@NonNull View upperView) {
        // Holds the id being looked up, so when a nested check falls through it still names the
        // first view that was not found.
        int id;
        missingId:
        {
            id = R.id.primary_button;
            // findChildViewById searches below upperView, not upperView itself.
            AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(upperView, id);
            if (primaryButton != null) {
                id = R.id.secondary_button;
                AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(upperView, id);
                if (secondaryButton != null) {
                    id = R.id.message_text;
                    DDTextView messageText = (DDTextView) ViewBindings.findChildViewById(upperView, id);
                    if (messageText != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root type throws ClassCastException.
                        return new DialogActionsBinding((ConstraintLayout) upperView, primaryButton, secondaryButton, messageText);
                    }
                }
            }
        }
        String missingId = upperView.getResources().getResourceName(id);
        // Reached only when a lookup returned null. For example, if the secondary button is
        // absent, id still holds R.id.secondary_button, and its package-qualified resource name
        // ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
