/*
 * Holds typed references to the views of a screen with an app bar, a linear container, a recycler
 * view and three nested bindings, so callers reach the views through fields instead of id lookups.
 * A concrete subclass finds the views and passes them to the protected constructor, which stores
 * each one once in a final field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarContentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final app.databinding2.FastScrollerBinding footer;

    @NonNull
    public final app.databinding2.TextRelativeBinding toolbarContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Typed as SettingsToolbarBinding despite the name.
     */
    @NonNull
    public final app.databinding2.SettingsToolbarBinding fastScroller;

    protected AppBarContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout container
        , app.databinding2.FastScrollerBinding footer
        , app.databinding2.TextRelativeBinding toolbarContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , app.databinding2.SettingsToolbarBinding fastScroller
        ) {
        // _localFieldCount tells the base class how many observable children it tracks;
        // MainContentBinding2 passes 2, one for each nested binding it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.footer = footer;
        this.toolbarContainer = toolbarContainer;
        this.recyclerView = recyclerView;
        this.fastScroller = fastScroller;
    }
}
