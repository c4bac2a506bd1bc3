/*
 * Exposes the views of a form screen as public final fields. These are text inputs paired with
 * TextInputLayout wrappers for title, email, password and phone, an auto-complete category field,
 * a search field, a chip group, submit and cancel buttons, and the binding of an included toolbar
 * layout. A subclass finds and casts these views and passes them once to the protected
 * constructor, while the ViewDataBinding base handles root tracking and rebinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatAutoCompleteTextView categoryInput;
    @NonNull
    public final RelativeLayout formRoot;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final TextInputEditText titleInput;
    /**
     * Each TextInputLayout wraps the TextInputEditText declared just above it; the typed value is
     * read from the edit text, and the Material layout shows the hint and error state around it.
     */
    @NonNull
    public final TextInputLayout titleLayout;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TableRow tableRow;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    /**
     * Not a view but the nested binding of an included layout, whose own views are reached through
     * it. The concrete bindings in this package forward invalidation, pending checks and the
     * lifecycle owner to such toolbar bindings so that they rebind.
     */
    @NonNull
    public final SettingsToolbarBinding toolbarBinding;

    /**
     * Parameter order differs from field order. The four TextInputEditText and four
     * TextInputLayout parameters are each interchangeable to the compiler, so passing the email
     * input where the password input belongs would compile and fill the wrong field.
     */
    protected LoginFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView categoryInput
        , android.widget.TableRow tableRow
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.cardview.widget.CardView cardView
        , com.google.android.material.textfield.TextInputEditText titleInput
        , com.google.android.material.textfield.TextInputLayout titleLayout
        , androidx.appcompat.widget.AppCompatEditText searchInput
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , com.google.android.material.textfield.TextInputEditText phoneInput
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , com.google.android.material.chip.ChipGroup tagGroup
        , android.widget.RelativeLayout formRoot
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , SettingsToolbarBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryInput = categoryInput;
        this.tableRow = tableRow;
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.searchInput = searchInput;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.tagGroup = tagGroup;
        this.formRoot = formRoot;
        this.cancelButton = cancelButton;
        this.toolbarBinding = toolbarBinding;
    }

}
