/*
 * Concrete VoteItemBinding3 for a ConstraintLayout card that gathers 28 views into one typed
 * holder, including barriers, a chip, image views, text views and a VoteActionsLinearLayout.
 * mapBindings walks the root and fills an Object array using the slot numbers in sViewsWithIds,
 * with the root itself at slot 0. The private constructor then casts chosen slots into the
 * superclass constructor's parameters. The binding declares no variables or observed fields, so
 * its dirty flag only records whether the scheduled pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;

public class ProfileCardBinding4 extends VoteItemBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 27 and slot 0 is reserved for the root, which is why mapBindings is
        // asked for 28 entries below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_text, 1);
        sViewsWithIds.put(R.id.spammer_border, 2);
        sViewsWithIds.put(R.id.constraintBarrier, 3);
        sViewsWithIds.put(R.id.thanks_btn, 4);
        sViewsWithIds.put(R.id.thanks_icon, 5);
        sViewsWithIds.put(R.id.thanks_count, 6);
        sViewsWithIds.put(R.id.badge, 7);
        sViewsWithIds.put(R.id.history_arrow, 8);
        sViewsWithIds.put(R.id.endorsementBarrier, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.like_parent, 11);
        sViewsWithIds.put(R.id.like_icon, 12);
        sViewsWithIds.put(R.id.like, 13);
        sViewsWithIds.put(R.id.dislike_icon, 14);
        sViewsWithIds.put(R.id.dislike_parent, 15);
        sViewsWithIds.put(R.id.report_icon, 16);
        sViewsWithIds.put(R.id.report, 17);
        sViewsWithIds.put(R.id.flag_icon, 18);
        sViewsWithIds.put(R.id.flag_barrier, 19);
        sViewsWithIds.put(R.id.property_parent, 20);
        sViewsWithIds.put(R.id.icon_share, 21);
        sViewsWithIds.put(R.id.arrow_icon, 22);
        sViewsWithIds.put(R.id.history, 23);
        sViewsWithIds.put(R.id.flag_header_icon, 24);
        sViewsWithIds.put(R.id.flag_header, 25);
        sViewsWithIds.put(R.id.subtitle_3, 26);
        sViewsWithIds.put(R.id.subtitle_2, 27);
    }

    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileCardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by index, not in slot order. For example, the first argument is
        // bindings[9] (endorsementBarrier), the root ConstraintLayout is bindings[0], and
        // bindings[2] (spammer_border) comes last as the VoteActionsLinearLayout. Renumbering a
        // slot above therefore means updating the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.galroro.util.view.DDImageView) bindings[8]
            , (com.galroro.util.view.CircularImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TableRow) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.galroro.app.util.VoteActionsLinearLayout) bindings[2]
            );
        // cardContainer is inherited from VoteItemBinding3, so it can only be used once the super
        // call has stored it.
        this.cardContainer.setTag(null);
        // setRootTag links root to this binding, so looking up the binding for that view later
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with bit 0 alone; only the
                // difference between zero and nonzero is ever checked.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under, so the 64-bit value is never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notifications never trigger a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Once the flag is cleared, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
