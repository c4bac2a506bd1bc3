/*
 * Inflates or wraps a card layout and exposes its fifteen child views as typed final fields; one
 * of them is an included header wrapped in ActionButtonsBinding. Both inflate variants end in
 * bind. bind resolves each child by id in a fixed order and throws an exception naming the first
 * id it cannot find. Only after that does it cast the root to CardView and call the private
 * constructor. The resulting object holds no mutable state, and callers read its fields and
 * getRoot.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.DDButton;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.DottedLoadingView;

public final class CardItemBinding3 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final DDButton actionButton;

  @NonNull
  public final ActionButtonsBinding header;

  @NonNull
  public final DDImageView icon;

  @NonNull
  public final DDTextView label1;

  @NonNull
  public final DDTextView label2;

  @NonNull
  public final DDTextView label3;

  @NonNull
  public final DDTextView label4;

  @NonNull
  public final DottedLoadingView loadingView;

  @NonNull
  public final DDImageView thumbnail;

  @NonNull
  public final View topDivider;

  @NonNull
  public final DDTextView title;

  @NonNull
  public final DDImageView image;

  @NonNull
  public final DDTextView subtitle;

  @NonNull
  public final View bottomDivider;

  /**
   * Arguments are positional, and their order differs from the field order. bind passes them in
   * this parameter order, so any change here must be mirrored in the constructor call at the end
   * of bind.
   */
  private CardItemBinding3(@NonNull CardView rootView, @NonNull View topDivider,
      @NonNull DDImageView icon, @NonNull AppCompatImageView badge,
      @NonNull ActionButtonsBinding header, @NonNull DDTextView label1,
      @NonNull DDImageView thumbnail, @NonNull View bottomDivider,
      @NonNull DottedLoadingView loadingView, @NonNull DDImageView image,
      @NonNull DDTextView label2, @NonNull DDTextView label3, @NonNull DDTextView label4,
      @NonNull DDTextView title, @NonNull DDTextView subtitle, @NonNull DDButton actionButton) {
    this.rootView = rootView;
    this.badge = badge;
    this.actionButton = actionButton;
    this.header = header;
    this.icon = icon;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.loadingView = loadingView;
    this.thumbnail = thumbnail;
    this.topDivider = topDivider;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // The root is added to the parent separately and then bound. Callers that pass a null parent
    // get a root with no parent layout parameters.
    View root = inflater.inflate(R.layout.layout_card_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id identifies the first
    // missing child.
    missingId: {
      // Field names do not always follow their ids: topDivider comes from R.id.divider, label1
      // from followers_text, label2 from bio_text and subtitle from card_item_title_text.
      id = R.id.divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      DDImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is first checked for presence and then handed, as a plain View, to
      // ActionButtonsBinding.bindView. The header field stores what that call returns.
      ActionButtonsBinding binding_header = ActionButtonsBinding.bindView(header);

      id = R.id.followers_text;
      DDTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      DDImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.card_item_loading_view;
      DottedLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.image;
      DDImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.bio_text;
      DDTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      DDTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      DDTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.card_item_title;
      DDTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.card_item_title_text;
      DDTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.action_button;
      DDButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The CardView cast runs only after every child has been found. A root of another type
      // throws ClassCastException here.
      return new CardItemBinding3((CardView) rootView, topDivider, icon, badge, binding_header,
          label1, thumbnail, bottomDivider, loadingView, image, label2, label3, label4, title,
          subtitle, actionButton);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message. For instance, a missing action_button reports the name of R.id.action_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
