/*
 * Binds a layout whose root includes one nested layout, held as a SettingsToolbarBinding, plus
 * three id-mapped views, and hands all four to SearchListBaseBinding. The toolbar is the only
 * observed local field: its changes set bit 0x1 of mDirtyFlags, invalidateAll sets 0x2, and
 * executeBindings clears both and runs the toolbar's pending bindings. The lifecycle owner and
 * invalidation are forwarded to the toolbar, so the two behave as one binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class SearchToolbarBinding extends SearchListBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root view at index 0, fills slot 1 of the mapped array, and
        // is inflated from R.layout.layout_tool_bar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {1},
            new int[] {com.galroro.R.layout.layout_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galroro.R.id.search_edit_text, 2);
        sViewsWithIds.put(com.galroro.R.id.history_view, 3);
        sViewsWithIds.put(com.galroro.R.id.suggestion_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.galroro.util.view.SearchEditText) bindings[2]
            , (SettingsToolbarBinding) bindings[1]
            , (com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView) bindings[3]
            , (com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView) bindings[4]
            );
        // Marks toolBar as contained by this binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1 bit; nothing is lost, because
                // executeBindings handles both bits the same way.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts, so a clean parent with a dirty toolbar
        // still reports true.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(SettingsToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets the toolbar bit and returns true; any
            // other field id returns false and leaves the flags unchanged.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the toolbar runs its own bindings in the same pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
