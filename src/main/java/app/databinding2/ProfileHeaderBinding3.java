/*
 * Base binding type for a profile header with an avatar, a container and three text views. Static
 * helpers bind an existing view inflated from layout_profile_header3. The one-argument bind uses
 * the default component and delegates to the two-argument form, which passes the layout id to
 * ViewDataBinding's bind and casts the result to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DDTextView titleText;

  @NonNull
  public final DDTextView countText;

  @NonNull
  public final DDTextView subtitleText;

  /**
   * Argument order puts subtitleText before countText, unlike the fields. Subclasses pass views by
   * position, and both are DDTextView, so a swap would compile.
   */
  protected ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatarImage, LinearLayout container, DDTextView titleText,
      DDTextView subtitleText, DDTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  public static ProfileHeaderBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileHeaderBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view came from; the result is cast to this type.
    return (ProfileHeaderBinding3)bind(component, view, R.layout.layout_profile_header3);
  }
}
