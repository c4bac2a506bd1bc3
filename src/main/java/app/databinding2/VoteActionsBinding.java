/*
 * Binds a layout with a ConstraintLayout root and eleven views that have ids. sViewsWithIds places
 * those views in slots 1 to 11, and mapBindings fills a 12-slot array. The private constructor
 * casts each slot and passes it to VoteBinding in that class's parameter order. With no variables,
 * includes or observed fields, the single dirty bit only records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VoteActionsBinding extends VoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers run from 1 to 11 and must stay below the 12 passed to mapBindings; slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.time_text, 1);
    sViewsWithIds.put(R.id.vote_actions_avatar_view, 2);
    sViewsWithIds.put(R.id.vote_actions, 3);
    sViewsWithIds.put(R.id.vote_actions_body_text, 4);
    sViewsWithIds.put(R.id.vote_actions_share_text, 5);
    sViewsWithIds.put(R.id.comment_text, 6);
    sViewsWithIds.put(R.id.author_text, 7);
    sViewsWithIds.put(R.id.vote_actions_score_text, 8);
    sViewsWithIds.put(R.id.icon, 9);
    sViewsWithIds.put(R.id.vote_actions_loading_view, 10);
    sViewsWithIds.put(R.id.vote_actions_container, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // runtime
  private long mDirtyFlags = -1L;

  public VoteActionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private VoteActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: the first argument is slot 9 and the last is slot
    // 3. A new view therefore needs both a map entry and a matching position here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[9]
        , (com.galroro.util.view.DDImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (com.galroro.util.view.DottedLoadingView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.galroro.app.util.widget.DDTextView) bindings[6]
        , (com.galroro.app.util.widget.DDTextView) bindings[5]
        , (com.galroro.app.util.widget.DDTextView) bindings[4]
        , (com.galroro.app.util.VoteActionsLinearLayout) bindings[3]
    );
    // The root at slot 0 has no id entry; its mapping tag is cleared once it is captured.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers the whole binding; requestRebind schedules executeBindings, which clears
        // it.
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
    // Returns false for every field, so no change schedules a rebind.
    return false;
  }
}
