/*
 * Builds a FormButtonsBinding for a form layout with ten bound views and no variables. mapBindings
 * puts the root at slot 0 and nine views at the slots listed in viewIdMap, and the private
 * constructor passes them on in FormButtonsBinding's parameter order. The other methods only
 * manage one dirty flag, which invalidateAll sets and executeBindings clears; they change no view
 * content.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galroro.app.R;

public class EditFormBinding2 extends FormButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.usernameInput, 1);
        viewIdMap.put(R.id.layoutTextCard, 2);
        viewIdMap.put(R.id.profileInput, 3);
        viewIdMap.put(R.id.layoutImageCard, 4);
        viewIdMap.put(R.id.passwordInput, 5);
        viewIdMap.put(R.id.primaryButton, 6);
        viewIdMap.put(R.id.emailInput, 7);
        viewIdMap.put(R.id.secondaryButton, 8);
        viewIdMap.put(R.id.cancelButton, 9);
    }

    public EditFormBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slot 0 for the root plus the highest slot, 9, used in
        // viewIdMap; a smaller size would overflow when cancelButton is stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private EditFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the superclass parameters: slot 7 (emailInput) goes first
        // and slot 1 (usernameInput) last. The 0 is the local field count, so no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.galroro.app.util.widget.DDTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galroro.app.util.widget.DDTextView) bindings[1]
            );
        this.buttonRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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

    /**
     * setVariable returns true for any id without storing the value.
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
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
