/*
 * Hides a CoordinatorLayout child by animating its Y translation below the bottom edge when nested
 * content scrolls forward. It brings the child back to zero translation when content scrolls back.
 * The hidden flag is the state shared by hide, show and the scroll handler, so each animates only
 * on a real change of state. One ViewPropertyAnimatorCompat is created for the first child
 * animated, then reused and cancelled before each new target. While a Snackbar is a dependency,
 * its bottom margin is set to the visible height of the child so it sits above it.
 */
package com.galroro.util.bottomnavigationview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import res.Styleables;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

/**
 * A {@link CoordinatorLayout.Behavior} that hides the view when scrolling down,
 * and shows it when scrolling up.
 */
public class AHBottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V> {

    // ==========================================================================================
    // Constants
    // ==========================================================================================

    private static final Interpolator interpolator = new LinearOutSlowInInterpolator();

    // ==========================================================================================
    // Variables
    // ==========================================================================================

    public static final int ID_NULL_VALUE = -1;

    /**
     * Created on the first animation and bound to that child. Later calls with another view still
     * move the first one.
     */
    private ViewPropertyAnimatorCompat translationAnimator;

    private int scrollOffset = 0;
    private boolean ignored = false;
    private int tabLayoutId;

    private TabLayout tabLayout;
    /**
     * Logical visibility. It flips before the animation starts, so it reflects the target state
     * rather than the current position.
     */
    private boolean hidden = false;
    private Snackbar.SnackbarLayout snackbarLayout;
    /**
     * -1 marks "not measured yet". The first Snackbar's height is cached here and never refreshed.
     */
    private int snackbarHeight = -1;

    private float unusedFloatM;
    private float unusedFloatN;
    private float unusedFloatO;
    private float unusedFloatP;

    /**
     * Gates only scroll-driven hiding. hide and show pass forceAnimation, so they still work when
     * this is false.
     */
    private boolean enabled = true;

    // ==========================================================================================
    // Constructors
    // ==========================================================================================

    public AHBottomNavigationBehavior() {
    }

    /**
     * Necessary for the Behavior instantiation
     *
     * @param context Context from {@link CoordinatorLayout.LayoutParams}
     * @param attrs   Attrs from {@link CoordinatorLayout.LayoutParams}
     */
    public AHBottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the optional tab layout id from the behavior's XML attributes. ID_NULL_VALUE (-1)
        // is the result when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.AHBottomNavigationBehavior);
        tabLayoutId = a.getResourceId(Styleables.AHBottomNavigationBehavior_tabLayoutId, ID_NULL_VALUE);

