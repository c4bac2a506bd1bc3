/*
 * Abstract data binding for a layout holding one CircularImageView avatar. Its static bind methods
 * attach the binding to a view that has already been inflated from that layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.CircularImageView;

public abstract class CircularImageBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView avatarImage;

    protected CircularImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }

    /**
     * Uses the binding component that DataBindingUtil holds as the app-wide default.
     */
    public static CircularImageBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircularImageBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout id. The cast assumes the view came
        // from R.layout.layout_circular_image.
        return (CircularImageBinding)bind(bindingComponent, view, R.layout.layout_circular_image);
    }
}
