/*
 * Binds a card layout that has no data variables. At construction it maps the card's views into a
 * 31-slot array, hands them to DealCardBinding and marks itself dirty. executeBindings has no
 * values to apply and only clears that flag, so the binding exposes view references and reports
 * pending work until its first binding pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public class CardItemBinding extends DealCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids take slots 1 through 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_item_store_text, 1);
        sViewsWithIds.put(R.id.vote_actions, 2);
        sViewsWithIds.put(R.id.end_barrier, 3);
        sViewsWithIds.put(R.id.card_item_header_layout, 4);
        sViewsWithIds.put(R.id.card_item_thumb_image, 5);
        sViewsWithIds.put(R.id.bookmark_icon, 6);
        sViewsWithIds.put(R.id.tag_chip, 7);
        sViewsWithIds.put(R.id.photo_image, 8);
        sViewsWithIds.put(R.id.bottom_barrier, 9);
        sViewsWithIds.put(R.id.card_item_expiry_text, 10);
        sViewsWithIds.put(R.id.discount_text, 11);
        sViewsWithIds.put(R.id.votes_text, 12);
        sViewsWithIds.put(R.id.comments_text, 13);
        sViewsWithIds.put(R.id.card_item_date_text, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.meta_text, 16);
        sViewsWithIds.put(R.id.start_barrier, 17);
        sViewsWithIds.put(R.id.card_item_description_text, 18);
        sViewsWithIds.put(R.id.text_barrier, 19);
        sViewsWithIds.put(R.id.price_row, 20);
        sViewsWithIds.put(R.id.card_item_title_text, 21);
        sViewsWithIds.put(R.id.share_icon, 22);
        sViewsWithIds.put(R.id.card_item_action_button, 23);
        sViewsWithIds.put(R.id.user_avatar, 24);
        sViewsWithIds.put(R.id.user_name_text, 25);
        sViewsWithIds.put(R.id.comment_icon, 26);
        sViewsWithIds.put(R.id.price_text, 27);
        sViewsWithIds.put(R.id.top_barrier, 28);
        sViewsWithIds.put(R.id.card_item_subtitle_text, 29);
        sViewsWithIds.put(R.id.card_item_avatar_image, 30);
    }

    /**
     * Bit flags guarded by this object's lock; nonzero means a binding pass is pending. It starts
     * at -1, and invalidateAll resets it to 1 before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public CardItemBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 is the slot count: the root at 0 plus the 30 ids above. sIncludes is null because
        // this layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters, and each index is the
        // slot given to that view's id above; for example, the action button comes from slot 23
        // and the ConstraintLayout root from slot 0. The 0 passed first is the count of observed
        // local fields.
        super(bindingComponent, root, 0
                , (Barrier) bindings[28]
                , (Barrier) bindings[9]
                , (Barrier) bindings[17]
                , (Barrier) bindings[3]
                , (Barrier) bindings[19]
                , (MaterialButton) bindings[23]
                , (Chip) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[15]
                , (AppCompatImageView) bindings[30]
                , (AppCompatImageView) bindings[5]
                , (DDImageView) bindings[8]
                , (CircularImageView) bindings[24]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[26]
                , (AppCompatImageView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (TableRow) bindings[20]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[18]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[25]
                , (VoteActionsLinearLayout) bindings[2]
        );
        // Clears the container's tag after mapping, then tags the root with this binding and marks
        // everything dirty so that a first pass is scheduled.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used because there are no variables to track; requestRebind is called
            // outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it, since no field here holds a variable.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
