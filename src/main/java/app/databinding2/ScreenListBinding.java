/*
 * Declares typed view fields for a list screen layout: an app bar, a toolbar held as its own
 * nested binding, title and icon views, a rating bar, a button, a plain layout and two recycler
 * views. The class is abstract and only stores what a subclass passes to its protected
 * constructor. It has no bind or inflate methods of its own.
 */
package app.databinding2;

import android.support.v7.graphics.drawable.RatingBarVectorFix;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.DDButton;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ScreenListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final DDButton actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RatingBarVectorFix ratingBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MultiStateRecyclerView multiStateRecyclerView;

    /**
     * toolbarBinding is a binding object rather than a View, so the toolbar's views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final SettingsToolbarBinding toolbarBinding;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the order in which fields are assigned: iconView comes
     * before contentLayout here. Subclasses must pass their arguments in this parameter order.
     */
    protected ScreenListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , DDButton actionButton
            , AppCompatImageView iconView
            , LinearLayout contentLayout
            , RatingBarVectorFix ratingBar
            , RecyclerView recyclerView
            , MultiStateRecyclerView multiStateRecyclerView
            , SettingsToolbarBinding toolbarBinding
            , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.multiStateRecyclerView = multiStateRecyclerView;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
    }
}
