/*
 * Fills ErrorStateBinding from a view of the error layout. mapBindings collects the root and the
 * three views with ids into an array, and the private constructor hands them to the base class by
 * slot. The layout has no variables or observed fields, so every binding hook does nothing.
 */
package app.viewstate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galroro.app.R;

/**
 * Concrete ErrorStateBinding of the view_state_error layout: the image, title and action by id.
 */
public class ErrorStateBindingImpl extends ErrorStateBinding {

    /**
     * Each id's number is its slot in the array that mapBindings fills; slot 0 is the root, so
     * there are 4 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.error_image, 1);
        sViewsWithIds.put(R.id.error_title, 2);
        sViewsWithIds.put(R.id.error_action, 3);
    }

    public ErrorStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ErrorStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so the binding can be found again from the root view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
