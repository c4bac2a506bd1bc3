/*
 * Holds typed references to a footer's icon, label, value and hint views. A subclass supplies them
 * through the protected constructor, which stores each one in a public final field after the
 * parent ViewDataBinding has received the component, root and observed-field count.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public abstract class CardFooterBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final DDTextView valueText;

  @NonNull
  public final DDTextView hintText;

  protected CardFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDImageView iconImage, AppCompatTextView labelText,
      DDTextView valueText, DDTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
  }
}
