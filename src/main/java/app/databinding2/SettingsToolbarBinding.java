/*
 * Declares a binding that exposes a single Toolbar, supplied by ToolbarBindingImpl2 and used as
 * the included child of the app-bar binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;


    protected SettingsToolbarBinding(Object bindingComponent, View root,
                                     int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

}
