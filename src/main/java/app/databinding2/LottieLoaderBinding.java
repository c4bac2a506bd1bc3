/*
 * Abstract binding that exposes the animation view, container and title of the Lottie loader
 * layout, plus static factories that inflate layout_lottie_loader into it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLoaderBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    
    @NonNull
    public final RelativeLayout container;
    
    @NonNull
    public final AppCompatTextView titleView;
    
    protected LottieLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, RelativeLayout container, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.container = container;
        this.titleView = titleView;
    }
    
    @NonNull
    public static LottieLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so callers need no component of their own.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LottieLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates with no parent and without attaching, so the caller must add getRoot() to a
            // view hierarchy itself; the concrete binding returned is the one data binding maps to
            // this layout id.
            return ViewDataBinding.<LottieLoaderBinding>inflateInternal(inflater, R.layout.layout_lottie_loader, null, false, component);
    }
}
