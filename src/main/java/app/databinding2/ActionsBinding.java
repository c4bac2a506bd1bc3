/*
 * Binds a constraint-layout root to four child views and hands them to ButtonsBinding; no
 * variables or observed fields are tracked, so the only state is one dirty-flag word. The public
 * constructor maps the view tree into a five-slot array, with slot 0 as the root and slots 1 to 4
 * taken from viewIds. The private constructor casts those slots into the base-class fields, then
 * marks the binding dirty and requests a rebind; executeBindings later clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionsBinding extends ButtonsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    // Slot numbers are indexes into mapBindings' result; for example message_view lands in slot 2
    // and becomes titleText, while primary_button in slot 3 becomes actionButton.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.button, 1);
    viewIds.put(R.id.message_view, 2);
    viewIds.put(R.id.primary_button, 3);
    viewIds.put(R.id.actions_subtitle_text, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 must stay one above the highest slot in viewIds, since slot 0 holds the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private ActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.galroro.app.util.widget.DDButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (com.galroro.app.util.widget.DDTextView) bindings[2]
        , (com.galroro.app.util.widget.DDTextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initialization has already set every dirty bit; this narrows it to the single bit 0x1
    // and schedules executeBindings.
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
  }
  // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
