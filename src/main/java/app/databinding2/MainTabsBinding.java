/*
 * Binds a tabbed screen that includes a toolbar layout and an error state layout alongside four
 * directly mapped views. Each include is a binding of its own. This binding registers both as
 * contained, forwards invalidation, the lifecycle owner and pending-binding checks to them, and
 * runs their bindings after clearing its own flags. Changes reported from the includes set bits 1
 * and 2 of dirtyFlags, and invalidateAll sets 4. executeBindings clears all of them at once
 * without reading which bit was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galroro.app.R;
import com.galroro.util.view.viewpager.ViewPager;
import com.google.android.material.tabs.TabLayout;

import app.viewstate.ErrorStateBinding;

public class MainTabsBinding extends TabsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new IncludedLayouts(7);
        // Slot 0, the root, contains both includes: layout_tool_bar fills binding slot 1 and
        // view_state_error fills slot 2. That is why the superclass receives bindings[1] and
        // bindings[2] as those binding types.
        INCLUDES.setIncludes(
                0, new String[]{"layout_tool_bar", "view_state_error"}, new int[]{1, 2},
                new int[]{R.layout.layout_tool_bar, R.layout.view_state_error});
    }

    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.progress_bar, 3);
        VIEW_IDS.put(R.id.content_layout, 4);
        VIEW_IDS.put(R.id.tab_layout, 5);
        VIEW_IDS.put(R.id.view_pager, 6);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags;

    public MainTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two includes and the four views in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, one per include, matching ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2, (ErrorStateBinding) bindings[2], (ProgressBar) bindings[3], (RelativeLayout) bindings[4], (TabLayout) bindings[5], (SettingsToolbarBinding) bindings[1], (ViewPager) bindings[6]);
        dirtyFlags = -1;

        // Making the include a contained binding routes any rebind it requests through this
        // binding.
        setContainedBinding(appBar);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setContainedBinding(toolBar);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 4 marks a full invalidation; it replaces any include bits already set rather than
            // adding to them.
            dirtyFlags = 4;
        }

        toolBar.invalidateAll();
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The includes are queried outside the lock; pending work in either one makes this binding
        // pending too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }

        if (appBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0: {
                return onToolbarChange((SettingsToolbarBinding) object, fieldId);
            }
            case 1: {
                return onErrorStateChange((ErrorStateBinding) object, fieldId);
            }
        }

        return false;
    }

    private boolean onToolbarChange(SettingsToolbarBinding toolbarBinding2, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    private boolean onErrorStateChange(ErrorStateBinding errorState, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Batch Data-Bindings.
        executeBindingsOn(toolBar);
        executeBindingsOn(appBar);
    }
}
