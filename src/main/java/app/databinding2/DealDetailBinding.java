/*
 * Binds a layout whose root is a FrameLayout and which has one included layout. The static tables
 * tell mapBindings which views to collect into a 28-slot array, and the constructor hands those
 * slots to the ProfileBinding constructor as typed fields. There are no variables, so a rebind
 * only clears dirty state and forwards the work to the included errorItem binding. All methods
 * share mDirtyFlags under a lock on this: bit 0x2 marks a full invalidation and bit 0x1 a change
 * reported by errorItem. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each also reach into errorItem.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DealDetailBinding extends ProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot count matches the 28 passed to mapBindings; slot 0 is the root and holds the one
    // include.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // Inside the root at slot 0, the layout named item_flexible_error is included into slot 1, and
    // the last array gives its layout resource id.
    sIncludes.setIncludes(0, new String[] {"item_flexible_error"}, new int[] {1}, new int[] {2131558624});
    // Maps view ids to slots 2 to 27, so each of these views lands at a fixed index that the
    // private constructor reads back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363337, 2);
    sViewsWithIds.put(2131363281, 3);
    sViewsWithIds.put(2131363495, 4);
    sViewsWithIds.put(2131362504, 5);
    sViewsWithIds.put(2131363354, 6);
    sViewsWithIds.put(2131363353, 7);
    sViewsWithIds.put(2131362823, 8);
    sViewsWithIds.put(2131362507, 9);
    sViewsWithIds.put(2131362419, 10);
    sViewsWithIds.put(2131362184, 11);
    sViewsWithIds.put(2131362186, 12);
    sViewsWithIds.put(2131362421, 13);
    sViewsWithIds.put(2131362179, 14);
    sViewsWithIds.put(2131363668, 15);
    sViewsWithIds.put(2131362431, 16);
    sViewsWithIds.put(2131363271, 17);
    sViewsWithIds.put(2131363238, 18);
    sViewsWithIds.put(2131363291, 19);
    sViewsWithIds.put(2131362728, 20);
    sViewsWithIds.put(2131362271, 21);
    sViewsWithIds.put(2131363712, 22);
    sViewsWithIds.put(2131362727, 23);
    sViewsWithIds.put(2131362508, 24);
    sViewsWithIds.put(2131361980, 25);
    sViewsWithIds.put(2131363268, 26);
    sViewsWithIds.put(2131362536, 27);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // runtime
  private long mDirtyFlags = -1L;

  public DealDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the Object array indexed by slot; a view
    // that is absent from the layout leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private DealDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass expects and passed in parameter order, which
    // differs from slot order, so moving a view to another slot means updating its index here; the
    // 1 is the observed-field count, used by errorItem.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (com.galroro.app.util.widget.DDTextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.galroro.app.util.widget.DDTextView) bindings[12]
        , (com.galroro.util.view.DDImageView) bindings[21]
        , (app.databinding2.ActionButtonsBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        , (com.galroro.util.view.DDImageView) bindings[5]
        , (com.galroro.util.view.DDImageView) bindings[9]
        , (com.galroro.util.view.DDImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[27]
        , (com.galroro.app.util.widget.DDTextView) bindings[23]
        , (com.galroro.util.view.DDImageView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.legacy.widget.Space) bindings[18]
        , (com.galroro.util.view.DDImageView) bindings[26]
        , (com.galroro.app.util.widget.DDTextView) bindings[17]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TableRow) bindings[19]
        , (android.widget.TextView) bindings[2]
        , (com.galroro.app.util.widget.DDTextView) bindings[7]
        , (com.galroro.app.util.widget.DDTextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.galroro.app.util.widget.DDTextView) bindings[22]
    );
    // Slot 0 is the root FrameLayout; clearing its tag removes the marker that mapBindings used to
    // locate it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes errorItem send its rebind requests to this binding instead of scheduling its own.
    setContainedBinding(this.errorItem);
    // Tags the root with this binding so the library can return it later for the same view.
    setRootTag(root);
    // Sets the dirty bits and schedules the first rebind, so the views are bound once before use.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears all dirty bits before binding; with no variables, nothing else is computed here.
        mDirtyFlags = 0;
    }
    // Runs errorItem's pending bindings in the same pass, keeping the included layout in step with
    // this one.
    executeBindingsOn(errorItem);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; errorItem is invalidated too, so both rebind in the next
        // pass.
        mDirtyFlags = 0x2L;
    }
    errorItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // mDirtyFlags starts at -1L, so this reports true until the first executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // it.
    if (errorItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the included binding observes under the same lifecycle.
    errorItem.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is errorItem, the only observed field given by the count of 1 in the
    // constructor; any other id returns false and needs no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorItem((app.databinding2.ActionButtonsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorItem(app.databinding2.ActionButtonsBinding ErrorItem, int fieldId) {
    // field id 0 stands for any change of the included binding
    if (fieldId == 0) {
      synchronized(this) {
        // Sets bit 0x1 so hasPendingBindings reports true; returning true asks the library to
        // schedule a rebind.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