        // The TypedArray must be recycled once read, so it is released right after the single
        // lookup.
        a.recycle();
    }

    /**
     * @param hideOnScroll Whether to hide the view on scroll or not
     * @param scrollOffset Scroll offset
     */
    public AHBottomNavigationBehavior(boolean hideOnScroll, int scrollOffset) {
        // hideOnScroll becomes enabled, the flag that handleScroll checks first.
        this.enabled = hideOnScroll;
        this.scrollOffset = scrollOffset;
    }

    // ==========================================================================================
    // Implementation
    // ==========================================================================================

    public void hide(final V child, int translationOffset, final boolean animated) {

        // Repeated hide calls do nothing until show runs. The offset of the first call stays in
        // effect.
        if (!hidden) {
            hidden = true;
            // forceAnimation is true, so an explicit hide ignores the enabled flag.
            animateTranslation(child, translationOffset, true, animated);
        }
    }

    /**
     * If the view in behavior is hidden, animate constraints in order to show it.
     *
     * @param child    View in behavior
     * @param animated Animate constraint changes
     */
    public void show(final V child, final boolean animated) {
        if (hidden) {
            hidden = false;
            // Translation 0 restores the child to its laid-out position.
            animateTranslation(child, 0, true, animated);
        }
    }

    /**
     * Set whether the behavior is enabled and the scroll offset.
     *
     * @param behaviorEnabled Whether to hide the view on scroll or not
     * @param scrollOffset    Scroll offset
     */
    public void setBehaviorOptions(final boolean behaviorEnabled, int scrollOffset) {
        // Turning this off stops later scroll hiding but does not show a child that is already
        // hidden.
        this.enabled = behaviorEnabled;
        this.scrollOffset = scrollOffset;
    }

    @Override
    protected boolean onFling(CoordinatorLayout coordinatorLayout, final V child, View target, float velocityX, float velocityY, int scrollDirection) {
        // Returning false leaves every fling unconsumed, so the scrolling view flings normally.
        return false;
    }

    @Override
    public void onPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int scrollDirection) {
        // Ignore
    }

    @Override
    public void onScroll(CoordinatorLayout coordinatorLayout, final V child, int scrollDirection, int currentOverScroll, int totalOverScroll) {
        // Ignore
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean l = super.onLayoutChild(parent, child, layoutDirection);

        // The lookup runs on each layout pass until a TabLayout is found. -1 means no id was
        // configured.
        if (tabLayout == null && tabLayoutId != -1) {
            tabLayout = findTabLayout(child);
        }

        return l;
    }

    // ==========================================================================================
    // Utils
    // ==========================================================================================

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Only the sign of the consumed dy matters. Negative (content moved back toward its start)
        // shows the child, positive hides it, and 0 changes nothing.
        if (dyConsumed < 0) {
            handleScroll(child, -1);
        } else if (dyConsumed > 0) {
            handleScroll(child, 1);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // The exact-vertical test passes first. Otherwise the base class accepts any gesture whose
        // axes include the vertical bit, so mixed-axis scrolls also start tracking.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Each time CoordinatorLayout asks about a Snackbar, its margin is updated here as a side
        // effect. Returning true registers the Snackbar as a dependency of this child.
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            updateSnackbarMargin(child, dependency);
            return true;
        }

        return super.layoutDependsOn(parent, child, dependency);
    }

    private void handleScroll(V child, int scrollDirection) {
        // Disabled behaviors ignore scrolling entirely, even when the child is currently hidden.
        if (!enabled) return;

        // Toggling hidden before animating makes repeated scroll events in the same direction
        // no-ops. For example, five downward events start one hide animation, not five.
        if (scrollDirection == -1 && hidden) {
            hidden = false;
            animateTranslation(child, 0, false, true);
        } else if (scrollDirection == 1 && !hidden) {
            hidden = true;
            // The target is the child height plus 80 px, so the whole child leaves the screen with
            // room to spare. A 168 px child moves to 248.
            animateTranslation(child, child.getHeight() + 80, false, true);
        }
    }

    private TabLayout findTabLayout(View child) {
        // An id of 0 is also treated as absent. The caller already excludes -1.
        if (tabLayoutId == 0) {
            return null;
        }

        // findViewById searches only the child's own subtree, so the TabLayout must sit inside the
        // child view.
        return (TabLayout) child.findViewById(tabLayoutId);
    }

    public void updateSnackbarMargin(View child, View dependency) {
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            snackbarLayout = (Snackbar.SnackbarLayout) dependency;
            if (snackbarHeight == -1) {
                snackbarHeight = dependency.getHeight();
            }

            // Measured height minus current translation is the part of the child still on screen.
            // With height 168 this gives 168 when shown and 168 - 248 = -80 after a scroll hide.
            int translationY = (int) (child.getMeasuredHeight() - child.getTranslationY());
            // Only margin-capable layout params are changed. requestLayout is needed for the new
            // bottom margin to take effect.
            if (dependency.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, translationY);
                dependency.requestLayout();
            }
        }
    }

    // ==========================================================================================
    // Animations
    // ==========================================================================================

    /**
     * Perform an animation that will translate the child on Y.
     *
     * @param child            AHBottomNavigationBehavior child
     * @param translationY     The value for the translation
     * @param forceAnimation   Whether to make animation even if enabled is false
     * @param withAnumation    Whether to animate or not
     */
    private void animateTranslation(V child, int translationY, boolean forceAnimation, boolean withAnumation) {
        // A scroll-driven call (forceAnimation false) is dropped while disabled, but hide and show
        // always pass.
        if (!enabled && !forceAnimation){
            return;
        }

        // setupAnimator cancels any running animation first. A reversal mid-animation therefore
        // starts from the child's current translation.
        setupAnimator(child, withAnumation);
        translationAnimator.translationY(translationY).start();
    }

    /**
     * Instantiates or just removes {@link #translationAnimator} and cancels it.
     *
     * @param child            AHBottomNavigationBehavior child
     */
    private void setupAnimator(V child, boolean withAnimation) {
        // ViewCompat.animate is called only once. Later calls reuse the same animator and change
        // only its duration.
        if (translationAnimator == null) {
            translationAnimator = ViewCompat.animate(child);
            // 300 ms when animated. 0 makes the move take effect on the next frame without visible
            // motion.
            translationAnimator.setDuration(withAnimation ? 300 : 0);
            translationAnimator.setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(View view) {
                }
            });
            // LinearOutSlowInInterpolator starts fast and eases out, and is shared across
            // instances through the static field.
            translationAnimator.setInterpolator(interpolator);
        } else {
            translationAnimator.setDuration(withAnimation ? 300 : 0);
            // Cancelling stops the previous translation where it is before the new translationY
            // target is started.
            translationAnimator.cancel();
        }
    }

    public void setNavigationListener(AHBottomNavigation.NavigationListener listener) {
    }

    // ==========================================================================================
    // Getters
    // ==========================================================================================

    public boolean isHidden() {
        // Returns the logical state set by hide, show or scrolling, which can differ from the
        // on-screen position while an animation runs.
        return hidden;
    }

}
