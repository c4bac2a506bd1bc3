/*
 * Data-binding class for a post detail card: it maps the inflated layout into 42 slots, gives most
 * views to the FeedItemBinding superclass and keeps three nested bindings of its own.
 * RadioFilterBinding and ImageRelativeBinding are built from slot views with their static bind
 * methods and are not observed. The third, a PlaceholderBinding from the included unapproved-post
 * layout, is a contained binding that invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings forward to. No view values are set here, so a rebind only clears the flags and
 * rebinds the placeholder.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PostDetailBinding extends FeedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 42 must match the slot count given to mapBindings; the root, slot 0, includes
        // layout_unapproved_post, and its binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0,
            new String[] {"layout_unapproved_post"},
            new int[] {4},
            new int[] {R.layout.layout_unapproved_post});
        // Id lookups fill slots 5 to 41, and slots 1 to 3 appear in neither table; for example
        // R.id.colCardMenu lands in slot 5, which is passed as the CircularImageView, the twelfth
        // argument, to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colCardMenu, 5);
        sViewsWithIds.put(R.id.replyList, 6);
        sViewsWithIds.put(R.id.colPostSample, 7);
        sViewsWithIds.put(R.id.colSource, 8);
        sViewsWithIds.put(R.id.colSettings, 9);
        sViewsWithIds.put(R.id.colAction, 10);
        sViewsWithIds.put(R.id.colOffer, 11);
        sViewsWithIds.put(R.id.colPostPrice, 12);
        sViewsWithIds.put(R.id.colPrice, 13);
        sViewsWithIds.put(R.id.colToolbarTitle, 14);
        sViewsWithIds.put(R.id.colPostInfo, 15);
        sViewsWithIds.put(R.id.barTitle, 16);
        sViewsWithIds.put(R.id.colPostInfoOffer, 17);
        sViewsWithIds.put(R.id.colPostInfoPrice, 18);
        sViewsWithIds.put(R.id.colPostInfoATitle, 19);
        sViewsWithIds.put(R.id.colPostSm, 20);
        sViewsWithIds.put(R.id.colPostSource, 21);
        sViewsWithIds.put(R.id.colMetaInfo, 22);
        sViewsWithIds.put(R.id.colPostPriceS, 23);
        sViewsWithIds.put(R.id.colPostMid, 24);
        sViewsWithIds.put(R.id.colPostOfferS, 25);
        sViewsWithIds.put(R.id.colPostOfferPrice, 26);
        sViewsWithIds.put(R.id.colLike, 27);
        sViewsWithIds.put(R.id.voteImage, 28);
        sViewsWithIds.put(R.id.voteCount, 29);
        sViewsWithIds.put(R.id.voteText, 30);
        sViewsWithIds.put(R.id.colReply, 31);
        sViewsWithIds.put(R.id.replies, 32);
        sViewsWithIds.put(R.id.colCount, 33);
        sViewsWithIds.put(R.id.colFollow, 34);
        sViewsWithIds.put(R.id.followOther, 35);
        sViewsWithIds.put(R.id.followSwitch, 36);
        sViewsWithIds.put(R.id.followTitle, 37);
        sViewsWithIds.put(R.id.colViews, 38);
        sViewsWithIds.put(R.id.viewIcon, 39);
        sViewsWithIds.put(R.id.viewsText, 40);
        sViewsWithIds.put(R.id.postTags, 41);
    }

    /**
     * Wraps the view in slot 3, whatever the 0 in its name; it is null when that slot holds no
     * view.
     */
    @Nullable
    private final RadioFilterBinding mboundView0;
    /**
     * Wraps the view in slot 2; it is null when that slot holds no view.
     */
    @Nullable
    private final ImageRelativeBinding mboundView2;
    /**
     * Binding of the included layout in slot 4; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings dereference it directly, so slot 4 must be filled.
     */
    @Nullable
    private final PlaceholderBinding mboundView4;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public PostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no child is observed, so onFieldChange has nothing to
        // handle; the root CardLinearLayout from slot 0 is the fourth argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.galroro.app.util.widget.CardLinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[20]
            , (com.galroro.app.util.widget.DDTextView) bindings[35]
            , (com.galroro.app.util.widget.DDTextView) bindings[39]
            , (android.widget.FrameLayout) bindings[12]
            , (com.galroro.util.view.DDImageView) bindings[37]
            , (com.galroro.util.view.DDImageView) bindings[9]
            , (com.galroro.util.view.CircularImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.galroro.util.view.DDImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (com.google.android.material.chip.ChipGroup) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.galroro.app.util.widget.DDTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.galroro.util.view.DDImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.galroro.app.util.widget.DDTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TableRow) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[30]
            , (com.galroro.util.view.DDImageView) bindings[6]
            , (com.galroro.app.util.VoteActionsLinearLayout) bindings[21]
            );
        // Slots 3 and 2 are wrapped with plain static bind calls only when mapBindings found a
        // view there, and the field stays null otherwise.
        Object boundView3 = bindings[3];
        this.mboundView0 = boundView3 != null ? RadioFilterBinding.bind((View) boundView3) : null;
        Object boundView2 = bindings[2];
        this.mboundView2 = boundView2 != null ? ImageRelativeBinding.bind((View) boundView2) : null;
        this.mboundView4 = (PlaceholderBinding) bindings[4];
        // Only the placeholder is registered as a contained binding; the two wrappers above get no
        // lifecycle owner or rebind calls from this class.
        setContainedBinding(this.mboundView4);
        this.postFooter.setTag(null);
        this.postHeader.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; the other methods only test the value for
                // zero or clear it.
                mDirtyFlags = 0x1L;
        }
        // The placeholder is invalidated as well, so a full rebind also refreshes the included
        // layout.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when only the placeholder has pending work.
        if (mboundView4.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no local fields observed no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before executeBindingsOn runs the placeholder's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView4);
    }
}
