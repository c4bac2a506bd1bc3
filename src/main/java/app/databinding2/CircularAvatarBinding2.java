/*
 * Exposes the two views of the circular avatar layout, the image and the name text, as typed final
 * fields. It also offers bindView helpers that attach a binding to a view that has already been
 * inflated.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;

public abstract class CircularAvatarBinding2  extends ViewDataBinding {

    @NonNull
    public final CircularImageView avatar;

    @NonNull
    public final DDTextView nameView;


    protected CircularAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     CircularImageView avatar, DDTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameView = nameView;
    }

    /**
     * Uses the default component set through DataBindingUtil, which may be null.
     */
    public static CircularAvatarBinding2 bindView(@NonNull View _boundView) {
        return bindView(_boundView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircularAvatarBinding2 bindView(@NonNull View _boundView, @Nullable Object _bindingComponent) {
        // The layout ID tells the data binding mapper which generated class to build for the view;
        // the cast assumes that layout produces this type.
        return (CircularAvatarBinding2)bind(_bindingComponent, _boundView, R.layout.circullar_avatar);
    }

}
