/*
 * Abstract holder for the dialog_bookmark layout: title and subtitle text, a divider, an image,
 * left and right containers and six numbered labels, all assigned once in the constructor and
 * exposed as final fields. Subclasses supply the views. The inflate overloads create the layout
 * detached from any parent, and the one-argument form delegates with the default data-binding
 * component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public abstract class DetailsBinding extends ViewDataBinding {
  @NonNull
  public final DDTextView title;

  @NonNull
  public final DDTextView subtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final DDImageView image;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final DDTextView label1;

  @NonNull
  public final DDTextView label2;

  @NonNull
  public final DDTextView label3;

  @NonNull
  public final DDTextView label4;

  @NonNull
  public final DDTextView label5;

  @NonNull
  public final DDTextView label6;

  /**
   * Arguments are assigned in parameter order, so a subclass passing views from a mapped array
   * must keep that order; swapping two labels would silently put text in the wrong place.
   */
  protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDTextView title, DDTextView subtitle, View divider, DDImageView image,
      LinearLayout leftContainer, LinearLayout rightContainer, DDTextView label1, DDTextView label2,
      DDTextView label3, DDTextView label4, DDTextView label5, DDTextView label6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
    this.image = image;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, LayoutInflater ignores the root's layout_
    // attributes until the caller adds the root to a container.
    return ViewDataBinding.<DetailsBinding>inflateInternal(inflater, R.layout.dialog_bookmark, null, false, component);
  }
}
