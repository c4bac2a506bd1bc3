/*
 * Binds a row layout with a LinearLayout root and two text views to TextPairBinding, with no data
 * variables. The public constructor maps the view tree into three slots. The private constructor
 * hands slot 2 to TextPairBinding as the title and slot 1 as the subtitle, then marks the binding
 * dirty and requests a rebind. executeBindings only clears that mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;

public class StatusRowBinding extends TextPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for the two child ids; slot 0 holds the root LinearLayout, which the private
     * constructor reads.
     */
    @Nullable
    private static final SparseIntArray childIndexById = new SparseIntArray();

    static {
        childIndexById.put(R.id.subtitle_view, 1);
        childIndexById.put(R.id.status_row_title_view, 2);
    }

    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    public StatusRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, childIndexById));
    }

    private StatusRowBinding(DataBindingComponent bindingComponent, View root, Object[] childNodes) {
        // Slot 2 (status_row_title_view) becomes titleView and slot 1 (subtitle_view) becomes
        // subtitleView, following TextPairBinding's parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (DDTextView) childNodes[2]
                , (DDTextView) childNodes[1]
        );
        // Starts with every bit set. invalidateAll then sets the flag to 1 and requests a rebind,
        // so hasPendingBindings returns true until executeBindings clears it.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) childNodes[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The local field count passed to the parent is 0, so no observable field is tracked and this
     * never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
