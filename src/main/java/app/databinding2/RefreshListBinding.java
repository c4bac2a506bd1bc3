/*
 * Binds the recycler swipe refresh layout, whose root is the swipe refresh container and whose
 * only mapped child is the recycler view; there are no variables or observed fields. The flag
 * methods only set, test and clear one dirty bit under the instance lock, and executeBindings
 * touches no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galroro.app.R;

public class RefreshListBinding extends RecyclerRefreshBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root, so the recycler view goes in slot 1 and mapBindings needs two slots.
        VIEW_IDS.put(R.id.recycler_view, 1);
    }

    private long dirtyFlags;

    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the SwipeRefreshLayout, taken from slot 0, so the layout root must be
        // of that type.
        super(bindingComponent, root, 0, (RecyclerView) ((RecyclerView) bindings[1]), (SwipeRefreshLayout) ((SwipeRefreshLayout) bindings[0]));
        dirtyFlags = -1;
        // Clears the root view's tag, reaching it through swipeRefresh because no separate root
        // field is kept.
        this.swipeRefresh.setTag(null);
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
