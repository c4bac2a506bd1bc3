/*
 * Concrete binding for the app-bar layout. Static tables map tagged views, view IDs and one
 * included toolbar layout to slots in a bindings array. The private constructor casts each slot
 * into the parent's fields and then forces a first pass. A long bit mask of dirty flags, guarded
 * by synchronized(this), records pending work. invalidateAll sets bits, and so do changes reported
 * by the included toolbar binding. executeBindings clears the mask and then runs the toolbar
 * binding's own pending work.
 */
package app.databinding2;

import android.support.v7.graphics.drawable.RatingBarVectorFix;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class AppBarLayoutBindingImpl extends AppBarLayoutBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    static {
        // Eight slots in total. Indices 0 and 1 come from tagged views, whose tags the constructor
        // clears. Index 2 comes from the include below, and 3 to 7 from the ID table.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at index 1, the collapsing toolbar, and its binding is
        // stored at index 2, which the constructor casts to SettingsToolbarBinding.
        includedLayouts.setIncludes(1,
                new String[]{
                        "layout_tool_bar"
                },
                new int[]{
                        2
                },
                new int[]{
                        R.layout.layout_tool_bar
                }
                );
        // These views are found by ID. Each value is the index the constructor reads, e.g.
        // R.id.rating_bar lands at 5 and becomes ratingBar.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.app_bar, 3);
        viewIdsToIndex.put(R.id.name_text, 4);
        viewIdsToIndex.put(R.id.rating_bar, 5);
        viewIdsToIndex.put(R.id.tabs, 6);
        viewIdsToIndex.put(R.id.view_pager, 7);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending until invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public AppBarLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 entries ordered by the
        // tables above; the private constructor consumes it.
        this(component, root, mapBindings(component, root, 8, includedLayouts, viewIdsToIndex));
    }

    /**
     * Reached through onFieldChange when the included toolbar binding reports a change. Returning
     * true tells the base class a rebind is needed.
     */
    private boolean onToolbarChanged(SettingsToolbarBinding toolbarLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child is bound, so a change arriving during the child's
        // binding sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the included binding's pending work within this same pass.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child binding counts as pending for this one, even when this binding's own
        // flags are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding pending. The child is invalidated as well, so
            // the next pass rebinds it too.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        // requestRebind schedules executeBindings for a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the included toolbar binding registered by setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((SettingsToolbarBinding) variable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private AppBarLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1,
                (AppBarLayout) bindings[3],
                (CollapsingToolbarLayout) bindings[1],
                (CoordinatorLayout) bindings[0],
                (RatingBarVectorFix) bindings[5],
                (TabLayout) bindings[6],
                (AppCompatTextView) bindings[4],
                (SettingsToolbarBinding) bindings[2],
                (FragmentViewPager) bindings[7]
                );
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Registers the child as local field 0 so that its changes reach onFieldChange.
        setContainedBinding(this.toolbarLayout);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

}
