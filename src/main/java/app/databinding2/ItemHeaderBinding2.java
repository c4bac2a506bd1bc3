/*
 * Holds two references from a subclass constructor: headerBinding, a nested ThumbnailBinding2, and
 * summaryText. The constructor first forwards the component, root and local field count to
 * ViewDataBinding, then stores both.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final ThumbnailBinding2 headerBinding;
    @NonNull
    public final com.galroro.app.util.widget.DDTextView summaryText;
    protected ItemHeaderBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ThumbnailBinding2 headerBinding
        , com.galroro.app.util.widget.DDTextView summaryText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.headerBinding = headerBinding;
            this.summaryText = summaryText;
    }
}
