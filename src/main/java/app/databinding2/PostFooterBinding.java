/*
 * Declares typed fields for a post footer layout: a frame container, an icon, title and subtitle
 * texts, an action view and texts for likes, comments, shares and time. Subclasses hand the views
 * to the protected constructor. Callers get an instance through the static bind methods, which
 * attach to a view that is already inflated rather than inflating one.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;

public abstract class PostFooterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final DDImageView icon;

    @NonNull
    public final DDTextView title;

    @NonNull
    public final DDTextView subtitle;

    @NonNull
    public final TextViewCompatTint action;

    @NonNull
    public final DDTextView likes;

    @NonNull
    public final DDTextView comments;

    @NonNull
    public final DDTextView shares;

    @NonNull
    public final DDTextView time;

    protected PostFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , DDImageView icon
        , DDTextView title
        , DDTextView subtitle
        , TextViewCompatTint action
        , DDTextView likes
        , DDTextView comments
        , DDTextView shares
        , DDTextView time
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.likes = likes;
        this.comments = comments;
        this.shares = shares;
        this.time = time;
    }

    public static PostFooterBinding bind(@NonNull View root) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostFooterBinding bind(@NonNull View root, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding registered for the post_footer layout on the
        // given root; the cast assumes that binding is a PostFooterBinding.
        return (PostFooterBinding)ViewDataBinding.bind(component, root, R.layout.post_footer);
    }
}
