/*
 * Concrete binding for the comment detail layout, with one included layout. mapBindings fills 22
 * slots, and slot 2 holds the TextBinding for layout_deleted_comment nested inside deletedFrame
 * (slot 1). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to that included binding after handling this binding's own dirty flags. No variables are bound,
 * so a binding pass only clears flags and runs the included binding's pending work.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentDetailBindingImpl extends CommentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root, 1 is deletedFrame, 2 is the included binding, and 3 to 21 are
        // the id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Records that the view in slot 1 includes layout_deleted_comment, whose binding is placed
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_deleted_comment"},
            new int[] {2},
            new int[] {R.layout.layout_deleted_comment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.thumb_image, 4);
        sViewsWithIds.put(R.id.share_text, 5);
        sViewsWithIds.put(R.id.comment_detail_avatar_image, 6);
        sViewsWithIds.put(R.id.link_text, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.action_layout, 9);
        sViewsWithIds.put(R.id.reply_text, 10);
        sViewsWithIds.put(R.id.body_text, 11);
        sViewsWithIds.put(R.id.overlay_frame, 12);
        sViewsWithIds.put(R.id.info_layout, 13);
        sViewsWithIds.put(R.id.date_text, 14);
        sViewsWithIds.put(R.id.first_row, 15);
        sViewsWithIds.put(R.id.badge_image, 16);
        sViewsWithIds.put(R.id.score_text, 17);
        sViewsWithIds.put(R.id.third_row, 18);
        sViewsWithIds.put(R.id.second_row, 19);
        sViewsWithIds.put(R.id.tag_list, 20);
        sViewsWithIds.put(R.id.like_text, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for summaryBinding. Each slot is cast by position,
        // so these indexes must agree with sIncludes and sViewsWithIds or a cast fails or the
        // wrong view lands in a field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TableRow) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (app.databinding2.TextBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.galroro.app.util.widget.DDTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.galroro.util.view.DDImageView) bindings[4]
            , (com.galroro.util.view.CircularImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Makes this binding the container of summaryBinding, so rebinds the included binding
        // requests are routed through this one.
        setContainedBinding(this.summaryBinding);
        // deletedFrame and the root carried tags that mapBindings used to place them; both tags
        // are cleared here.
        this.deletedFrame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the catch-all bit 0x2, replacing any pending bit 0. Then it invalidates the
                // included binding so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending work while this binding's flags are 0, so it is
        // checked second.
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle.
        summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is summaryBinding.
                return onChangeComment((app.databinding2.TextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(app.databinding2.TextBinding Comment, int fieldId) {
        // fieldId 0 means the whole object changed. Only then is bit 0 set and true returned,
        // which asks for a rebind; other field ids are ignored.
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
        // This binding has no expressions of its own; after clearing its flags it runs the
        // included binding's pending work.
        executeBindingsOn(summaryBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Comment
        flag 1 (0x2L): null
    flag mapping end*/
}
