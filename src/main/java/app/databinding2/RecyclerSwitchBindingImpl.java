/*
 * Looks up the drawer layout's anchor, list and switch by id, passes them to
 * RecyclerSwitchBinding's constructor and then tags the root. The layout declares no variables, so
 * every binding hook is empty: nothing is ever pending, no variable is accepted and no field
 * change triggers a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galroro.app.R;

/**
 * Concrete RecyclerSwitchBinding of layout_recycler_switch (the navigation drawer): the anchor,
 * the list and the theme switch by id.
 */
public class RecyclerSwitchBindingImpl extends RecyclerSwitchBinding {

    /**
     * Gives each id its slot in the array mapBindings fills; slot 0 is the root, so the ids take 1
     * to 3 and four slots are asked for.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.anchor_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.switch_view, 3);
    }

    public RecyclerSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecyclerSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types RecyclerSwitchBinding expects, so a view of another type
        // with one of these ids throws here.
        super(bindingComponent, root, 0, (View) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.appcompat.widget.SwitchCompat) bindings[3]);
        ((View) bindings[0]).setTag(null);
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
