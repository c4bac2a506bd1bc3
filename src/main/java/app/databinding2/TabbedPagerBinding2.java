/*
 * Binds a tabbed pager layout to TabPagerBinding with no data variables: a CoordinatorLayout root,
 * a TabLayout and a FragmentViewPager. The public constructor maps the tree into three slots. The
 * private constructor passes them to the parent in slot order 0, 1, 2, marks the binding dirty and
 * requests a rebind. executeBindings only clears that mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.tabs.TabLayout;

public class TabbedPagerBinding2 extends TabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the tabs and pager ids need entries; the root fills slot 0.
     */
    @Nullable
    private static final SparseIntArray childIndexById = new SparseIntArray();

    static {
        childIndexById.put(R.id.tabs, 1);
        childIndexById.put(R.id.view_pager, 2);
    }

    private long dirtyFlags;

    public TabbedPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, childIndexById));
    }

    private TabbedPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] childNodes) {
        // The root is handed to the parent constructor as its first view rather than kept in a
        // private field of this class.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) childNodes[0]
                , (TabLayout) childNodes[1]
                , (FragmentViewPager) childNodes[2]
        );
        dirtyFlags = -1L;
        // coordinator is inherited from TabPagerBinding; its tag is cleared before setRootTag
        // attaches this binding to root.
        coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The local field count passed to the parent is 0, so there are no observable fields and this
     * never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
