/*
 * Holds typed, non-null references to the views of a pager screen: back, next, share and favorite
 * buttons, a ViewPager, a container LinearLayout and a title text view. A subclass finds these
 * views and passes them to the protected constructor, which assigns each final field exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The first three arguments go straight to ViewDataBinding. The seven views are taken in the
     * same order as the matching fields, so a subclass must pass them in that order.
     */
    protected PagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, ViewPager viewPager, LinearLayout container, ImageButton nextButton,
            ImageButton shareButton, ImageButton favoriteButton, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.viewPager = viewPager;
        this.container = container;
        this.nextButton = nextButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.titleView = titleView;
    }

}
