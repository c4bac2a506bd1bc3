/*
 * Abstract typed holder for an item detail layout with an image, card, constraint group, icon,
 * spacer, divider, HtmlTextView description, title and subtitle. Callers get an instance through
 * the static bind methods. These delegate to ViewDataBinding's bind with
 * R.layout.item_topic_update and cast the result. The protected constructor stores the views that
 * a concrete subclass supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;
import com.galroro.app.util.widget.HtmlTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView card;

  /**
   * This is a ConstraintLayout Group: it is not drawn itself, but changing its visibility applies
   * to every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final HtmlTextView description;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  protected ItemDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, MaterialCardView card, Group group, AppCompatImageView icon,
      Space spacer, MaterialDivider divider, HtmlTextView description, AppCompatTextView title,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
    this.group = group;
    this.icon = icon;
    this.spacer = spacer;
    this.divider = divider;
    this.description = description;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * This overload fills in the default binding component from DataBindingUtil, so the deprecated
   * two-argument overload is the only path that performs the lookup.
   */
  public static ItemDetailBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding produced for view with layout item_topic_update is
    // an ItemDetailBinding2.
    return (ItemDetailBinding2)bind(component, view, R.layout.item_topic_update);
  }
}
