/*
 * Holds typed references to a layout of three images, a title and an HTML description inside a
 * ConstraintLayout. The subclass resolves them and passes them once to the protected constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;

public abstract class ImageTextConstraintBinding extends ViewDataBinding {

    /**
     * This is the rootBinding argument, an inner ConstraintLayout, not the root view passed to the
     * base class.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DDImageView firstImage;

    @NonNull
    public final DDImageView secondImage;

    @NonNull
    public final DDImageView thirdImage;

    @NonNull
    public final HtmlTextView description;

    @NonNull
    public final DDTextView title;


    /**
     * first, second and third become firstImage, secondImage and thirdImage in that order; the
     * subclass must pass them from the matching slots.
     */
    protected ImageTextConstraintBinding(Object bindingComponent, View root, int localFieldCount,
                                         ConstraintLayout rootBinding, DDImageView first, DDImageView second, DDImageView third,
                                         HtmlTextView description, DDTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootBinding;
        this.firstImage = first;
        this.secondImage = second;
        this.thirdImage = third;
        this.description =  description;
        this.title = title;
    }
}
