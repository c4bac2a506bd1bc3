/*
 * Binds the form screen layout, whose views sit under a ConstraintLayout root, to the fields of
 * AppBarFormBinding. A static table maps nine view ids to slots 1 to 9 of the array that
 * mapBindings fills, with slot 0 being the root. The private constructor casts each slot and hands
 * the views to the parent. No variables or observables are handled, so the dirty flag only records
 * whether a rebind was requested, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormScreenBinding extends AppBarFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // holder for observable flags
    private long dirtyFlags = -1L;

    static {
        // Null tells mapBindings that this layout has no included layouts to resolve.
        includedLayouts = null;
        viewIndexById = new SparseIntArray();

        // view id --> index in the bindings array
        viewIndexById.put(R.id.app_bar, 1);
        viewIndexById.put(R.id.app_toolbar, 2);
        viewIndexById.put(R.id.app_toolbar_title, 3);
        viewIndexById.put(R.id.edit_input_layout, 4);
        viewIndexById.put(R.id.edit_text, 5);
        viewIndexById.put(R.id.guideline, 6);
        viewIndexById.put(R.id.subjects_expand, 7);
        viewIndexById.put(R.id.search_button, 8);
        viewIndexById.put(R.id.go_button, 9);
    }

    public FormScreenBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 10 is the array size: slot 0 for the root plus the nine mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIndexById));
    }

    private FormScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order. For example, slot 9
        // (go_button) comes before slot 8 (search_button), and slot 3, the app_toolbar_title view,
        // is cast to Chip.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (AppCompatButton) bindings[9],
                (AppCompatButton) bindings[8],
                (MaterialDivider) bindings[6],
                (TextInputEditText) bindings[5],
                (ExpandableListView) bindings[7],
                (TextInputLayout) bindings[4],
                (Toolbar) bindings[2],
                (Chip) bindings[3]);
        // Clears the root layout's tag once the views have been mapped; setRootTag then stores
        // this binding on the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flag from -1 to 1 and requests a rebind, so a pass is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no change is ever
        // reported as handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted; the value is not kept.
        return true;
    }
}
