/*
 * Binds a coordinator layout that includes a toolbar layout, and keeps the nested toolbar binding
 * in step with this one. The static includes table tells mapBindings that the view in slot 1 holds
 * the layout_tool_bar include, whose binding goes to slot 3. The content frame goes to slot 4.
 * onFieldChange treats local field 0 as the toolbar binding and sets dirtyFlags when it reports a
 * change. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on the
 * nested binding as well as on this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ToolbarLayoutBinding extends ContentCoordinatorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final FloatingButtonBinding toolBarBinding;

    private long dirtyFlags = -1L;

    static {
        // Five slots in all. setIncludes at index 1 names one include, layout_tool_bar, whose
        // binding lands in slot 3 and is built from R.layout.layout_tool_bar.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[]{"layout_tool_bar"}, new int[]{3}, new int[]{R.layout.layout_tool_bar});
        viewIdMap = new SparseIntArray();
        // Only the content frame is found by id; the other slots are filled from tags and the
        // include table.
        viewIdMap.put(R.id.content_frame, 4);
    }

    public ToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private boolean onAppBarChanged(SettingsToolbarBinding appBarBinding, int fieldId) {
        // field id 0 signals that every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks the nested toolbar as changed. Returning true tells the base class
                // that a rebind is needed.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested pass, so a change raised during that pass stays
            // set for the next one.
            dirtyFlags = 0;
        }
        // Runs any pending bindings of the toolbar binding right away, inside this binding's pass.
        ViewDataBinding.executeBindingsOn(appBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar binding also counts, so this binding reports pending
        // while either one is dirty.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from the 0x1 set by onAppBarChanged. Either nonzero value makes
            // hasPendingBindings return true.
            dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated before this binding's rebind is scheduled, so both are
        // dirty when the pass runs.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the toolbar binding follows the same lifecycle as this
        // one.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed field that onFieldChange handles as
        // 0. Slot 0 is the coordinator root, slot 4 the content frame and slot 3 the included
        // toolbar binding.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (SettingsToolbarBinding) bindings[3]
        );
        this.coordinator.setTag(null);
        // A FloatingButtonBinding is built only when slot 2 holds a view; otherwise the field
        // stays null.
        this.toolBarBinding = bindings[2] != null ? FloatingButtonBinding.bind((android.view.View) bindings[2]) : null;
        // Slot 1 is the view that holds the include, as named in the includes table.
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // nested binding go through this one.
        setContainedBinding(this.appBarBinding);
        setRootTag(root);
        invalidateAll();
    }

}
