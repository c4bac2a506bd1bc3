/*
 * Binds a card layout that has no data variables. The constructor maps the inflated view tree into
 * a slot array, hands slots 1 to 9 to the superclass as typed views and keeps slot 0 as the
 * CardLinearLayout root. dirtyFlags is the only binding state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without updating any view, each under
 * the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;

public class CardItemBinding4 extends PostFooterBinding {
    private static final IncludedLayouts includes = null;
    
    /**
     * Maps each view id to its slot in the array that mapBindings builds; for example R.id.icon
     * goes to slot 3, which the constructor casts to DDImageView and passes on.
     */
    private static final SparseIntArray viewIds;
    
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    
    @NonNull
    private final CardLinearLayout root;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.label_text, 1);
        viewIds.put(R.id.comments, 2);
        viewIds.put(R.id.icon, 3);
        viewIds.put(R.id.card_item_container, 4);
        viewIds.put(R.id.subtitle, 5);
        viewIds.put(R.id.label3, 6);
        viewIds.put(R.id.likes, 7);
        viewIds.put(R.id.store_text, 8);
        viewIds.put(R.id.action, 9);
    }
    
    public CardItemBinding4(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 10 is the slot count: the root at index 0 plus the nine ids in viewIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, includes, viewIds));
    }
    
    private CardItemBinding4(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (FrameLayout) _bindings[4], (DDImageView) _bindings[3], (DDTextView) _bindings[6], (DDTextView) _bindings[5], (TextViewCompatTint) _bindings[9], (DDTextView) _bindings[7], (DDTextView) _bindings[2], (DDTextView) _bindings[1], (DDTextView) _bindings[8]);
        this.root = (CardLinearLayout) _bindings[0] ;
        this.root.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
