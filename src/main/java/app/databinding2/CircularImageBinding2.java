/*
 * Binds a profile header layout with no variables or observed fields: the public constructor has
 * mapBindings collect five views into an array, and the private one hands them to
 * ProfileHeaderBinding3. The dirty-flag methods only track whether a first bind is still pending,
 * and executeBindings updates no views; it only clears the flag that invalidateAll sets.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galroro.app.R;

public class CircularImageBinding2 extends ProfileHeaderBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot 0 of the bindings array holds the root, and each listed id takes the slot given
        // here, which is why the array has five entries.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.textProfileLevel, 1);
        viewIdMap.put(R.id.imageAvatar, 2);
        viewIdMap.put(R.id.textView, 3);
        viewIdMap.put(R.id.textProfileSubTitle, 4);
    }

    public CircularImageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private CircularImageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galroro.util.view.CircularImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.galroro.app.util.widget.DDTextView) bindings[4]
            , (com.galroro.app.util.widget.DDTextView) bindings[1]
            , (com.galroro.app.util.widget.DDTextView) bindings[3]
            );
        // The container's tag is cleared after mapBindings has read the layout tags, and
        // setRootTag then records this binding on root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0, the single flag in the mapping below, is set; this replaces the
                // all-ones start value with 0x1, so hasPendingBindings stays true until
                // executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
