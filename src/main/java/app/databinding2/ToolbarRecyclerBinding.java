/*
 * Binds a list screen with an app bar that wraps an included toolbar layout, plus a filter panel,
 * a rating bar, two recycler views and a subtitle. Construction fills ten slots, clears the tags
 * on the root and the app bar, registers the toolbar binding as a child and marks everything
 * dirty. Invalidation, pending checks, the lifecycle owner and execution then pass down to that
 * child, and its change notifications set this binding's own dirty bit.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarRecyclerBinding extends ScreenListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // There are 10 slots: the root at 0, the app bar at 1, the toolbar include at 2 and seven
        // ids at 3 to 9. The call setIncludes(1, …) places the include inside the view in slot 1,
        // so its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_tool_bar"},
            new int[] {2},
            new int[] {com.galroro.network.R.layout.layout_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galroro.network.R.id.panel_three, 3);
        sViewsWithIds.put(com.galroro.network.R.id.ratingBar, 4);
        sViewsWithIds.put(com.galroro.network.R.id.txtSubtitle, 5);
        sViewsWithIds.put(com.galroro.network.R.id.btnFilter, 6);
        sViewsWithIds.put(com.galroro.network.R.id.imageFilter, 7);
        sViewsWithIds.put(com.galroro.network.R.id.rvFilter, 8);
        sViewsWithIds.put(com.galroro.network.R.id.list, 9);
    }

    public ToolbarRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one local field, id 0, which onFieldChange sends to onChangeToolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.galroro.app.util.widget.DDButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.graphics.drawable.RatingBarVectorFix) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.galroro.util.view.recyclerview.MultiStateRecyclerView) bindings[9]
            , (SettingsToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slot 1 for the app bar is not listed in sViewsWithIds, so the view was found through its
        // tag; clearing that tag, like the root's, leaves it untagged.
        this.appBar.setTag(null);
        // The root in slot 0 is kept in a private field because none of the superclass constructor
        // arguments takes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full pass, while bit 0x1 is reserved for toolbar changes
                // reported through onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the toolbar binding's observations to the same lifecycle as
        // this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so that the base class requests a rebind; any other
     * id is ignored.
     */
    private boolean onChangeToolbar(SettingsToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            mDirtyFlags = 0;
        }
        // This runs after the flags are cleared, so a toolbar change that arrives during its pass
        // sets a fresh bit instead of being wiped.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
