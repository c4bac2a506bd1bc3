/*
 * Concrete DealEditBindingBase for a RelativeLayout root that contains a LinearLayout, a view
 * bound through TextInputBinding, an included toolbar layout and a set of form views. sIncludes
 * tells mapBindings to put the layout_tool_bar include's binding in slot 3, and sViewsWithIds
 * numbers the other IDs from 2 to 15. The private constructor casts those slots into the
 * superclass parameters and keeps slots 1 and 3 itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also act on the toolbar binding, so the two stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarFormBinding2 extends DealEditBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The capacity 16 matches the mapBindings count. setIncludes(0, ...) records that the
        // include sits inside the view at slot 0 and that its binding goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
                sIncludes.setIncludes(0
            , new String[] {"layout_tool_bar"}
            , new int[] {3}
            , new int[] {app.databinding2.R.layout.layout_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 3 do not appear here: 0 is the root, 1 is read as the LinearLayout kept
        // in rootLayout3, and 3 receives the toolbar include.
        sViewsWithIds.put(R.id.root_container, 2);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.description_layout, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.description_card, 7);
        sViewsWithIds.put(R.id.info, 8);
        sViewsWithIds.put(R.id.format, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.image_card, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
        sViewsWithIds.put(R.id.delete_image, 13);
        sViewsWithIds.put(R.id.add_image, 14);
        sViewsWithIds.put(R.id.row_container, 15);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout3;
    /**
     * This field is filled from slot 3, where mapBindings places the include's binding object
     * rather than a view.
     */
    @Nullable
    private final app.databinding2.SettingsToolbarBinding toolbarBinding;

    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ToolbarFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped by TextInputBinding.bind when it holds a view and passed as null
        // otherwise. The other arguments are direct casts chosen by index, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TableRow) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.galroro.editor.aztec.editor.toolbar.AztecToolbar) bindings[9]
            , (com.galroro.util.view.LabelledSpinner) bindings[4]
            , bindings[2] != null ? app.databinding2.TextInputBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[1];
        this.rootLayout3.setTag(null);
        this.toolbarBinding = (app.databinding2.SettingsToolbarBinding) bindings[3];
        // Registering the toolbar binding as contained makes this binding its parent.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the include here means one invalidateAll on this binding also marks the
        // toolbar's views for refresh.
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
        // Pending work in the include counts as pending work here, so anything waiting on
        // hasPendingBindings also waits for the toolbar.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so anything it observes through that owner
        // follows the same lifecycle as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's pending bindings run inside this pass, after this binding's own flag has
        // been cleared.
        executeBindingsOn(toolbarBinding);
    }
}
