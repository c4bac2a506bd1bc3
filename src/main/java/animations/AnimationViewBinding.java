/*
 * Serves as the success listener of a composition load, and onResult does the whole setup at once.
 * The image view gets the drawable and is made visible only there.
 */
package animations;

import android.animation.Animator;
import android.widget.ImageView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;

/**
 * Binds a loaded Lottie composition to a drawable shown in an image view: once the composition is
 * there, the drawable takes it, the image view shows the drawable and the animation plays in a
 * loop. An optional animator listener follows the animation.
 */
public class AnimationViewBinding implements LottieListener<LottieComposition> {

    private final LottieDrawable drawable;
    private final ImageView imageView;
    private final Animator.AnimatorListener animatorListener;

    public AnimationViewBinding(LottieDrawable drawable, ImageView imageView, Animator.AnimatorListener animatorListener) {
        this.drawable = drawable;
        this.imageView = imageView;
        this.animatorListener = animatorListener;
    }

    @Override
    public void onResult(LottieComposition composition) {
        drawable.setComposition(composition);
        // The repeat count and the listener are set before playAnimation, so the first run already
        // loops and the listener hears it start.
        drawable.setRepeatCount(LottieDrawable.INFINITE);
        // A null listener is allowed and is just skipped.
        if (animatorListener != null) {
            drawable.addAnimatorListener(animatorListener);
        }
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(ImageView.VISIBLE);
        drawable.playAnimation();
    }
}
