/*
 * Base binding type for a card with an icon, a divider, a RatioRelativeLayout, a caption and an
 * HtmlTextView body. A subclass constructor fills each final field once from its views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.RatioRelativeLayout;

public abstract class RatioCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RatioRelativeLayout ratioLayout;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final HtmlTextView bodyText;

  /**
   * bodyText comes before captionText in the arguments, though the fields list them the other way.
   * A subclass must pass views in this parameter order.
   */
  protected RatioCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, View divider, RatioRelativeLayout ratioLayout,
      HtmlTextView bodyText, AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.divider = divider;
    this.ratioLayout = ratioLayout;
    this.bodyText = bodyText;
    this.captionText = captionText;
  }
}
