/*
 * Binds a layout holding a Lottie animation view, a RelativeLayout container and a title, with no
 * data variables. mapBindings fills 4 slots; the constructor passes slots 3, 1 and 2 to
 * LottieLoaderBinding as animation view, container and title, and keeps slot 0 as the
 * ConstraintLayout root. The only binding state is dirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings zeroes it, each under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieItemBinding extends LottieLoaderBinding {
    private static final IncludedLayouts includes = null;
    
    private static final SparseIntArray viewIds;
    
    private long dirtyFlags = -1L;
    
    @NonNull
    private final ConstraintLayout root;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lottie_item_container, 1);
        viewIds.put(R.id.lottie_item_title_view, 2);
        // animation_view lands in slot 3, which the constructor passes first because the
        // superclass takes the animation view as its first view argument.
        viewIds.put(R.id.animation_view, 3);
    }
    
    public LottieItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, includes, viewIds));
    }
    
    private LottieItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (LottieAnimationView) _bindings[3], (RelativeLayout) _bindings[1], (AppCompatTextView) _bindings[2]);
        this.root = (ConstraintLayout) _bindings[0] ;
        this.root.setTag(null);
        setRootTag(_root);
        // Called last so that every field is assigned before the first rebind is requested.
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
