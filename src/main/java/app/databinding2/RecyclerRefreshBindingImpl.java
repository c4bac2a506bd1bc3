/*
 * Concrete binding for the refresh list layout. mapBindings fills three slots: the
 * SwipeRefreshLayout root at 0, the recycler view at 1 and the LinearLayout at 2. The constructor
 * passes them to the parent in the order inner root, list, refresh layout. pendingFlags is the
 * only state, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

public class RecyclerRefreshBindingImpl extends RecyclerRefreshBinding3
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        // R.id.container maps to slot 2, which becomes the parent's root field, while
        // R.id.recycler_view at 1 becomes recyclerView.
        viewIdsToIndex.put(R.id.recycler_view,1);
        viewIdsToIndex.put(R.id.container,2);
    }

    public RecyclerRefreshBindingImpl(@Nullable DataBindingComponent component, @NonNull View root ) {
        this(component, root, mapBindings(component, root, 3, includedLayouts, viewIdsToIndex));
    }

    /**
     * Starts at -1, so the binding is pending until the constructor's invalidateAll sets 1.
     */
    private long pendingFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private RecyclerRefreshBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (LinearLayout) bindings[2],
                (FlexibleRecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[0]
                );
        // refreshLayout is slot 0, the tree's root; clearing its tag removes the marker
        // mapBindings used to find it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules the first pass.
        invalidateAll();
    }

}
