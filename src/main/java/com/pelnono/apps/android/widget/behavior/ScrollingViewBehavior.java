/*
 * A scrolling-content behavior that, besides following the app bar as the superclass does, keeps
 * the content clear of the post-comment container. Whenever that container changes, the content's
 * bottom margin is set to the height of the container's text area.
 */
package com.pelnono.apps.android.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.pepper.R;

public class ScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {
    public ScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        final int dependencyId = dependency.getId();
        // The comment container is added as a dependency on top of the superclass's own ones, so
        // the app-bar handling keeps working.
        return dependencyId == R.id.post_comment_container || super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        final int dependencyId = dependency.getId();

        if (dependencyId == R.id.post_comment_container) {
            final View commentTextContainer = dependency.findViewById(R.id.post_comment_text_container);
            final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

            // Only the measured height of the inner text container is used, not the outer
            // container's height. For example, a measured height of 120 gives margins of 0, 0, 0
            // and 120.
            layoutParams.setMargins(0, 0, 0, commentTextContainer.getMeasuredHeight());

            // Setting the layout params again makes the new margin take effect in the next layout.
            child.setLayoutParams(layoutParams);

            return true;
        }

        // Every other dependency, such as the app bar, gets the superclass's handling.
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
