/*
 * Concrete binding for the toolbar layout, whose only view is the root Toolbar at slot 0. There
 * are no includes or ID-mapped views, so both static tables are null. pendingFlags marks whether a
 * pass is due: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl2 extends SettingsToolbarBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        viewIdsToIndex = null;
    }

    public ToolbarBindingImpl2(@Nullable DataBindingComponent component, @NonNull View root) {
        // One slot only: mapBindings fills index 0 with the root view found by its tag.
        this(component, root, mapBindings(component, root, 1, includedLayouts, viewIdsToIndex));
    }

    /**
     * Starts at -1, so the binding is pending until the constructor's invalidateAll sets 1.
     */
    private long pendingFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ToolbarBindingImpl2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (Toolbar) bindings[0]
                );
        // Clears the marker tag on the Toolbar once mapping is done.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules its first pass.
        invalidateAll();
    }

}
