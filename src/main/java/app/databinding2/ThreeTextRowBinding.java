/*
 * Binds a LinearLayout row holding three text views to the fields of ThreeTextBinding. The static
 * id table puts point1_text, point2_text and point3_text in slots 1 to 3 of the mapped array, with
 * slot 0 being the root. No variables or observables are handled, so the dirty flag only records
 * that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;

public class ThreeTextRowBinding extends ThreeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // holder for observable flags
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIndexById = new SparseIntArray();

        // view id --> index in the bindings array
        viewIndexById.put(R.id.point1_text, 1);
        viewIndexById.put(R.id.point2_text, 2);
        viewIndexById.put(R.id.point3_text, 3);
    }

    public ThreeTextRowBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 4 is the array size: the root plus the three texts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewIndexById));
    }

    private ThreeTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes indexes 1 to 3 in order: first, second and third text.
        super(bindingComponent, root, 0,
                (DDTextView) bindings[1],
                (DDTextView) bindings[2],
                (DDTextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the row's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flag from -1 to 1 and requests the first rebind.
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
            // True from construction until executeBindings runs, and again after each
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
        // localFieldCount is 0, so no field change is ever reported as handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and the value is not kept.
        return true;
    }
}
