/*
 * Keeps a view directly above the post-comment container by setting its Y position from the
 * container's top whenever the container moves or changes size.
 */
package com.pelnono.apps.android.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.pepper.R;

public class MentionOverlayBehavior extends CoordinatorLayout.Behavior<View> {
    public MentionOverlayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        final int dependencyId = dependency.getId();
        return dependencyId == R.id.post_comment_container;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // For example, a container top of 1500 and a child height of 300 place the child at y
        // 1200, so its bottom edge touches the container.
        final float translationY = dependency.getTop() - child.getHeight();

        child.setY(translationY);

        // True reports that the child's position was changed.
        return true;
    }
}
