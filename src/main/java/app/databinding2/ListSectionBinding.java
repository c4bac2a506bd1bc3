/*
 * Binds a section layout made of a title text and a RecyclerView, with no data variables.
 * mapBindings fills 3 slots; slots 1 and 2 go to RecyclerSectionBinding, and slot 0 is kept as the
 * root. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears the
 * flags, since nothing is bound to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.DDTextView;

public class ListSectionBinding extends RecyclerSectionBinding {
    private static final IncludedLayouts includes = null;
    
    private static final SparseIntArray viewIds;
    
    private long dirtyFlags = -1L;
    
    @NonNull
    private final ConstraintLayout root;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.list_section_title, 1);
        // These slot numbers must match the indexes cast in the private constructor, which treats
        // slot 2 as the RecyclerView.
        viewIds.put(R.id.list, 2);
    }
    
    public ListSectionBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includes, viewIds));
    }
    
    private ListSectionBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (DDTextView) _bindings[1], (RecyclerView) _bindings[2]);
        this.root = (ConstraintLayout) _bindings[0] ;
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root view.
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
