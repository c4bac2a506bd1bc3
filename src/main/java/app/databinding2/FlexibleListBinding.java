/*
 * Maps a constraint-layout root that holds a retry button, a flexible recycler view and a view
 * stub into RecyclerViewBinding, wrapping the stub in a ViewStubProxy. The view tree is read into
 * a four-slot array, the proxy is told that this binding contains it, and the binding is marked
 * dirty. executeBindings clears the flag and, once the stub has been inflated into its own
 * binding, also runs that binding's pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FlexibleListBinding extends RecyclerViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Slots are indexes into mapBindings' array: content_stub in slot 1 becomes the proxy, and the
    // recycler view in slot 2 and retry_button in slot 3 go to the base class.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.content_stub, 1);
    viewIds.put(R.id.flexible_list_recycler_view, 2);
    viewIds.put(R.id.retry_button, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FlexibleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  private FlexibleListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView) bindings[2]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1]) );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Linking the proxy to this binding lets a binding later inflated from the stub be treated as
    // its child.
    this.viewStub.setContainingBinding(this);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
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
      mDirtyFlags = 0;
    }
    // Until the stub is inflated getBinding returns null, and nothing happens beyond clearing the
    // flag.
    if(viewStub.getBinding() != null) {
      executeBindingsOn(viewStub.getBinding());
    }
  }
  // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
