/*
 * Declares the three views of the recycler-switch layout, which subclasses assign through the
 * constructor, and inflates that layout through the data binding library. Both inflate methods
 * return whichever concrete binding the library creates for the layout, and neither attaches the
 * view to a parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSwitchBinding extends ViewDataBinding {
    @NonNull
    public final View anchorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat switchView;

    protected RecyclerSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View anchorView, RecyclerView recyclerView, SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
    }

    @NonNull
    public static RecyclerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach set to false, the caller must add getRoot() to a view
        // hierarchy itself.
        return ViewDataBinding.<RecyclerSwitchBinding>inflateInternal(inflater, R.layout.layout_recycler_switch, null, false, component);
    }
}
