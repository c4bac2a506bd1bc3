/*
 * Binds a comment card layout that has no variables. Its constructor maps ten slots of the
 * inflated view tree: the card, title, subtitle, image, icon, spacer, divider, description and
 * group views go to the superclass, and the root layout is kept here. From then on the class only
 * tracks whether a rebind is pending, and a rebind just clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.HtmlTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public class CommentCardBinding extends ItemDetailBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding reports pending work even before the constructor's invalidateAll
     * sets it to 0x1. Any nonzero value means executeBindings has not run yet.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
    }
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.comment_card_card, 1);
        viewIdMap.put(R.id.comment_card_title, 2);
        viewIdMap.put(R.id.comment_card_subtitle, 3);
        viewIdMap.put(R.id.comment_card_image, 4);
        viewIdMap.put(R.id.comment_card_icon, 5);
        viewIdMap.put(R.id.comment_card_spacer, 6);
        viewIdMap.put(R.id.comment_card_divider, 7);
        viewIdMap.put(R.id.comment_card_description, 8);
        viewIdMap.put(R.id.group, 9);
    }

    public CommentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array. Slot 0 holds the root layout and slots
        // 1 to 9 follow viewIdMap, so the map and this count must change together when a view is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private CommentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered. The slot-to-argument order must match the
        // superclass constructor, because swapping two same-typed views, such as the title and
        // subtitle text views, would still compile.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (MaterialCardView) bindings[1]
                , (Group) bindings[9]
                , (AppCompatImageView) bindings[5]
                , (Space) bindings[6]
                , (MaterialDivider) bindings[7]
                , (HtmlTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty last means the first scheduled executeBindings runs only after
        // all view references are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
