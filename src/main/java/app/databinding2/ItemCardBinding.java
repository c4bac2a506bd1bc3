/*
 * Declares the binding for a card layout: a close icon, a title and subtitle, two buttons, three
 * icons and four labels, plus a bindable LoginViewModel slot. Static inflate methods build the
 * view tree from R.layout.activity_auth_know_more and return the generated binding. The subclass
 * fills the final view fields through the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public abstract class ItemCardBinding extends ViewDataBinding {

    @Bindable
    protected LoginViewModel viewModel;

    @NonNull
    public final DDImageView closeIcon;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final DDTextView subtitleView;

    @NonNull
    public final DDImageView icon1;

    @NonNull
    public final DDImageView icon2;

    @NonNull
    public final DDImageView icon3;

    @NonNull
    public final DDTextView label1;

    @NonNull
    public final DDTextView label2;

    @NonNull
    public final DDTextView label3;

    @NonNull
    public final DDTextView label4;


    /**
     * Thirteen views arrive in a fixed order. The subclass casts them out of its mapped slots, so
     * reordering these parameters means changing both sides.
     */
    protected ItemCardBinding(Object bindingComponent, View root, int localFieldCount,
                              DDImageView closeIcon, AppCompatButton primaryButton, AppCompatButton secondaryButton,
                              ConstraintLayout container, AppCompatTextView titleView, DDTextView subtitleView,
                              DDImageView icon1, DDImageView icon2, DDImageView icon3, DDTextView label1,
                              DDTextView label2, DDTextView label3, DDTextView label4) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }

    /**
     * Passes the default component set through DataBindingUtil, which may be null.
     */
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself. With no parent, the layout params of the XML root are not applied.
        return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_know_more, null, false, component);
    }

}
