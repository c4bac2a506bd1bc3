/*
 * Base binding type for the main content screen. It holds an app bar, a logo, several text views,
 * three tinted labels, an action button and the binding of an included toolbar layout. A subclass
 * constructor passes every reference once. toolbarBinding is itself a binding object rather than a
 * view, so the toolbar's views are reached through it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.TextViewCompatTint;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class MainContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  /**
   * Binding of the included toolbar layout; the subclass keeps it in step with this binding for
   * invalidation, pending checks and lifecycle.
   */
  @NonNull
  public final SettingsToolbarBinding toolbarBinding;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextViewCompatTint secondTintLabel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextViewCompatTint firstTintLabel;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextViewCompatTint thirdTintLabel;

  /**
   * Arguments are positional and many share the TextView type, so reordering them compiles but
   * swaps views. The subclass constructor must match this order.
   */
  protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, AppBarLayout appBar, MaterialButton actionButton,
      TextView headerText, ImageView logoImage, SettingsToolbarBinding toolbarBinding, TextView infoText,
      TextView detailText, TextView statusText, TextViewCompatTint firstTintLabel,
      TextViewCompatTint secondTintLabel, TextViewCompatTint thirdTintLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.headerText = headerText;
    this.logoImage = logoImage;
    this.toolbarBinding = toolbarBinding;
    this.infoText = infoText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.firstTintLabel = firstTintLabel;
    this.secondTintLabel = secondTintLabel;
    this.thirdTintLabel = thirdTintLabel;
  }
}
