/*
 * Abstract base for bindings of the activity_auth layout. It holds twelve non-null views and a
 * bindable LoginViewModel, all set once by the constructor from views that subclasses supply. The
 * static inflate methods build a binding by inflating activity_auth without a parent. setViewModel
 * is the hook through which subclasses store the view model.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

public abstract class FragmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.galroro.util.view.DDImageView thumbnail;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.google.android.material.button.MaterialButton tertiaryButton;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final com.galroro.app.util.widget.DDTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;

    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Subclasses must pass views in exactly this parameter order. Because the fields are final,
     * the views cannot be swapped after construction.
     */
    protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.galroro.util.view.DDImageView thumbnail
        , com.google.android.material.button.MaterialButton secondaryButton
        , androidx.cardview.widget.CardView cardView
        , com.google.android.material.button.MaterialButton tertiaryButton
        , android.widget.FrameLayout frameLayout
        , com.google.android.material.button.MaterialButton actionButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.galroro.app.util.widget.DDTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView detailText
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // ActivityAuthBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.thumbnail = thumbnail;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.tertiaryButton = tertiaryButton;
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
    }
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add getRoot()
        // to a container itself. The cast throws ClassCastException if the binding made for
        // activity_auth is not a subclass of this type.
        return (FragmentBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, null, false, component);
    }
}
