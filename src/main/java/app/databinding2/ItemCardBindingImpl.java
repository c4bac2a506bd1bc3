/*
 * Concrete binding for the card layout. Fourteen slots are mapped: the scroll view root at 0 and
 * thirteen views by ID at 1 to 13. The private constructor hands these to the parent in the
 * parent's own argument order. It adds the view-model variable, which setVariable routes by ID 1
 * to setViewModel. pendingFlags, guarded by synchronized(this), records whether a pass is due, and
 * executeBindings clears it without updating views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public class ItemCardBindingImpl extends ItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        // Slot order differs from the parent's argument order. For example, R.id.primary_button
        // lands at 5 and R.id.secondary_button at 13, and the constructor reads objArr[5] and
        // objArr[13] for the two buttons.
        viewIdsToIndex.put(R.id.root_layout, 1);
        viewIdsToIndex.put(R.id.close_icon, 2);
        viewIdsToIndex.put(R.id.subtitle_text, 3);
        viewIdsToIndex.put(R.id.activity_auth_title_text, 4);
        viewIdsToIndex.put(R.id.primary_button, 5);
        viewIdsToIndex.put(R.id.icon1, 6);
        viewIdsToIndex.put(R.id.label1, 7);
        viewIdsToIndex.put(R.id.icon2, 8);
        viewIdsToIndex.put(R.id.label2, 9);
        viewIdsToIndex.put(R.id.item_card_label3, 10);
        viewIdsToIndex.put(R.id.icon3, 11);
        viewIdsToIndex.put(R.id.item_card_label4, 12);
        viewIdsToIndex.put(R.id.secondary_button, 13);
    }

    /**
     * The root view from slot 0, held here because the parent declares no field for it.
     */
    @NonNull
    private final NestedScrollView scrollView;
    private long pendingFlags = -1;

    public ItemCardBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 14, includedLayouts, viewIdsToIndex));
    }

    /**
     * Only stores the reference; it sets no flag and requests no rebind.
     */
    public void setViewModel(@Nullable LoginViewModel model) {
        this.viewModel = model;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so a value written on another thread is
            // seen.
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object obj) {
        boolean result = true;
        // Variable ID 1 is the view model. For any other ID the method returns false, telling the
        // caller this layout does not have that variable.
        if (1 == index) {
            setViewModel((LoginViewModel) obj);
        } else {
            result = false;
        }
        return result;
    }

    private ItemCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order is: close icon, primary and secondary button, container, title, subtitle,
        // three icons, four labels. For example, the title comes from objArr[4] and the subtitle
        // from objArr[3].
        super(dataBindingComponent, view, 0, (DDImageView) objArr[2],
                (AppCompatButton) objArr[5], (AppCompatButton) objArr[13],
                (ConstraintLayout) objArr[1], (AppCompatTextView) objArr[4],
                (DDTextView) objArr[3], (DDImageView) objArr[6],
                (DDImageView) objArr[8], (DDImageView) objArr[11],
                (DDTextView) objArr[7], (DDTextView) objArr[9],
                (DDTextView) objArr[10], (DDTextView) objArr[12]);
        this.scrollView = (NestedScrollView) objArr[0];
        // Clears the marker tag on the root once mapping is done.
        this.scrollView.setTag(null);
        setRootTag(view);
        // Marks the binding pending and schedules the first pass.
        invalidateAll();
    }
}
