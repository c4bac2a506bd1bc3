/*
 * Concrete binding for the circular avatar layout. The constructor maps three slots: the root
 * ConstraintLayout at 0, and the avatar and name view by ID at 1 and 2. It keeps the root
 * privately and schedules a first pass. A single pendingFlags value, guarded by
 * synchronized(this), marks whether a pass is due. executeBindings has no view updates to make and
 * only clears that value.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;

public class CircularAvatarBindingImpl extends CircularAvatarBinding2
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    static {
        // The layout has no include tags, so mapBindings gets null for the include table.
        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.avatar,1);
        viewIdsToIndex.put(R.id.circular_avatar_name_view,2);
    }

    @NonNull
    private final ConstraintLayout root;
    /**
     * Starts at -1, so the binding is pending until the constructor's invalidateAll replaces it
     * with 1.
     */
    private long pendingFlags = -1;

    public CircularAvatarBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, includedLayouts, viewIdsToIndex));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means pending, because hasPendingBindings only compares against
            // zero.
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

    private CircularAvatarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (CircularImageView) bindings[1],
                (DDTextView) bindings[2]
                );
        // Slot 0 is the layout root. The parent has no field for it, so it is kept here.
        this.root = (ConstraintLayout) bindings[0];
        // The binding tag was only needed by mapBindings to find this view; clearing it removes
        // the marker from the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
