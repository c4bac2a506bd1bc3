/*
 * Binds the settings form layout, which includes a toolbar layout as a nested binding. The
 * constructor maps the root, the included toolbar and eight views into a ten-slot array, gives the
 * views to FormRowBinding and keeps the toolbar binding. Invalidation, pending checks, the
 * lifecycle owner and executeBindings are all forwarded to that toolbar binding, since this
 * binding has no variables of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galroro.util.view.LabelledSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SettingsFormBinding extends FormRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(10);
        // Declares that the view in slot 0, the root, includes layout_tool_bar, whose binding
        // lands in slot 1; that is why the id map below starts at 2.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_tool_bar"},
                new int[]{1},
                new int[]{com.galroro.app.R.layout.layout_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galroro.app.R.id.switch_compat_view_ciu, 2);
        sViewsWithIds.put(com.galroro.app.R.id.tiet_upstream_code, 3);
        sViewsWithIds.put(com.galroro.app.R.id.tiet_blacklist_merchants, 4);
        sViewsWithIds.put(com.galroro.app.R.id.til_offer_clip_options, 5);
        sViewsWithIds.put(com.galroro.app.R.id.tiet_offer_clip_options, 6);
        sViewsWithIds.put(com.galroro.app.R.id.btn_reset_account_details, 7);
        sViewsWithIds.put(com.galroro.app.R.id.btn_save_form, 8);
        sViewsWithIds.put(com.galroro.app.R.id.lbl_current_settings_title, 9);
    }

    /**
     * Starts at -1 so every bit is set; invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final SettingsToolbarBinding mboundView01;

    public SettingsFormBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TableRow) bindings[7]
                , (AppCompatButton) bindings[8]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[6]
                , (LabelledSpinner) bindings[2]
                , (RelativeLayout) bindings[0]
                , (AppCompatButton) bindings[9]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]
        );
        // Slot 1 holds the included toolbar's binding rather than a view; setContainedBinding
        // registers this binding as its container.
        this.mboundView01 = (SettingsToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView01.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the toolbar observes with the same lifecycle as this
        // binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pass after clearing the flags, so one executeBindings call on this
        // binding also brings the included layout up to date.
        executeBindingsOn(mboundView01);
    }
}
