/*
 * Concrete binding for a post card whose CardLinearLayout root holds an icon, several text views,
 * a divider and an action view. The public constructor maps the inflated tree into a thirteen-slot
 * array. The private one passes twelve of those slots to ItemDetailBinding in the order that
 * constructor expects, and keeps slot 0, the root, for itself. With no variables or observed
 * fields, the dirty flag only records that the rebind scheduled at construction is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PostCardBinding extends ItemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Slot numbers come from this table: R.id.subtitle goes to slot 1 and R.id.action to slot
        // 12, the highest, so the array needs 12 + 1 = 13 entries.
        viewIds.put(R.id.subtitle, 1);
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.store_text, 3);
        viewIds.put(R.id.label3, 4);
        viewIds.put(R.id.likes, 5);
        viewIds.put(R.id.coupon_text, 6);
        viewIds.put(R.id.post_card_icon, 7);
        viewIds.put(R.id.comments, 8);
        viewIds.put(R.id.bottom_divider, 9);
        viewIds.put(R.id.post_card_detail_text, 10);
        viewIds.put(R.id.expiry_text, 11);
        viewIds.put(R.id.action, 12);
    }
    @NonNull
    private final com.galroro.app.util.widget.CardLinearLayout rootLayout;
    private long dirtyFlags = -1;
    public PostCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private PostCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order (slot 2, then 7, 9, 4, 1,
        // …); a mismatched cast throws, but two swapped views of the same type would bind
        // silently.
        super(bindingComponent, root, 0
            , (com.galroro.util.view.DDImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (com.galroro.app.util.widget.DDTextView) bindings[4]
            , (com.galroro.app.util.widget.DDTextView) bindings[1]
            , (com.galroro.util.view.TextViewCompatTint) bindings[12]
            , (com.galroro.app.util.widget.DDTextView) bindings[5]
            , (com.galroro.app.util.widget.DDTextView) bindings[8]
            , (com.galroro.app.util.widget.DDTextView) bindings[3]
            , (com.galroro.app.util.widget.DDTextView) bindings[6]
            , (com.galroro.app.util.widget.DDTextView) bindings[11]
            , (com.galroro.app.util.widget.DDTextView) bindings[10]
            );
        this.rootLayout = (com.galroro.app.util.widget.CardLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; executeBindings resets the value to 0, which is what
                // hasPendingBindings tests.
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
