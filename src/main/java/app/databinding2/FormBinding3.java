/*
 * Declares typed fields for a form layout: name and email text inputs with a TextInputLayout for
 * each, three radio buttons and a radio group, save and cancel buttons, a table row and a relative
 * container. The protected constructor is the only place the fields are set. It assigns the views
 * in the same order it receives them, so a subclass must pass each view in its declared position.
 * Swapping two arguments of the same type, such as the two text inputs or the two buttons, still
 * compiles but wires the wrong view.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding3 extends ViewDataBinding {

    @NonNull
    public final TableRow row;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final AppCompatRadioButton maleRadio;

    @NonNull
    public final AppCompatRadioButton femaleRadio;

    @NonNull
    public final AppCompatRadioButton otherRadio;

    @NonNull
    public final RadioGroup genderGroup;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatButton cancelButton;

    protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TableRow row
        , AppCompatButton saveButton
        , TextInputEditText nameInput
        , TextInputLayout nameLayout
        , TextInputEditText emailInput
        , TextInputLayout emailLayout
        , AppCompatRadioButton maleRadio
        , AppCompatRadioButton femaleRadio
        , AppCompatRadioButton otherRadio
        , RadioGroup genderGroup
        , RelativeLayout container
        , AppCompatButton cancelButton
        ) {
        // _localFieldCount tells the base class how many observable fields to track; this class
        // declares none of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.genderGroup = genderGroup;
        this.container = container;
        this.cancelButton = cancelButton;
    }
}
