/*
 * Finds the views of a loading-state layout with view binding, without observable data, and
 * exposes them as fields. The static bind method looks up ten required children of a given root.
 * If all are present it builds the binding; otherwise it throws, naming the first view it could
 * not find. getRoot returns the root passed to bind, cast to LinearLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.recyclerview.SmileyLoadingView;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final DDImageView iconImage;

  @NonNull
  public final SmileyLoadingView loadingView;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final DDTextView messageText;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private LoadingStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton negativeButton,
      @NonNull LinearLayout buttonRow, @NonNull DDImageView iconImage,
      @NonNull LinearLayout bodyLayout, @NonNull DDTextView messageText,
      @NonNull SmileyLoadingView loadingView, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.buttonRow = buttonRow;
    this.iconImage = iconImage;
    this.bodyLayout = bodyLayout;
    this.messageText = messageText;
    this.loadingView = loadingView;
    this.headerText = headerText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Example: positive_button is found but loading_state_negative_button is not. id was set to the
   * negative button's id just before that lookup, the break skips every later lookup, and the
   * message ends with that id's resource name. The root must also be a LinearLayout, or the cast
   * in the return throws.
   */
  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.positive_button;
      // findChildViewById searches below rootView and does not match the root itself.
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, R.id.positive_button);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.loading_state_negative_button;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, R.id.loading_state_negative_button);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, R.id.button_row);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.icon_image;
      DDImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon_image);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.loading_state_body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, R.id.loading_state_body_layout);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      DDTextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      SmileyLoadingView loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.loading_state_detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, R.id.loading_state_detail_text);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.loading_state_footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, R.id.loading_state_footer_text);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new LoadingStateBinding((LinearLayout) rootView, positiveButton, negativeButton,
          buttonRow, iconImage, bodyLayout, messageText, loadingView, headerText, detailText,
          footerText);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that catches that type also
    // catches a layout lacking one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
