/*
 * Binds a form screen that includes a toolbar layout as a nested SettingsToolbarBinding. The
 * static tables tell mapBindings where each view and the include go in an eight-slot array, and
 * the private constructor passes them to FormBinding2. A two-bit dirty flag tracks binding work:
 * bit 1 marks a full invalidate and bit 0 a change reported by the toolbar. Executing,
 * invalidating, pending checks and the lifecycle owner are all passed on to the nested binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;
import com.google.android.material.textfield.TextInputEditText;

public class ToolbarFormBinding extends FormBinding2 {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(8);
        // Declares that the view at slot 0 holds one include named layout_tool_bar, whose binding
        // is built from R.layout.layout_tool_bar and stored at slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_tool_bar"}, new int[]{1}, new int[]{R.layout.layout_tool_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.editPassword, 2);
        viewIdMap.put(R.id.layoutButtonBar, 3);
        viewIdMap.put(R.id.textStatus, 4);
        viewIdMap.put(R.id.editEmail, 5);
        viewIdMap.put(R.id.buttonSecondary, 6);
        viewIdMap.put(R.id.buttonPrimary, 7);
    }

    public ToolbarFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ToolbarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is observed as local field 0.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[7], (AppCompatButton) bindings[6], (TextInputEditText) bindings[5], (TextInputEditText) bindings[2], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0], (SettingsToolbarBinding) bindings[1], (DDTextView) bindings[4]);
        this.rootLayout.setTag((Object) null);
        // Registers the toolbar binding as a child of this binding, so that its changes arrive
        // through onFieldChange with localFieldId 0.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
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
            case 0:
                return onToolbarChanged((SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onToolbarChanged(SettingsToolbarBinding Object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: with dirtyFlags at 0, a toolbar change with fieldId 0 sets it to 0x1,
                // so hasPendingBindings returns true, and the true result lets a rebind be
                // requested.
                this.dirtyFlags |= ((long) 1);
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1;

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
