/*
 * Concrete ItemHeaderBinding2 for a LinearLayout root that holds a thumbnail sub-layout and a
 * header text view. The public constructor has ViewDataBinding.mapBindings collect views into a
 * three-slot array indexed by the numbers in sViewsWithIds. The private constructor then passes
 * slots 1 and 2 to the superclass and keeps slot 0, the root LinearLayout. The binding has no
 * variables or observed fields, so its dirty flag only tracks whether a scheduled pass is still
 * pending, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearTextBinding extends ItemHeaderBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the indices read in the private constructor: thumb lands
        // in bindings[1] and header_title in bindings[2], while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb, 1);
        sViewsWithIds.put(R.id.header_title, 2);
    }

    @NonNull
    private final android.widget.LinearLayout container;

    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LinearTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for the root plus the two mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 1 is null, null is passed in its place; ThumbnailBinding2.bind is called only
        // when slot 1 holds a view.
        super(bindingComponent, root, 0
            , bindings[1] != null ? app.databinding2.ThumbnailBinding2.bind((android.view.View) bindings[1]) : null
            , (com.galroro.app.util.widget.DDTextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules the first pass, so a new instance reports
        // pending bindings until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and it replaces the all-ones initial value; with no
                // variables, only the difference between zero and nonzero matters to
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as handled and the value is discarded, because this binding
        // has no variables to hold it.
        boolean variableSet = true;
        return variableSet;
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
    }
}
