/*
 * Gives typed access to the views of the radio form layout, whose root is a ScrollView. These are
 * a text input with its edit field, two text labels, two radio buttons in a group, a submit button
 * and a footer text. inflate builds the view tree from R.layout.layout_form_radio and then calls
 * bind, which finds each of the nine children by id in a fixed order and fails on the first
 * missing one. The object only stores references and has no listeners or state of its own.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;
import com.google.android.material.textfield.TextInputLayout;

public final class RadioFormBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView helperText;

    @NonNull
    public final AppCompatRadioButton firstRadio;
    @NonNull
    public final AppCompatRadioButton secondRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatTextView footerText;

    private RadioFormBinding(@NonNull ScrollView rootView,
                             @NonNull TextInputLayout inputLayout,
                             @NonNull AppCompatEditText editText,
                             @NonNull AppCompatTextView labelText,
                             @NonNull AppCompatTextView helperText,
                             @NonNull AppCompatRadioButton firstRadio,
                             @NonNull AppCompatRadioButton secondRadio,
                             @NonNull RadioGroup radioGroup,
                             @NonNull AppCompatButton submitButton,
                             @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.labelText = labelText;
        this.helperText = helperText;

        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.submitButton = submitButton;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false. A non-null parent only supplies
        // layout params for the root, and attachment, if asked for, happens in the next step.
        View root = inflater.inflate(R.layout.layout_form_radio, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same lookups run on the inflated root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static RadioFormBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and set id first, so a break leaves id on the missing view for the
        // message below.
        missingId:
        {
            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.input_edit_text;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.helper_text;
            AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }

            id = R.id.first_radio;
            AppCompatRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.second_radio;
            AppCompatRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
            if (secondRadio == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.submit_button;
            AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The footerText field is filled from the view with id question_text.
            id = R.id.question_text;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView.
            return new RadioFormBinding((ScrollView) rootView,
                    inputLayout,
                    editText,
                    labelText,
                    helperText,
                    firstRadio,
                    secondRadio,
                    radioGroup,
                    submitButton,
                    footerText);
        }
        // Example: if input_layout and input_edit_text are found but label_text is missing, the
        // exception message names the label_text resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
