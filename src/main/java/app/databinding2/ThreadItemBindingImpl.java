/*
 * Binds the thread card layout to its views, with no variables or expressions. mapBindings walks
 * the root into a 19-slot array. Slots 0 and 1 (the card root and the content layout) are not in
 * the id table; slots 2 to 18 come from it. The private constructor casts each slot into the
 * parent's fields and builds the footer binding from slot 2. Since nothing is bound,
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;

public class ThreadItemBindingImpl extends ThreadItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // view ids mapped to their index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.included_footer, 2);
    sViewsWithIds.put(R.id.chat_messages_avatar, 3);
    sViewsWithIds.put(R.id.share_text, 4);
    sViewsWithIds.put(R.id.thread_item_comment_count_text, 5);
    sViewsWithIds.put(R.id.vote_actions, 6);
    sViewsWithIds.put(R.id.action_icon, 7);
    sViewsWithIds.put(R.id.time_text, 8);
    sViewsWithIds.put(R.id.thread_item_container, 9);
    sViewsWithIds.put(R.id.card_image, 10);
    sViewsWithIds.put(R.id.thread_item_subtitle_text, 11);
    sViewsWithIds.put(R.id.thread_item_banner_image, 12);
    sViewsWithIds.put(R.id.thread_item_date_text, 13);
    sViewsWithIds.put(R.id.thread_item_reply_text, 14);
    sViewsWithIds.put(R.id.spacer, 15);
    sViewsWithIds.put(R.id.thread_item_footer_layout, 16);
    sViewsWithIds.put(R.id.author_text, 17);
    sViewsWithIds.put(R.id.label_text, 18);
  }

  public ThreadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: one more than 18, the largest index in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ThreadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no objects are observed, matching onFieldChange returning
    // false. Slot 2 holds a plain view, so the footer binding is made here, or null if the view is
    // missing.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[9]
        , (DDImageView) bindings[7]
        , (CircularImageView) bindings[3]
        , (DDImageView) bindings[12]
        , bindings[2] != null ? ThreadFooterBinding.bind((View) bindings[2]) : null
        , (CardLinearLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (Space) bindings[15]
        , (DDTextView) bindings[17]
        , (DDTextView) bindings[5]
        , (DDTextView) bindings[13]
        , (DDTextView) bindings[11]
        , (DDTextView) bindings[8]
        , (DDImageView) bindings[10]
        , (DDTextView) bindings[14]
        , (DDTextView) bindings[18]
        , (DDTextView) bindings[4]
        , (VoteActionsLinearLayout) bindings[6]
        , (ConstraintLayout) bindings[16]
        );
    // Clears the tags of the views in slots 0 and 1 once mapBindings has read them.
    this.cardLayout.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so one pass of executeBindings follows construction.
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
      // Accepts any variable id and stores nothing.
      return true;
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

  /**
   * Every bit is set until the constructor's invalidateAll lowers it to 0x1; executeBindings then
   * resets it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
