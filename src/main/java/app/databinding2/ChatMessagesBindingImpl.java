/*
 * Binds the chat messages layout and keeps one included error-state binding in step with it.
 * mapBindings fills an 11-slot array, using the include table for the error layout and the id
 * table for the rest. The private constructor casts the slots into the parent's fields and
 * registers errorState. Invalidation, pending checks, lifecycle owner and execution are all passed
 * on to errorState, and a full change inside errorState marks this binding dirty through
 * onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galroro.app.chat.messages.MessageInput;
import com.galroro.app.chat.messages.MessagesList;
import com.galroro.util.view.CircularImageView;

import app.viewstate.ErrorStateBinding;
import app.viewstate.ToolbarStateBinding;

public class ChatMessagesBindingImpl extends ChatMessagesBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 11 matches the slot count later passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Places view_state_error inside the view in slot 1 (listContainer), and puts its binding in
    // slot 3, which the constructor reads as errorState.
    sIncludes.setIncludes(1
              , new String[] {"view_state_error"}
              , new int[] {3}
              , new int[] {R.layout.view_state_error});
    // view ids mapped to their index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_state, 2);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.typing_layout, 5);
    sViewsWithIds.put(R.id.chat_messages_avatar, 6);
    sViewsWithIds.put(R.id.share_text, 7);
    sViewsWithIds.put(R.id.chat_messages_empty_text, 8);
    sViewsWithIds.put(R.id.messages_list, 9);
    sViewsWithIds.put(R.id.message_input, 10);
  }

  public ChatMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot use: 0 and 1 hold the root and the list container, 2 and 4 to 10 come from ids, and 3
    // holds the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ChatMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for errorState, which onFieldChange handles as
    // case 0. Slot 2 holds a plain view, so its toolbar binding is made here, or null if the view
    // is missing.
    super(bindingComponent, root, 1
        , (CircularImageView) bindings[6]
        , (ErrorStateBinding) bindings[3]
        , bindings[2] != null ? ToolbarStateBinding.bind((View) bindings[2]) : null
        , (MessageInput) bindings[10]
        , (LinearLayout) bindings[5]
        , (MessagesList) bindings[9]
        , (FrameLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (Toolbar) bindings[4]
        );
    // Registers errorState as local field 0, so its updates reach onFieldChange and can mark this
    // binding dirty.
    setContainedBinding(this.errorState);
    this.listContainer.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for this binding itself; bit 0x1 is set only by changes in errorState.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding too, so a full refresh covers both.
    errorState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Still true when only the included binding has work left, even though this binding's own
    // flags are 0.
    if (errorState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner, so both follow one lifecycle.
    errorState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorState((ErrorStateBinding) object, fieldId);
    }
    return false;
  }
  /**
   * For example, errorState reports fieldId 0, bit 0x1 is ORed in, the flags become nonzero and
   * true signals that a rebind is needed. Any other field id returns false and leaves the flags
   * unchanged.
   */
  private boolean onChangeErrorState(ErrorStateBinding ErrorState, int fieldId) {
    // field id 0 means every field of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs errorState's pending bindings after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(errorState);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
