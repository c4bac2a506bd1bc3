/*
 * Binds a root ViewGroup holding a ViewStub, a FlexibleRecyclerView and a button. mapBindings
 * fills four slots: the root at 0, then the stub, the recycler and the button. The private
 * constructor wraps slot 1 in a ViewStubProxy before passing the views to the superclass. The
 * proxy is told which binding contains it, and executeBindings forwards a pass to the stub's own
 * binding once the stub has been inflated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;

/**
 * Concrete RecyclerButtonBinding for a root layout with a stub, a recycler and a button.
 */
public class StubContainerBinding extends RecyclerButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are read back by these indices in the private constructor, and slot 0 is
        // the root, which gives the count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stub, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    @NonNull
    private final android.view.ViewGroup root;

    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StubContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StubContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The raw ViewStub is wrapped before the super call because the superclass field holds a
        // ViewStubProxy, not the stub itself.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        // this.root is slot 0 cast to ViewGroup, while the bare root passed to setRootTag below is
        // the constructor's View parameter with the same name.
        this.root = (android.view.ViewGroup) bindings[0];
        this.root.setTag(null);
        // Registering this binding with the proxy lets it connect the inflated layout's binding to
        // this one when the stub inflates.
        this.stub.setContainingBinding(this);
        setRootTag(root);
        // This makes the new binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is checked under the lock so the 64-bit value is read whole; a pending pass
            // in the stub's binding is not checked here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as handled, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever schedules a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (stub.getBinding() != null) {
            // executeBindingsOn runs the inflated stub's pending bindings now, as part of this
            // pass.
            executeBindingsOn(stub.getBinding());
        }
    }
}
