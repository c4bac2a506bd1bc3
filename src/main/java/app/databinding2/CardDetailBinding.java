/*
 * Binds a detail layout whose twelve mapped views are found once and passed to the superclass as
 * typed fields, with no variables or observed fields behind them. The constructor maps the view
 * tree, tags the root and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings then only set, test and clear one dirty flag under the instance lock, so a
 * rebind changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public class CardDetailBinding extends DetailsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root,
        // which is why the constructor asks for 13 slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.card_logo, 1);
        VIEW_IDS.put(R.id.card_desc, 2);
        VIEW_IDS.put(R.id.card_title, 3);
        VIEW_IDS.put(R.id.cashback_price, 4);
        VIEW_IDS.put(R.id.card_forum_image, 5);
        VIEW_IDS.put(R.id.cashback_type, 6);
        VIEW_IDS.put(R.id.cashback_forum, 7);
        VIEW_IDS.put(R.id.kiosk_logo, 8);
        VIEW_IDS.put(R.id.earn_price, 9);
        VIEW_IDS.put(R.id.earn_type, 10);
        VIEW_IDS.put(R.id.btn_track, 11);
        VIEW_IDS.put(R.id.btn_help, 12);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public CardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private CardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so slots 11 and 12
        // come first. Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (DDTextView) bindings[11], (DDTextView) bindings[12], (View) bindings[5], (DDImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (DDTextView) bindings[3], (DDTextView) bindings[4], (DDTextView) bindings[6], (DDTextView) bindings[7], (DDTextView) bindings[9], (DDTextView) bindings[10]);

        // -1 sets every bit, so the binding counts as dirty until invalidateAll narrows the flag
        // to 1.
        dirtyFlags = -1;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so setting a variable never marks the
        // binding dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // No view is updated here; clearing the flag is the only thing that makes
            // hasPendingBindings return false.
            dirtyFlags = 0;
        }
    }
}
