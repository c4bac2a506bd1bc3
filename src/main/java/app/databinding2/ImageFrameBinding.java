/*
 * Fills ImageBinding from a five-slot mapped view array and keeps no separate root field, because
 * the root frame layout in slot 0 is itself the frame field. The stub proxy is linked to this
 * binding and the binding starts dirty. executeBindings clears the dirty flag and then runs the
 * pending bindings of whatever the stub has inflated, if it has inflated anything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageFrameBinding extends ImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Slot mapping as used below: content_stub in slot 1 is the proxy, image_frame_container in
    // slot 2 the container, image_frame_icon in slot 3 the icon and image_frame_image in slot 4
    // the image.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.content_stub, 1);
    viewIds.put(R.id.image_frame_container, 2);
    viewIds.put(R.id.image_frame_icon, 3);
    viewIds.put(R.id.image_frame_image, 4);
  }

  public ImageFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private ImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.galroro.util.view.DDImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1]) );
    // frame is slot 0, the same view as root, so its tag is cleared just before setRootTag writes
    // this binding onto it.
    this.frame.setTag(null);
    this.contentStub.setContainingBinding(this);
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
    if(contentStub.getBinding() != null) {
      executeBindingsOn(contentStub.getBinding());
    }
  }
  // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
