/*
 * Binds a form layout that has no data variables and contains one included toolbar layout.
 * mapBindings fills 13 slots; slot 1 receives the included SettingsToolbarBinding, and the other
 * slots become the typed views handed to FormBinding3. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar binding, so the two behave as
 * one unit. Its own executeBindings only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormBinding4 extends FormBinding3 {
    private static final IncludedLayouts includes;
    
    private static final SparseIntArray viewIds;
    
    private long dirtyFlags = -1L;
    
    @Nullable
    private final SettingsToolbarBinding toolbarBinding;
    
    static {
        includes = new IncludedLayouts(13);
        // Declares that the view in slot 0 includes layout_tool_bar and that its binding is stored
        // in slot 1, which is why slot 1 is absent from viewIds below.
        includes.setIncludes(0, new String[] {"layout_tool_bar"}, new int[] {1}, new int[] {R.layout.layout_tool_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.gender_group, 2);
        viewIds.put(R.id.male_radio, 3);
        viewIds.put(R.id.female_radio, 4);
        viewIds.put(R.id.other_radio, 5);
        viewIds.put(R.id.form_name_layout, 6);
        viewIds.put(R.id.input_edit, 7);
        viewIds.put(R.id.email_layout, 8);
        viewIds.put(R.id.email_input, 9);
        viewIds.put(R.id.frame, 10);
        viewIds.put(R.id.cancel_button, 11);
        viewIds.put(R.id.submit_button, 12);
    }
    
    public FormBinding4(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, includes, viewIds));
    }
    
    private FormBinding4(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (TableRow) _bindings[10], (AppCompatButton) _bindings[12], (TextInputEditText) _bindings[7], (TextInputLayout) _bindings[6], (TextInputEditText) _bindings[9], (TextInputLayout) _bindings[8], (AppCompatRadioButton) _bindings[3], (AppCompatRadioButton) _bindings[4], (AppCompatRadioButton) _bindings[5], (RadioGroup) _bindings[2], (RelativeLayout) _bindings[0], (AppCompatButton) _bindings[11]);
        this.toolbarBinding = (SettingsToolbarBinding) _bindings[1] ;
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbarBinding);
        this.container.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so a full rebind refreshes it; requestRebind comes last
        // so the scheduled pass finds both marked dirty.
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
        // Pending work in the included toolbar counts as pending here; it is checked outside this
        // lock because its flags belong to another object.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared first, then the toolbar's own pending bindings are run through
        // executeBindingsOn.
        executeBindingsOn(toolbarBinding);
    }
}
