/*
 * Binds a TableRow-rooted layout holding a negative and a positive button. bind treats the root as
 * the row container itself, then looks up the two buttons by id. It throws with the resource name
 * of the first one missing. rootView and rowContainer end up as the same object.
 */
package app.databinding2;

import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final TableRow rootView;

    @NonNull
    public final TableRow rowContainer;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final AppCompatButton positiveButton;

    private ToolbarBinding(@NonNull TableRow rootView, @NonNull TableRow rowContainer,
            @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton) {
        this.rootView = rootView;
        this.rowContainer = rowContainer;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {


        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a TableRow fails with
            // ClassCastException rather than the missing-id error.
            TableRow rowContainer = (TableRow) rootView;

            id = R.id.negative_button;
            AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            // Reached only when negative_button was found. id is updated first, so a failure here
            // names toolbar_positive_button.
            id = R.id.toolbar_positive_button;
            AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            return new ToolbarBinding((TableRow) rootView, rowContainer, negativeButton, positiveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
