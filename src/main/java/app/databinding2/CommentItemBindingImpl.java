/*
 * Ties a card layout to its view objects and keeps one included layout in step with it. A static
 * include descriptor and a table of view resource IDs tell mapBindings which of 31 slots each view
 * lands in. The private constructor then hands those slots to the superclass in its fixed
 * parameter order. No layout variables are bound, so a binding pass only clears the dirty bits and
 * runs the included TextBinding. A change reported for local field 0, the included layout, sets
 * bit 0x1, while invalidateAll sets bit 0x2.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class CommentItemBindingImpl extends ProfileDetailBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 31 to match the slot count given to mapBindings; every slot index in the tables
        // below must stay under that.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Slot 1 is the parent view holding the include, the included binding is stored in slot 2,
        // and the third array gives its layout resource ID.
        sIncludes.setIncludes(1, 
            new String[] {"layout_deleted_comment"},
            new int[] {2},
            new int[] {2131558706});
        // Keys are view resource IDs and values are slot indexes 3 to 30; slot 0 is the root and
        // slots 1 and 2 come from the include entry, so changing a value changes which superclass
        // field that view fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363500, 3);
        sViewsWithIds.put(2131362414, 4);
        sViewsWithIds.put(2131363501, 5);
        sViewsWithIds.put(2131362556, 6);
        sViewsWithIds.put(2131363678, 7);
        sViewsWithIds.put(2131363675, 8);
        sViewsWithIds.put(2131363441, 9);
        sViewsWithIds.put(2131362557, 10);
        sViewsWithIds.put(2131363424, 11);
        sViewsWithIds.put(2131362191, 12);
        sViewsWithIds.put(2131362750, 13);
        sViewsWithIds.put(2131363418, 14);
        sViewsWithIds.put(2131363347, 15);
        sViewsWithIds.put(2131363701, 16);
        sViewsWithIds.put(2131362711, 17);
        sViewsWithIds.put(2131362558, 18);
        sViewsWithIds.put(2131362480, 19);
        sViewsWithIds.put(2131362634, 20);
        sViewsWithIds.put(2131363564, 21);
        sViewsWithIds.put(2131362474, 22);
        sViewsWithIds.put(2131362471, 23);
        sViewsWithIds.put(2131362995, 24);
        sViewsWithIds.put(2131363391, 25);
        sViewsWithIds.put(2131363468, 26);
        sViewsWithIds.put(2131363582, 27);
        sViewsWithIds.put(2131362962, 28);
        sViewsWithIds.put(2131363580, 29);
        sViewsWithIds.put(2131363579, 30);
    }
    // views
    @NonNull
    private final com.galroro.app.util.widget.CardLinearLayout cardLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange;
        // each cast must match the view's real type or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TableRow) bindings[23]
            , (android.widget.TableRow) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (TextBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.galroro.app.util.widget.DDTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.galroro.app.util.widget.DDTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.galroro.util.view.DDImageView) bindings[8]
            , (com.galroro.util.view.CircularImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Links the included binding to this one so its rebind requests are routed through this
        // binding rather than scheduled on their own.
        setContainedBinding(this.userBinding);
        // Tags were only needed by mapBindings to find views; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.extraFrame.setTag(null);
        this.cardLayout = (com.galroro.app.util.widget.CardLinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field ID
     * returns false and triggers no rebind.
     */
    private boolean onDeletedCommentChanged(TextBinding deletedComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before any work, so a change arriving during the pass
        // sets them again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(userBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here too, because executeBindings is what
        // runs it.
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so earlier bits are replaced by the single invalidate-all
            // bit.
            mDirtyFlags = 0x2L;
        }
        userBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDeletedCommentChanged((TextBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so any LiveData it observes follows the same
        // lifecycle.
        userBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every variable ID is reported
        // as set.
        boolean variableSet = true;
            return variableSet;
    }
}
// flag mapping
//   flag 0 (0x1L): deletedComment
/* flag mapping end*/
