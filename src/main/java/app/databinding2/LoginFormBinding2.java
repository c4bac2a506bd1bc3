/*
 * Gives typed access to a login form layout with a RelativeLayout root: two buttons, three text
 * inputs each inside its own text input layout, and a footer row. inflate and inflateWithParent
 * inflate form_login and pass the result to bind. bind finds all nine children in a fixed order
 * and either builds the binding or throws, naming the first missing id. The fields are final, so
 * callers read the same views for the life of the binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding2 implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, unlike the child views, which are public
     * fields.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputLayout nameLayout;

    private LoginFormBinding2(@NonNull RelativeLayout root,
                              @NonNull AppCompatButton positiveButton,
                              @NonNull AppCompatButton negativeButton,
                              @NonNull TextInputEditText emailInput,
                              @NonNull TextInputEditText passwordInput,
                              @NonNull TextInputEditText nameInput,
                              @NonNull LinearLayout footerLayout,
                              @NonNull TextInputLayout emailLayout,
                              @NonNull TextInputLayout passwordLayout,
                              @NonNull TextInputLayout nameLayout) {
        this.rootLayout = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
        this.footerLayout = footerLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.nameLayout = nameLayout;
    }

    /**
     * Returns the RelativeLayout given to bind, which is the same view inflateWithParent may have
     * added to the parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LoginFormBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates with attach set to false and attaches by hand below. The returned view is then
        // the layout root itself rather than the parent, and bind needs that root to find the
        // children under it.
        View root = inflater.inflate(R.layout.form_login, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFormBinding2 bind(@NonNull View root) {
        // Tracks the id being looked up; after a failed lookup it is left at that id for the error
        // message.
        int i;
        missingId:
        {
            i = R.id.positive_button;
            // Lookups run in this order and stop at the first null, so if several views are
            // missing only the earliest in this sequence is reported.
            AppCompatButton positiveButton = (AppCompatButton) ViewBindings.findChildViewById(root, i);
            if (positiveButton != null) {
                i = R.id.negative_button;
                AppCompatButton negativeButton = (AppCompatButton) ViewBindings.findChildViewById(root, i);
                if (negativeButton != null) {
                    i = R.id.email_edit;
                    TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(root, i);
                    if (emailInput != null) {
                        i = R.id.password_edit;
                        TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(root, i);
                        if (passwordInput != null) {
                            i = R.id.name_edit;
                            TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(root, i);
                            if (nameInput != null) {
                                i = R.id.footer_layout;
                                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(root, i);
                                if (footerLayout != null) {
                                    i = R.id.email_layout;
                                    TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(root, i);
                                    if (emailLayout != null) {
                                        i = R.id.password_layout;
                                        TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(root, i);
                                        if (passwordLayout != null) {
                                            i = R.id.name_layout;
                                            TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(root, i);
                                            if (nameLayout != null) {
                                                // Reached only when all nine lookups succeed; the
                                                // cast needs the inflated root to be a
                                                // RelativeLayout.
                                                return new LoginFormBinding2((RelativeLayout) root, positiveButton, negativeButton, emailInput, passwordInput, nameInput, footerLayout, emailLayout, passwordLayout, nameLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout with no footer_layout child leaves i at R.id.footer_layout, and
        // getResourceName turns it into the package-qualified name shown in the exception.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
