/*
 * Data binding for the referral screen. mapBindings fills a 24-slot array using viewIdMap and two
 * included layouts. The private constructor casts the slots into DetailPageBinding's fields, turns
 * the footer slot into a ProfileCardBinding2 via bind, and keeps slot 0 as the LinearLayout
 * rootLayout. includedHeader and includedCard are registered as contained, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both. Its own dirty
 * flags use 0x4 for a full invalidation, and 0x1 and 0x2 for the two observed local fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReferralScreenBinding extends DetailPageBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewIdMap;
  static {
    // Sized to the same 24 slots as the bindings array given to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(24);
    // Both includes sit inside the view in slot 1. Their bindings land in slots 3 and 4, which the
    // constructor casts to ItemHeaderBinding and InputFormBinding.
    includedLayouts.setIncludes(1, 
        new String[] {"layout_referral_code", "layout_add_referral"},
        new int[] {3, 4},
        new int[] {R.layout.layout_referral_code,
            R.layout.layout_add_referral});
    // view id -> index in the bindings array
    viewIdMap = new SparseIntArray();
    // Slot 2 is a plain view. The constructor wraps it with ProfileCardBinding2.bind, or passes
    // null when the slot is empty, rather than treating it as a data-binding include.
    viewIdMap.put(R.id.referral_screen_included_footer, 2);
    viewIdMap.put(R.id.referral_screen_text_view, 5);
    viewIdMap.put(R.id.text_two, 6);
    viewIdMap.put(R.id.save_button, 7);
    viewIdMap.put(R.id.image_one, 8);
    viewIdMap.put(R.id.view_two, 9);
    viewIdMap.put(R.id.referral_screen_html_text, 10);
    viewIdMap.put(R.id.constraint_layout, 11);
    viewIdMap.put(R.id.bottom_divider, 12);
    viewIdMap.put(R.id.text_three, 13);
    viewIdMap.put(R.id.cover_image, 14);
    viewIdMap.put(R.id.divider, 15);
    viewIdMap.put(R.id.referral_screen_recycler_view, 16);
    viewIdMap.put(R.id.card_second, 17);
    viewIdMap.put(R.id.text_one, 18);
    viewIdMap.put(R.id.title_view, 19);
    viewIdMap.put(R.id.sort_spinner, 20);
    viewIdMap.put(R.id.compose_view, 21);
    viewIdMap.put(R.id.edit_text, 22);
    viewIdMap.put(R.id.referral_screen_icon_image, 23);
  }

  /**
   * All bits set, so the binding reads as pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ReferralScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the highest mapped index (23) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
  }
  private ReferralScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives the ids 0 and 1 that onFieldChange dispatches on.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (com.galroro.app.util.widget.CardLinearLayout) bindings[1]
        , (com.galroro.app.util.widget.CardLinearLayout) bindings[17]
        , (androidx.cardview.widget.CardView) bindings[21]
        , (android.view.View) bindings[15]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (com.galroro.util.view.DDImageView) bindings[8]
        , (com.galroro.util.view.DDImageView) bindings[14]
        , (com.galroro.app.util.widget.DDTextView) bindings[19]
        , (InputFormBinding) bindings[4]
        , (ItemHeaderBinding) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[9]
        , (ProfileCardBinding2) (bindings[2] != null ? ProfileCardBinding2.bind((android.view.View) bindings[2]) : null)
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.galroro.app.util.widget.HtmlTextView) bindings[10]
        , (com.galroro.app.util.widget.DDTextView) bindings[18]
        , (com.galroro.app.util.widget.DDTextView) bindings[6]
        , (com.galroro.app.util.widget.DDTextView) bindings[13]
        );
    this.cardFirst.setTag(null);
    // Marks each included binding as contained by this one, so a rebind it requests is routed
    // through this binding.
    setContainedBinding(this.includedHeader);
    setContainedBinding(this.includedCard);
    // Slot 0 is not in viewIdMap; it is cast to LinearLayout and kept privately.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by the single
        // full-invalidation bit 0x4.
        mDirtyFlags = 0x4L;
    }
    // The included bindings are invalidated before requestRebind, so their own pending state is
    // already set when this rebind is scheduled.
    includedCard.invalidateAll();
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding is pending if its own flags or either included binding is pending. The checks
    // run in that order and stop at the first true.
    if (includedCard.hasPendingBindings()) {
        return true;
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: onFieldChange(1, header, 0) reaches onChangeAddReferral and sets bit 0x2. Any
    // localFieldId other than 0 or 1 falls through and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeReferralCode((InputFormBinding) object, fieldId);
      case 1 :
        return onChangeAddReferral((ItemHeaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 (all properties) sets bit 0x1 and returns true. Any other fieldId leaves the
   * flags unchanged and returns false.
   */
  private boolean onChangeReferralCode(InputFormBinding ReferralCode, int fieldId) {
    // 0 == BR._all
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddReferral(ItemHeaderBinding AddReferral, int fieldId) {
    // Same rule with bit 0x2. Example: flags 0x1 plus a fieldId of 0 become 0x3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The base call comes first; the owner is then passed to both included bindings, so all three
    // bindings share one owner.
    super.setLifecycleOwner(lifecycleOwner);
    includedCard.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the included bindings run, so a change reported
      // during their execution sets fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    // Runs each included binding's pending work as part of this pass, card first, then header.
    executeBindingsOn(includedCard);
    executeBindingsOn(includedHeader);
  }
}
