/*
 * Holds typed references to the views of the form layout, each found once by id. Callers either
 * inflate the layout, optionally attaching it to a parent, or pass an already inflated root to
 * bind. bind checks each required id in turn and fails on the first one absent, so a built binding
 * never holds a null view. The root must be a ConstraintLayout, and it is exposed both by getRoot
 * and as contentLayout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.DDTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final DDTextView messageView;

    @NonNull
    public final TextInputEditText secondaryInputField;

    @NonNull
    public final TextInputLayout secondaryInputLayout;

    private FormBinding(@NonNull ConstraintLayout rootView,
                        @NonNull AppCompatButton primaryButton,
                        @NonNull AppCompatButton secondaryButton,
                        @NonNull CardView cardView,
                        @NonNull AppCompatTextView labelView,
                        @NonNull TextInputEditText inputField,
                        @NonNull TextInputLayout inputLayout,
                        @NonNull ConstraintLayout contentLayout,
                        @NonNull DDTextView messageView,
                        @NonNull TextInputEditText secondaryInputField,
                        @NonNull TextInputLayout secondaryInputLayout) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.labelView = labelView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.contentLayout = contentLayout;
        this.messageView = messageView;
        this.secondaryInputField = secondaryInputField;
        this.secondaryInputLayout = secondaryInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the inflated view gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches by hand afterwards. Inflating with attach set
        // would return the parent instead of the layout's own root, which bind needs. parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so breaking out of this block leaves id
        // naming the first view not found, which the code after the block reports.
        missingId:
        {
            id = R.id.primary_button;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.form_card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.label_view;
            AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.input_field;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // No lookup here, because the content layout is the root itself, so contentLayout and
            // rootView are the same object. If the root is not a ConstraintLayout, this cast
            // throws before any later id is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.message_view;
            DDTextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.secondary_input_field;
            TextInputEditText secondaryInputField = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInputField == null) {
                break missingId;
            }

            id = R.id.secondary_input_layout;
            TextInputLayout secondaryInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInputLayout == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new FormBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
                    cardView, labelView, inputField, inputLayout, contentLayout, messageView,
                    secondaryInputField, secondaryInputLayout);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view's id instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
