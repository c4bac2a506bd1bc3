/*
 * Wraps a view that is itself the content ConstraintLayout in a ViewBinding with one named field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    private RootContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RootContainerBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message "rootView", before either cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens: contentLayout is the root view itself, so getRoot and
        // contentLayout return the same object. A root of another type fails this cast.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        return new RootContainerBinding((ConstraintLayout) rootView, contentLayout);
    }
}
