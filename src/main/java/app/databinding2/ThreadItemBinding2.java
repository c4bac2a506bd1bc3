/*
 * Binds an item layout made of the root plus thirty views mapped by id, casting each slot to the
 * type that the superclass constructor expects. Construction clears the root's tag, stores the
 * binding on the root and requests a first pass. The layout has no variables or observed fields,
 * so that pass and every later one only clear the dirty flag, and the useful state is the set of
 * view references kept by the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ThreadItemBinding2 extends ProfileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 30, and slot 0 is the root. The slot number, not the
        // order of these lines, decides where a view is passed: the id mapped to 9 becomes the
        // first Barrier argument below, while the one mapped to 1 is passed much later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galroro.network.R.id.tvProfileCommented, 1);
        sViewsWithIds.put(com.galroro.network.R.id.rlPostBy, 2);
        sViewsWithIds.put(com.galroro.network.R.id.imgProfileRank, 3);
        sViewsWithIds.put(com.galroro.network.R.id.rlUserName, 4);
        sViewsWithIds.put(com.galroro.network.R.id.imgDesiRank, 5);
        sViewsWithIds.put(com.galroro.network.R.id.iv_online, 6);
        sViewsWithIds.put(com.galroro.network.R.id.tv_Status, 7);
        sViewsWithIds.put(com.galroro.network.R.id.iv_Score, 8);
        sViewsWithIds.put(com.galroro.network.R.id.cv_forum_category, 9);
        sViewsWithIds.put(com.galroro.network.R.id.iv_forum_category, 10);
        sViewsWithIds.put(com.galroro.network.R.id.tv_Category, 11);
        sViewsWithIds.put(com.galroro.network.R.id.tv_forum_category, 12);
        sViewsWithIds.put(com.galroro.network.R.id.iv_arrow, 13);
        sViewsWithIds.put(com.galroro.network.R.id.tv_CommentDetails, 14);
        sViewsWithIds.put(com.galroro.network.R.id.divDeactivate, 15);
        sViewsWithIds.put(com.galroro.network.R.id.llTag, 16);
        sViewsWithIds.put(com.galroro.network.R.id.tv_Time, 17);
        sViewsWithIds.put(com.galroro.network.R.id.tv_Tag, 18);
        sViewsWithIds.put(com.galroro.network.R.id.ivAvatar, 19);
        sViewsWithIds.put(com.galroro.network.R.id.iv_verify, 20);
        sViewsWithIds.put(com.galroro.network.R.id.ivDesiCard, 21);
        sViewsWithIds.put(com.galroro.network.R.id.ivVerifiedMerchant, 22);
        sViewsWithIds.put(com.galroro.network.R.id.iv_verify_user, 23);
        sViewsWithIds.put(com.galroro.network.R.id.divReplyCount, 24);
        sViewsWithIds.put(com.galroro.network.R.id.tvOnlineChat, 25);
        sViewsWithIds.put(com.galroro.network.R.id.tvDate, 26);
        sViewsWithIds.put(com.galroro.network.R.id.tv_OnlineStatus, 27);
        sViewsWithIds.put(com.galroro.network.R.id.rlTopic, 28);
        sViewsWithIds.put(com.galroro.network.R.id.rlViewInbox, 29);
        sViewsWithIds.put(com.galroro.network.R.id.tvViewInbox, 30);
    }

    public ThreadItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 31 slots is the root plus thirty ids. Slots whose id is absent from the
        // inflated tree come back null and are passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ThreadItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot has another class, so a
        // change to a view's type in the layout surfaces here at construction time. The argument
        // order follows the superclass parameter list; for instance, slot 28 is passed before the
        // root slot 0, and both are cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[29]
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
            , (com.galroro.app.util.widget.DDTextView) bindings[30]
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
        // The root in slot 0 is held as cardContainer; its tag is cleared because it was matched by
        // position.
        this.cardContainer.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can look it up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one defined bit; requestRebind then schedules executeBindings, which
                // resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock as the writers, so a flag set on another
            // thread is seen here.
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
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        // No local fields are observed (the constructor passes a count of 0), so every change
        // notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view here takes a value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
