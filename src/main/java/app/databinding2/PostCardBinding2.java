/*
 * Binds a card layout with four looked-up child views and no data variables, handing those views
 * to CardFooterBinding. The public constructor maps the view tree into a five-slot array. The
 * private constructor passes the children to the parent, marks the binding dirty and requests a
 * rebind. executeBindings only clears that mark, and field changes and variables never start any
 * work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public class PostCardBinding2 extends CardFooterBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child id to its slot in the array that mapBindings fills; the private constructor
     * reads the root from slot 0.
     */
    @Nullable
    private static final SparseIntArray childIndexById = new SparseIntArray();

    static {
        childIndexById.put(R.id.post_card_icon_image, 1);
        childIndexById.put(R.id.hint_text, 2);
        childIndexById.put(R.id.comment_text, 3);
        childIndexById.put(R.id.author_text, 4);
    }

    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootView;

    public PostCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, childIndexById));
    }

    private PostCardBinding2(DataBindingComponent bindingComponent, View root, Object[] childNodes) {
        // Slots are read in the order 1, 4, 3, 2 to match the parent constructor's parameter order
        // rather than the slot numbers; each cast throws ClassCastException if the view has
        // another type.
        super(bindingComponent, root, 0
                , (DDImageView) childNodes[1]
                , (AppCompatTextView) childNodes[4]
                , (DDTextView) childNodes[3]
                , (DDTextView) childNodes[2]
        );
        // -1 sets every bit; invalidateAll below replaces it with 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        dirtyFlags = -1L;
        rootView = (ConstraintLayout) childNodes[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
