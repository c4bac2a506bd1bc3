/*
 * Concrete data-binding class for the vote item layout: a table maps view ids to slots,
 * mapBindings fills 34 slots from the inflated tree, and the private constructor passes them in a
 * fixed order to VoteItemBaseBinding. It has no includes, observed fields or variables, so the
 * dirty flag only records that a rebind was requested, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VoteItemBinding2 extends VoteItemBaseBinding {

    /**
     * No included layouts, so every slot except the root comes from the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 33 and the root is slot 0; the slot number, not the id name, decides
        // the field, so for example R.id.colPostSource goes to slot 2, which is passed as the last
        // argument, voteActions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.colPostSource, 2);
        sViewsWithIds.put(R.id.actionBarrier, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.badge, 5);
        sViewsWithIds.put(R.id.bookmarkIcon, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.footerBarrier, 9);
        sViewsWithIds.put(R.id.footerLayout, 10);
        sViewsWithIds.put(R.id.footer_text, 11);
        sViewsWithIds.put(R.id.headerLayout, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.infoRow, 14);
        sViewsWithIds.put(R.id.midBarrier, 15);
        sViewsWithIds.put(R.id.a_row, 16);
        sViewsWithIds.put(R.id.body_text, 17);
        sViewsWithIds.put(R.id.bottomBarrier, 18);
        sViewsWithIds.put(R.id.separator, 19);
        sViewsWithIds.put(R.id.colPostOfferS, 20);
        sViewsWithIds.put(R.id.colPostOfferPrice, 21);
        sViewsWithIds.put(R.id.colLike, 22);
        sViewsWithIds.put(R.id.label_text, 23);
        sViewsWithIds.put(R.id.group, 24);
        sViewsWithIds.put(R.id.item, 25);
        sViewsWithIds.put(R.id.share_icon, 26);
        sViewsWithIds.put(R.id.shareIcon, 27);
        sViewsWithIds.put(R.id.source_text, 28);
        sViewsWithIds.put(R.id.status_text, 29);
        sViewsWithIds.put(R.id.a_text, 30);
        sViewsWithIds.put(R.id.date_text, 31);
        sViewsWithIds.put(R.id.floating_b_text, 32);
        sViewsWithIds.put(R.id.b_extra_row, 33);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then leaves only 0x1.
     */
    private long mDirtyFlags = -1L;
    public VoteItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-four slots cover the root at slot 0 plus slots 1 to 33 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private VoteItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 because nothing is observed; the arguments follow the base
        // constructor's order, so bindings[28] from R.id.source_text becomes topBarrier,
        // bindings[0] becomes cardContainer, and bindings[1] from R.id.avatar becomes txtUserName,
        // while a view of another class in a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.galroro.util.view.DDImageView) bindings[8]
            , (com.galroro.util.view.CircularImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TableRow) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.galroro.app.util.widget.DDTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.galroro.app.util.VoteActionsLinearLayout) bindings[2]
            );
        // Clears the root's mapping tag; setRootTag then tags the root with this binding so the
        // binding can be found from the view.
        this.cardContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set; hasPendingBindings only tests the value for
                // non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no contained bindings, so only this binding's flag is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view values are set here.
            mDirtyFlags = 0;
        }
    }
}
