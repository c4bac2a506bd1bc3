/*
 * Abstract base holding a title and a subtitle text view, which a binding subclass supplies
 * through the protected constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final DDTextView titleView;

    @NonNull
    public final DDTextView subtitleView;

    /**
     * The title comes first; both parameters share one type, so swapped arguments would compile.
     */
    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DDTextView titleView
            , DDTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
