/*
 * Concrete binding for a layout with two coordinator layouts, a toolbar and a footer view.
 * mapBindings fills four slots: the root coordinator at 0, another tagged coordinator at 1, and
 * the toolbar and footer by ID at 2 and 3. The toolbar view is wrapped into its own binding
 * through ToolbarBinder.bind before it reaches the parent constructor. pendingFlags only tracks
 * whether a pass is due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentCoordinatorBindingImpl extends ContentCoordinatorBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        // Index 2 holds the raw toolbar view. The constructor wraps it, and uses null when the
        // view is absent.
        viewIdsToIndex.put(R.id.toolbar_binding, 2);
        viewIdsToIndex.put(R.id.footer_view, 3);
    }

    /**
     * Same scheme as the sibling bindings: -1 until the constructor's invalidateAll sets 1, and 0
     * after a pass.
     */
    private long pendingFlags = -1;

    public ContentCoordinatorBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, includedLayouts, viewIdsToIndex));
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    private ContentCoordinatorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is passed before slot 0 because the parent's argument order differs from the slot
        // order.
        super(component, root, 0,
                (CoordinatorLayout) bindings[1],
                (CoordinatorLayout) bindings[0],
                (bindings[2] != null) ? ToolbarBinder.bind((android.view.View) bindings[2]) : null,
                (android.view.View) bindings[3]
                );
        // Both coordinators were located by their binding tags; clearing the tags removes those
        // markers once mapping is done.
        this.leftCoordinator.setTag(null);
        this.rightCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
