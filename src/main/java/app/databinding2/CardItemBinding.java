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

/**
 * Binding for a card layout with 31 views and no variables or includes.
 */
public class CardItemBinding extends DealCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so only the id-to-slot map is used.
        sIncludes = null;
        // Maps view ids to slots 1 to 30; slot 0 is the root. The constructor casts by slot, so an
        // edit here needs a matching edit there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363597, 1);
        sViewsWithIds.put(2131363713, 2);
        sViewsWithIds.put(2131361968, 3);
        sViewsWithIds.put(2131363026, 4);
        sViewsWithIds.put(2131362553, 5);
        sViewsWithIds.put(2131362636, 6);
        sViewsWithIds.put(2131362120, 7);
        sViewsWithIds.put(2131362555, 8);
        sViewsWithIds.put(2131361966, 9);
        sViewsWithIds.put(2131363602, 10);
        sViewsWithIds.put(2131363601, 11);
        sViewsWithIds.put(2131363599, 12);
        sViewsWithIds.put(2131363600, 13);
        sViewsWithIds.put(2131363598, 14);
        sViewsWithIds.put(2131362273, 15);
        sViewsWithIds.put(2131363626, 16);
        sViewsWithIds.put(2131361967, 17);
        sViewsWithIds.put(2131363620, 18);
        sViewsWithIds.put(2131361969, 19);
        sViewsWithIds.put(2131363509, 20);
        sViewsWithIds.put(2131363549, 21);
        sViewsWithIds.put(2131362626, 22);
        sViewsWithIds.put(2131362016, 23);
        sViewsWithIds.put(2131362560, 24);
        sViewsWithIds.put(2131363636, 25);
        sViewsWithIds.put(2131362635, 26);
        sViewsWithIds.put(2131363594, 27);
        sViewsWithIds.put(2131361964, 28);
        sViewsWithIds.put(2131363588, 29);
        sViewsWithIds.put(2131362466, 30);
    }

    /**
     * Starts with all bits set so the first binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public CardItemBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 must stay one more than the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root card's tag so it is not taken for a layout tag again.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit; any invalidation marks the whole binding dirty.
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
        // No variables are declared, yet every id is accepted.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
