/*
 * Binds an edit form that embeds an included toolbar layout as a nested binding. The constructor
 * maps 19 view slots, passes them to the superclass and registers the toolbar binding as a
 * contained child. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child, so the form and toolbar bind as one unit. Changes
 * reported by the toolbar come back through onFieldChange as local field 0 and set bit 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.util.view.SeekBarWithIntervals;
import com.galroro.util.view.TextViewCompatTint;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditFormBinding3 extends FormBinding5 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    // bit 0 (0x1L): the included toolbar changed, bit 1 (0x2L): full rebind
    private long dirtyFlags = -1;

    static {
        // The includes table is sized to the same 19 slots as mapBindings. setIncludes at index 0
        // records that the view in slot 0 contains one layout_tool_bar include whose binding lands
        // in slot 1, which is why viewIdMap starts at 2.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(0,
                new String[] {"layout_tool_bar"},
                new int[] {1},
                new int[] {R.layout.layout_tool_bar});
    }
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.options_layout, 2);
        viewIdMap.put(R.id.name_layout, 3);
        viewIdMap.put(R.id.name_input, 4);
        viewIdMap.put(R.id.first_check, 5);
        viewIdMap.put(R.id.second_check, 6);
        viewIdMap.put(R.id.help_text, 7);
        viewIdMap.put(R.id.edit_form_icon, 8);
        viewIdMap.put(R.id.second_card, 9);
        viewIdMap.put(R.id.bio_text, 10);
        viewIdMap.put(R.id.third_card, 11);
        viewIdMap.put(R.id.seek_bar, 12);
        viewIdMap.put(R.id.first_card, 13);
        viewIdMap.put(R.id.second_radio, 14);
        viewIdMap.put(R.id.first_radio, 15);
        viewIdMap.put(R.id.frame, 16);
        viewIdMap.put(R.id.submit_button, 17);
        viewIdMap.put(R.id.cancel_button, 18);
    }

    public EditFormBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }

    private EditFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: the toolbar binding at index 0, which matches the
        // localFieldId checked in onFieldChange.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (TableRow) bindings[16]
                , (AppCompatButton) bindings[17]
                , (CardLinearLayout) bindings[13]
                , (CardLinearLayout) bindings[9]
                , (CardLinearLayout) bindings[11]
                , (AppCompatRadioButton) bindings[15]
                , (AppCompatCheckBox) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (AppCompatRadioButton) bindings[14]
                , (AppCompatCheckBox) bindings[6]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (SeekBarWithIntervals) bindings[12]
                , (TextViewCompatTint) bindings[10]
                , (AppCompatButton) bindings[18]
                , (AppCompatTextView) bindings[7]
                , (SettingsToolbarBinding) bindings[1]
        );
        this.sliderLayout.setTag(null);
        // Registering the toolbar as a contained binding routes its change notifications into
        // onFieldChange.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the included toolbar observe with the same owner as the form instead of
        // keeping whatever owner it had before.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh of the form also refreshes the
        // toolbar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The form still reports pending bindings while the toolbar has any, even when its own
        // flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole toolbar object changed. With flags at 0, the OR yields 0x1 and
     * true is returned, so a rebind follows. Any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeToolbar(SettingsToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a toolbar change reported during this pass
        // sets a fresh bit that stays recorded.
        executeBindingsOn(toolbarBinding);
    }
}
