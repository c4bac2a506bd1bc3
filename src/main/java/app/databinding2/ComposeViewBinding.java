/*
 * Wraps the compose_view layout, whose only bound view is a ComposeView. inflate builds the view
 * tree and hands it to bind, which finds the ComposeView under the root and throws at once if it
 * is absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.R;

/**
 * Binding of the compose_view layout: a ComposeView that a list item fills with Compose content.
 */
public final class ComposeViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ComposeView composeView;

    private ComposeViewBinding(@NonNull View rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params from the
        // parent while leaving the attaching to the step below. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.compose_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated compose_view layout; its root is the ComposeView itself. */
    @NonNull
    public static ComposeViewBinding bind(@NonNull View rootView) {
        // findViewById also checks the view it is called on, so a root whose own id is
        // compose_view matches itself.
        ComposeView composeView = rootView.findViewById(R.id.compose_view);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: compose_view");
        }
        return new ComposeViewBinding(rootView, composeView);
    }
}
