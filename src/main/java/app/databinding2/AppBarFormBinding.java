/*
 * Holds typed references to nine views of a form screen: an app bar layout, a toolbar, a text
 * input layout and its edit field, an expandable list, a chip, a divider, and cancel and save
 * buttons. The abstract class only stores what a subclass passes to its constructor. It declares
 * no variables, no bind methods and no rebinding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AppBarFormBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final TextInputEditText inputEdit;

    @NonNull
    public final ExpandableListView expandableList;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Chip chip;

    protected AppBarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, AppCompatButton cancelButton, AppCompatButton saveButton,
            MaterialDivider divider, TextInputEditText inputEdit,
            ExpandableListView expandableList, TextInputLayout inputLayout, Toolbar toolbar,
            Chip chip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.divider = divider;
        this.inputEdit = inputEdit;
        this.expandableList = expandableList;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.chip = chip;
    }
}
