/*
 * Declares typed fields for a section made of a title text and a RecyclerView list. Both fields
 * are set once, through the protected constructor, by a subclass that has already found the views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.DDTextView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    @NonNull
    public final DDTextView title;

    @NonNull
    public final RecyclerView list;

    protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DDTextView title
        , RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.list = list;
    }
}
