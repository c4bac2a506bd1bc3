/*
 * Abstract binding for the item_detail layout, holding its thumbnail, icon, divider and nine text
 * views, which the constructor sets once after ViewDataBinding is initialised. The bind methods
 * attach to a view that is already inflated instead of inflating one. The one-argument form
 * supplies the default binding component and delegates to the two-argument form.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;

public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView thumbnail;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final DDTextView nameText;

  @NonNull
  public final DDTextView dateText;

  @NonNull
  public final TextViewCompatTint badgeText;

  @NonNull
  public final DDTextView priceText;

  @NonNull
  public final DDTextView oldPriceText;

  @NonNull
  public final DDTextView storeText;

  @NonNull
  public final DDTextView couponText;

  @NonNull
  public final DDTextView expiryText;

  @NonNull
  public final DDTextView detailText;

  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView thumbnail, AppCompatImageView icon, View divider, DDTextView nameText,
      DDTextView dateText, TextViewCompatTint badgeText, DDTextView priceText,
      DDTextView oldPriceText, DDTextView storeText, DDTextView couponText,
      DDTextView expiryText, DDTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.divider = divider;
    this.nameText = nameText;
    this.dateText = dateText;
    this.badgeText = badgeText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.storeText = storeText;
    this.couponText = couponText;
    this.expiryText = expiryText;
    this.detailText = detailText;
  }

  public static ItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind returns a plain ViewDataBinding that is cast here, so the view must have
    // been inflated from R.layout.item_detail for the cast to hold.
    return (ItemDetailBinding)bind(component, view, R.layout.item_detail);
  }
}
