/*
 * Holds the four views of an icon-with-text row, which a subclass passes into the constructor.
 * bind turns an already inflated row into its binding through DataBindingUtil, using the default
 * component.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;

/**
 * Base binding of a row of an icon with a header and a line of text. ImageTextItemBinding3
 * passes the views in this order.
 */
public abstract class ImageTextRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView bodyText;

  /**
   * The root layout comes second, between the icon and the two texts. A subclass must keep this
   * parameter order, since the two AppCompatTextViews would compile if swapped.
   */
  protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, LinearLayout rootLayout, AppCompatTextView headerText,
      AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.bodyText = bodyText;
  }

  /**
   * Binds a view inflated from item_placeholder_image_text (PlaceholderItem2's row).
   */
  @NonNull
  public static ImageTextRowBinding bind(@NonNull View view) {
    // ViewDataBinding's static bind asks DataBindingUtil for the binding registered for
    // item_placeholder_image_text, and the cast throws ClassCastException if that binding is of
    // another type.
    return (ImageTextRowBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_placeholder_image_text);
  }
}
