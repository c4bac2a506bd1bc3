/*
 * Concrete binding for a vote card with a ConstraintLayout root, an image, up and down vote texts,
 * a detail text, a divider and a vote actions view. The public constructor maps the tree into
 * seven slots, and the private one passes six of them to VoteItemBinding, keeping slot 0 as the
 * root. The single dirty bit only tracks the rebind scheduled at construction, since there are no
 * variables or observed fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VoteCardBinding2 extends VoteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vote_card_image, 1);
        viewIds.put(R.id.up_votes, 2);
        viewIds.put(R.id.divider, 3);
        viewIds.put(R.id.detail_text, 4);
        viewIds.put(R.id.down_votes, 5);
        viewIds.put(R.id.vote_card_vote_actions, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private long dirtyFlags = -1;
    public VoteCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the ids mapped to 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private VoteCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, R.id.divider, becomes the indicator field, and slot 4, R.id.detail_text, becomes
        // replyCount, so field names and layout ids differ.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.galroro.util.view.DDImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.galroro.app.util.VoteActionsLinearLayout) bindings[6]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then records this binding on
        // the root view.
        this.root.setTag(null);
        setRootTag(root);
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
