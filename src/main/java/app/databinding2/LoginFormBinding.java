/*
 * Binds the sign-up form by looking up eleven ids in a fixed order, then passes the found views as
 * one array to the private constructor, which casts each slot to its field's type. The ids array
 * in bind and the indexes in the constructor must stay in step: slot 0 is primary_button for
 * firstButton, slot 1 is label_view for secondButton, and so on up to check_box in slot 10.
 * inflate builds the form with no parent and then binds it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the sign-up form (layout form_sign_up): user name, email, password and its
 * repeat, the terms check box and the two buttons. All views are required.
 */
public final class LoginFormBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    /** The user name. */
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final TextInputLayout codeLayout;
    /** The email address. */
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout messageLayout;
    /** The password. */
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    /** The password repeated. */
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final CheckBox checkBox;

    /**
     * A view of the wrong class at any index throws ClassCastException here, after bind has
     * already checked that every view exists.
     */
    private LoginFormBinding(@NonNull LinearLayout root, @NonNull View[] views) {
        this.rootLayout = root;
        this.firstButton = (AppCompatButton) views[0];
        this.secondButton = (AppCompatButton) views[1];
        this.codeInput = (TextInputEditText) views[2];
        this.codeLayout = (TextInputLayout) views[3];
        this.nameInput = (TextInputEditText) views[4];
        this.messageLayout = (TextInputLayout) views[5];
        this.phoneInput = (TextInputEditText) views[6];
        this.phoneLayout = (TextInputLayout) views[7];
        this.emailInput = (TextInputEditText) views[8];
        this.emailLayout = (TextInputLayout) views[9];
        this.checkBox = (CheckBox) views[10];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater makes no layout params for the root, so the caller's
        // container supplies them when the form is added.
        return bind(inflater.inflate(R.layout.form_sign_up, null, false));
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View root) {
        // Looked up in field order; the first missing view is reported.
        int[] ids = {R.id.primary_button, R.id.label_view, R.id.code_input, R.id.code_layout,
                R.id.name_input, R.id.message_layout, R.id.phone_input, R.id.phone_layout,
                R.id.email_input, R.id.email_layout, R.id.check_box};
        // The array has the same length as ids, so each index lines up with exactly one id.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Only the root's children are searched, so an id on the root itself is never found.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Example: if email_input is absent, the loop finds the first eight views, stops
                // at i = 8, and the message names email_input.
                String missingId = root.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root is cast to LinearLayout only after all eleven lookups pass.
        return new LoginFormBinding((LinearLayout) root, views);
    }
}
