/*
 * Concrete binding for the app-bar content screen that embeds two child layouts, a toolbar and a
 * fast scroller, as nested bindings. The static tables tell mapBindings where each included layout
 * and each id-tagged view lands in a seven-slot array. The constructor passes those slots up to
 * AppBarContentBinding. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to both nested bindings. Changes the nested bindings report set bits in dirtyFlags, so
 * this binding rebinds too.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MainContentBinding2 extends AppBarContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // One entry per slot. setIncludes(1, …) says the view in slot 1 contains a layout_tool_bar
        // include whose root lands in slot 4, and setIncludes(2, …) puts the fast_scroller include
        // of slot 2 into slot 5.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, 
            new String[] {"layout_tool_bar"},
            new int[] {4},
            new int[] {R.layout.layout_tool_bar});
        includes.setIncludes(2, 
            new String[] {"fast_scroller"},
            new int[] {5},
            new int[] {R.layout.fast_scroller});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_container, 3);
        viewIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    // bit 0: fastScroller changed, bit 1: footer changed, bit 2: full rebind
    private long dirtyFlags = -1;
    public MainContentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private MainContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two ids handled in onFieldChange: 0 for fastScroller and
        // 1 for footer.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (app.databinding2.FastScrollerBinding) bindings[5]
            , bindings[3] != null ? app.databinding2.TextRelativeBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (app.databinding2.SettingsToolbarBinding) bindings[4]
            );
        this.appBar.setTag(null);
        this.container.setTag(null);
        // setContainedBinding makes footer a child of this binding, so the child's rebind requests
        // go through this one; the same is done for fastScroller below.
        setContainedBinding(this.footer);
        // Slot 2 is the parent of the fast_scroller include; it is kept here because the base
        // class has no field for it.
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        setContainedBinding(this.fastScroller);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        fastScroller.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child, and the first pending source returns true;
        // for example, dirtyFlags 0 with footer pending still gives true.
        if (fastScroller.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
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
                return onFastScrollerChanged((app.databinding2.SettingsToolbarBinding) object, fieldId);
            case 1 :
                return onFooterChanged((app.databinding2.FastScrollerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFooterChanged(app.databinding2.FastScrollerBinding Footer, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change: it sets bit 0x2 and returns true so the base
            // class schedules a rebind; other ids return false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFastScrollerChanged(app.databinding2.SettingsToolbarBinding FastScroller, int fieldId) {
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
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit instead of being wiped.
        executeBindingsOn(fastScroller);
        executeBindingsOn(footer);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fastScroller.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }
}
