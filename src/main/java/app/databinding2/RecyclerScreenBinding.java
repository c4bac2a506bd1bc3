/*
 * Binds a screen made of a LinearLayout root, an included toolbar layout, a view stub and a
 * MultiStateRecyclerView to the fields of RecyclerStateBinding. The static tables tell mapBindings
 * that slot 1 holds the included toolbar binding, and that slots 2 and 3 hold the stub and the
 * recycler. The toolbar binding counts as local field 0, and invalidation, pending checks,
 * execution and the lifecycle owner are all forwarded to it. Execution also reaches the stub's
 * binding once the stub has been inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.galroro.app.R;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

public class RecyclerScreenBinding extends RecyclerStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;

    // holder for observable flags
    private long dirtyFlags = -1L;

    static {
        // Four slots. The included layout_tool_bar sits inside the view at index 0, the root, and
        // its binding goes to slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"layout_tool_bar"},
                new int[]{1},
                new int[]{R.layout.layout_tool_bar});
        viewIndexById = new SparseIntArray();

        // view id --> index in the bindings array
        viewIndexById.put(R.id.stub, 2);
        viewIndexById.put(R.id.recycler_view, 3);
    }

    public RecyclerScreenBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewIndexById));
    }

    private RecyclerScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the toolbar binding. The stub is wrapped in
        // a ViewStubProxy so its binding can be reached after inflation.
        super(component, view, 1,
                (MultiStateRecyclerView) bindings[3],
                (LinearLayout) bindings[0],
                (SettingsToolbarBinding) bindings[1],
                new ViewStubProxy((ViewStub) bindings[2]));
        // Clears the root layout's tag after mapping; setRootTag below stores this binding on the
        // root view instead.
        container.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is routed through this binding.
        setContainedBinding(toolbarBinding);
        // Lets a binding inflated later from the stub know its containing binding.
        this.stub.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }

    // field id 0 reports a change of the whole included toolbar binding
    private boolean onChangeToolbarBinding(SettingsToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 1 on top of any pending bits. For example, after invalidateAll the
                // value 2 becomes 3, and executeBindings later clears it to 0.
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit, separate from bit 1, which records a toolbar change.
            dirtyFlags = 2;
        }
        // Invalidates the toolbar as well, so both bindings re-run on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the toolbar binding keeps its own flags.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings through the base class. The stub's
        // binding is null until the stub is inflated, hence the check.
        executeBindingsOn(toolbarBinding);
        if (this.stub.getBinding() != null) {
            executeBindingsOn(stub.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarBinding((SettingsToolbarBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the toolbar binding too, so it observes with the same owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
