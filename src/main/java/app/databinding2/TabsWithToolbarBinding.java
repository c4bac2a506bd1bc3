/*
 * Binds a tab screen whose toolbar comes from an included layout, with no data variables.
 * mapBindings fills 7 slots, with slot 1 holding the included SettingsToolbarBinding. The
 * constructor passes a local field count of 1, so changes on field slot 0 reach onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the toolbar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class TabsWithToolbarBinding extends TabsBinding3 {
    private static final IncludedLayouts includes;
    
    private static final SparseIntArray viewIds;
    
    // bit 0: included toolbar changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;
    
    @NonNull
    private final LinearLayout root;
    
    static {
        includes = new IncludedLayouts(7);
        // Slot 0 includes layout_tool_bar and its binding goes to slot 1, so viewIds starts
        // numbering at 2.
        includes.setIncludes(0, new String[] {"layout_tool_bar"}, new int[] {1}, new int[] {R.layout.layout_tool_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tabs_with_toolbar_table_row, 2);
        viewIds.put(R.id.tabs, 3);
        viewIds.put(R.id.tabs_with_toolbar_image_view, 4);
        viewIds.put(R.id.tabs_with_toolbar_recycler_view, 5);
        viewIds.put(R.id.view_pager, 6);
    }
    
    public TabsWithToolbarBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 7 slots: the root, the included toolbar and the five ids in viewIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, includes, viewIds));
    }
    
    private TabsWithToolbarBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1, (ImageView) _bindings[4], (RecyclerView) _bindings[5], (TabLayout) _bindings[3], (SettingsToolbarBinding) _bindings[1], (TableRow) _bindings[2], (ViewPager2) _bindings[6]);
        this.root = (LinearLayout) _bindings[0] ;
        this.root.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(_root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The toolbar is invalidated separately afterwards because its dirty state lives
                // in its own binding.
                dirtyFlags = 0x2L;
        }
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one this binding declares; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((SettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(SettingsToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // A change on field 0 sets bit 0x1 and returns true, which tells the framework to
            // schedule a rebind; other field ids leave the flags untouched.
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
            // Clearing happens under the lock before any work, so a change flagged during
            // execution stays set for the next pass; the toolbar runs afterwards because its state
            // is not in these flags.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
