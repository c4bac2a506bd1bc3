/*
 * Data-binding class for a form whose layout includes a toolbar layout: it maps the inflated views
 * into 17 slots, hands them to the LoginFormBinding3 superclass and keeps a dirty-flag field. The
 * toolbar's SettingsToolbarBinding is a contained binding: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it, and its changes come back through
 * onFieldChange as local field 0. executeBindings sets no view values of its own; it only clears
 * the flags and rebinds the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

public class EditPostBinding extends LoginFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 17 slots must match the count passed to mapBindings; index 0, the root, includes
        // layout_tool_bar, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"layout_tool_bar"},
            new int[] {1},
            new int[] {R.layout.layout_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 to 16; for example R.id.storeCat lands in slot 11, which
        // is the first view passed to the superclass constructor.
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.descriptionLayout, 3);
        sViewsWithIds.put(R.id.endDate, 4);
        sViewsWithIds.put(R.id.endDateLayout, 5);
        sViewsWithIds.put(R.id.endTime, 6);
        sViewsWithIds.put(R.id.endTimeLayout, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.priceLayout, 9);
        sViewsWithIds.put(R.id.storeButton, 10);
        sViewsWithIds.put(R.id.storeCat, 11);
        sViewsWithIds.put(R.id.storeList, 12);
        sViewsWithIds.put(R.id.storeTitle, 13);
        sViewsWithIds.put(R.id.storeUrl, 14);
        sViewsWithIds.put(R.id.storeUrlLayout, 15);
        sViewsWithIds.put(R.id.submitButton, 16);
    }

    /**
     * Starts with all bits set so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    public EditPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EditPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for observing the included toolbar
        // binding, which onFieldChange matches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (android.widget.TableRow) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (SettingsToolbarBinding) bindings[1]
            );
        this.formRoot.setTag(null);
        // Registers the toolbar binding as a child so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only here and bit 0x1 only by onChangeToolBar; nothing tests
                // single bits, so any non-zero value means pending work.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then the toolbar's, so pending work in either one
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding registered through setContainedBinding.
            case 0 :
                return onChangeToolBar((SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(SettingsToolbarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) dirties this binding; any other field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar rebinds, so a change that arrives during that
            // rebind sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
