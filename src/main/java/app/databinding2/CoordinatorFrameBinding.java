/*
 * Wraps the inflated activity_frame_coordinator layout in a view binding that exposes its root
 * CoordinatorLayout and the FrameLayout with id container. Both inflate overloads end in bind,
 * which looks up the child and builds the instance, so bind is the one place that checks the
 * layout's shape.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorFrameBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * Same object as rootView, because bind casts the root view for both fields.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    private CoordinatorFrameBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull FrameLayout container,
                                   @NonNull CoordinatorLayout coordinator) {
        this.rootView = rootView;
        this.container = container;
        this.coordinator = coordinator;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Always inflates with attachToRoot false and then attaches by hand, so the parent still
        // supplies layout params; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_frame_coordinator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorFrameBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block when the required child view is missing.
        missingId: {
            id = R.id.container;
            // Searches the root's children for the id; a null result breaks out of the block to
            // the throw below.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root itself must be a CoordinatorLayout, or this cast throws ClassCastException.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            return new CoordinatorFrameBinding((CoordinatorLayout) rootView, container,
                    coordinator);
        }
        // Reached only through the break; getResourceName gives the full name, such as one ending
        // in ":id/container".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
