/*
 * Finds the coupon details sheet's twelve child views by id and holds them, with the root
 * LinearLayout, in final fields. inflate creates the views from layout_coupon_details and hands
 * the root to bind. bind looks up each id in a fixed order and builds the binding only when all
 * are found; otherwise it throws, naming the first missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.galroro.util.view.DDImageView;

import com.galroro.app.R;

/**
 * View binding of the coupon details sheet (layout_coupon_details): the coupon's title, labels,
 * images, the action button and the loading view, in a vertical LinearLayout.
 */
public final class ToolbarBinder implements ViewBinding {
  /**
   * Returned by getRoot and typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final DDImageView image;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label4;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final DDImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topDivider;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ToolbarBinder(@NonNull LinearLayout rootView, @NonNull AppCompatButton actionButton, @NonNull View bottomDivider, @NonNull AppCompatImageView icon, @NonNull DDImageView image, @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label4, @NonNull ProgressBar loadingView, @NonNull AppCompatTextView subtitle, @NonNull DDImageView thumbnail, @NonNull AppCompatTextView title, @NonNull View topDivider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomDivider = bottomDivider;
    this.icon = icon;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
    this.label4 = label4;
    this.loadingView = loadingView;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinder inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent to apply to and
    // the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout params are made from it, but the inflater never
    // attaches the root; attaching happens on the next line, and only when asked.
    View root = inflater.inflate(R.layout.layout_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, so a layout that no longer matches fails at inflation
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ToolbarBinder bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks to the throw after the block, skipping the
    // constructor, so reaching the return means all twelve views were found.
    missingId: {
      id = R.id.action_button;
      // The target type is inferred from the variable, so a view with this id but another type
      // throws ClassCastException here rather than breaking out.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      DDImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label4;
      AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      DDImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a LinearLayout throws ClassCastException
      // after all lookups have passed.
      return new ToolbarBinder((LinearLayout) rootView, actionButton, bottomDivider, icon, image, label1, label2, label4, loadingView, subtitle, thumbnail, title, topDivider);
    }
    // For example, if label2 is missing, id still holds R.id.label2 and the message carries that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
