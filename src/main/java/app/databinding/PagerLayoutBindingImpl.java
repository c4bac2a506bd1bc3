/*
 * Binds the pager layout to PagerLayoutBinding without any binding variables or observed fields.
 * The static table maps each view id to a slot in the array that mapBindings fills. The
 * constructor then casts those slots into the parent's view fields. The dirty flag only records
 * whether a rebind is pending, and executeBindings has nothing to apply beyond clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import views.ViewIds;

public class PagerLayoutBindingImpl extends PagerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewIdsWithIndexes;
    static {
        includedLayouts = null;
        // Slot 0 is left for the root layout, so these ids fill slots 1 to 7; that is why
        // mapBindings is asked for 8 slots.
        sViewIdsWithIndexes = new SparseIntArray();
        sViewIdsWithIndexes.put(ViewIds.container, 1);
        sViewIdsWithIndexes.put(ViewIds.nextButton, 2);
        sViewIdsWithIndexes.put(ViewIds.shareButton, 3);
        sViewIdsWithIndexes.put(ViewIds.favoriteButton, 4);
        sViewIdsWithIndexes.put(ViewIds.titleView, 5);
        sViewIdsWithIndexes.put(ViewIds.backButton, 6);
        sViewIdsWithIndexes.put(ViewIds.viewPager, 7);
    }
    /**
     * All bits are set until invalidateAll runs in the constructor and narrows the value to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public PagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewIdsWithIndexes));
    }
    private PagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field count matches onFieldChange, which always returns false because nothing
        // is observed.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Associates this binding with the root view, so the same binding can later be looked up
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers every read and write of dirtyFlags, since hasPendingBindings and
        // executeBindings may run on other threads.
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

    /**
     * No variable is stored, and every call reports true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the only work here, so hasPendingBindings returns false after each
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
