/*
 * Abstract ViewDataBinding base that holds two CoordinatorLayout panes, a divider view and a
 * ToolbarBinder, each assigned once in the constructor and exposed as a final field. Subclasses
 * supply these views, plus the local field count passed on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCoordinatorBinding3 extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout leftCoordinator;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rightCoordinator;
    @NonNull
    public final ToolbarBinder toolbarBinding;
    @NonNull
    public final android.view.View divider;

    protected ContentCoordinatorBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout leftCoordinator
        , androidx.coordinatorlayout.widget.CoordinatorLayout rightCoordinator
        , ToolbarBinder toolbarBinding
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftCoordinator = leftCoordinator;
        this.rightCoordinator = rightCoordinator;
        this.toolbarBinding = toolbarBinding;
        this.divider = divider;
    }

}
