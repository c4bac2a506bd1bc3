/*
 * Holds public final references to the views and one nested binding of a layout, and offers two
 * static entry points that obtain the binding for an existing view. from supplies
 * DataBindingUtil's default component and delegates to bind. bind hands the view to
 * ViewDataBinding's generic bind together with a fixed layout number. The constructor only
 * forwards the component, root and local field count to ViewDataBinding and then stores each
 * argument in its field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract, so an instance exists only through a subclass that calls the protected
 * constructor.
 */
public abstract class ProfileDetailBinding2 extends ViewDataBinding {
    /**
     * Eleven fields, from titleText to timeText, share the type AppCompatTextView, so a subclass
     * that passes two of them in swapped order still compiles but fills the wrong fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * firstRow, secondRow and thirdRow are three TableRow fields that only argument position tells
     * apart.
     */
    @NonNull
    public final android.widget.TableRow firstRow;
    @NonNull
    public final android.widget.TableRow secondRow;
    @NonNull
    public final android.widget.TableRow thirdRow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final android.widget.ImageView badgeImage;
    // component
    @NonNull
    public final TextBinding userBinding;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    /**
     * extraFrame and overlayFrame are both FrameLayout, and infoLayout and actionLayout are both
     * LinearLayout.
     */
    @NonNull
    public final android.widget.FrameLayout extraFrame;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    /**
     * commentList and tagList are both RecyclerView, so only their order in the constructor keeps
     * them apart.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagList;
    @NonNull
    public final com.galroro.app.util.widget.HtmlTextView bodyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView likeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView replyText;
    @NonNull
    public final com.galroro.app.util.widget.DDTextView linkText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareText;
    /**
     * divider has the base View type, so the constructor accepts any view for it.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.galroro.app.util.widget.DDTextView footerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scoreText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rankText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final com.galroro.util.view.DDImageView coverImage;
    @NonNull
    public final com.galroro.util.view.CircularImageView profileImage;
    @NonNull
    public final android.widget.FrameLayout overlayFrame;
    protected ProfileDetailBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , android.widget.TableRow firstRow
        , android.widget.TableRow secondRow
        , android.widget.TableRow thirdRow
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView dateText
        , android.widget.ImageView badgeImage
        , TextBinding userBinding
        , android.widget.LinearLayout infoLayout
        , android.widget.FrameLayout extraFrame
        , android.widget.LinearLayout actionLayout
        , androidx.recyclerview.widget.RecyclerView commentList
        , androidx.recyclerview.widget.RecyclerView tagList
        , com.galroro.app.util.widget.HtmlTextView bodyText
        , androidx.appcompat.widget.AppCompatTextView likeText
        , androidx.appcompat.widget.AppCompatTextView replyText
        , com.galroro.app.util.widget.DDTextView linkText
        , androidx.appcompat.widget.AppCompatTextView shareText
        , android.view.View divider
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.galroro.app.util.widget.DDTextView footerText
        , androidx.appcompat.widget.AppCompatTextView scoreText
        , androidx.appcompat.widget.AppCompatTextView viewsText
        , androidx.appcompat.widget.AppCompatTextView rankText
        , androidx.appcompat.widget.AppCompatTextView timeText
        , com.galroro.util.view.DDImageView coverImage
        , com.galroro.util.view.CircularImageView profileImage
        , android.widget.FrameLayout overlayFrame
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.firstRow = firstRow;
            this.secondRow = secondRow;
            this.thirdRow = thirdRow;
            this.nameText = nameText;
            this.avatarImage = avatarImage;
            this.dateText = dateText;
            this.badgeImage = badgeImage;
            // userBinding holds a whole nested binding of type TextBinding rather than a single
            // view.
            this.userBinding = userBinding;
            this.infoLayout = infoLayout;
            this.extraFrame = extraFrame;
            this.actionLayout = actionLayout;
            this.commentList = commentList;
            this.tagList = tagList;
            this.bodyText = bodyText;
            this.likeText = likeText;
            this.replyText = replyText;
            this.linkText = linkText;
            this.shareText = shareText;
            this.divider = divider;
            this.contentLayout = contentLayout;
            this.footerText = footerText;
            this.scoreText = scoreText;
            this.viewsText = viewsText;
            this.rankText = rankText;
            this.timeText = timeText;
            this.coverImage = coverImage;
            this.profileImage = profileImage;
            this.overlayFrame = overlayFrame;
    }

  /**
   * DataBindingUtil.getDefaultComponent() returns null unless a default component was installed
   * through DataBindingUtil.setDefaultComponent; the result is then passed to bind.
   */
  public static ProfileDetailBinding2 from(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The method is marked deprecated, yet from still calls it; the component argument is typed
   * Object and is passed along without checks.
   */
  @Deprecated
  public static ProfileDetailBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result comes from ViewDataBinding's generic bind and is typed here as
    // ProfileDetailBinding2 by the explicit type argument.
    return ViewDataBinding.<ProfileDetailBinding2>bind(bindingComponent, view, 2131558611);
  }
}
