/*
 * Abstract holder for a header layout's five view references: a subclass constructor fills them
 * once, and they are exposed as public final fields with no binding logic here.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final DDImageView iconView;

    @NonNull
    public final DDTextView titleView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DDTextView subtitleView;

    @NonNull
    public final DDTextView countView;

    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                DDImageView iconView, DDTextView titleView,
                                ConstraintLayout root, DDTextView subtitleView,
                                DDTextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.root = root;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
