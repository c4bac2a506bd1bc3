/*
 * Binds a search input layout with three mapped views under a ConstraintLayout root: an input
 * layout, its edit text and an icon. There are no variables or observed fields. The constructor
 * maps the tree, hands the views to the superclass and marks everything dirty; a rebind only
 * clears the single dirty bit and changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SearchBarBinding extends SearchInputBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 3 follow the root in slot 0, which is why the constructor asks for four
        // slots.
        VIEW_IDS.put(R.id.input_layout, 1);
        VIEW_IDS.put(R.id.input_edit, 2);
        VIEW_IDS.put(R.id.icon_view, 3);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in reverse slot order: the icon from slot 3, the edit
        // text from slot 2 and the layout from slot 1.
        super(bindingComponent, root, 0, (AppCompatImageView) ((AppCompatImageView) bindings[3]), (TextInputEditText) ((TextInputEditText) bindings[2]), (TextInputLayout) ((TextInputLayout) bindings[1]));
        // Every bit stays set until invalidateAll narrows the flag to 1.
        dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
