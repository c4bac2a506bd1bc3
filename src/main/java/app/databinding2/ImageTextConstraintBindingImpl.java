/*
 * Concrete binding for the image-and-text layout. An ID table assigns six views to slots 1 to 6,
 * and the outer ConstraintLayout fills slot 0. The private constructor casts each slot into the
 * parent's fields. pendingFlags is the only state: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;

public class ImageTextConstraintBindingImpl extends ImageTextConstraintBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        // Slots do not follow the image order. R.id.first maps to 6 and R.id.third to 2, and the
        // constructor reads them accordingly, e.g. bindings[6] becomes firstImage.
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.root_binding,1);
        viewIdsToIndex.put(R.id.third,2);
        viewIdsToIndex.put(R.id.second,3);
        viewIdsToIndex.put(R.id.description,4);
        viewIdsToIndex.put(R.id.image_text_constraint_title,5);
        viewIdsToIndex.put(R.id.first,6);
    }

    public ImageTextConstraintBindingImpl(@Nullable DataBindingComponent component, @NonNull View root ) {
        this(component, root, mapBindings(component, root, 7, includedLayouts, viewIdsToIndex));
    }

    /**
     * The outer root from slot 0. It is kept apart from the parent's root field, which is the
     * inner ConstraintLayout at slot 1.
     */
    @NonNull
    private final ConstraintLayout root2;
    /**
     * Starts at -1, so the binding is pending until invalidateAll in the constructor sets 1.
     */
    private long pendingFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variableObj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableObj) {
        return true;
    }

    private ImageTextConstraintBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: root, first, second, third,
        // description, title. The indices here must stay in step with the table above.
        super(component, root, 0,
                (ConstraintLayout) bindings[1],
                (DDImageView) bindings[6],
                (DDImageView) bindings[3],
                (DDImageView) bindings[2],
                (HtmlTextView) bindings[4],
                (DDTextView) bindings[5]
                );
        root2 = (ConstraintLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the outer root.
        this.root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
