/*
 * Looks up four check boxes, a title and a subtitle under a card view and wraps them in an
 * immutable ViewBinding. bind searches the ids in a fixed order inside a labeled block. The first
 * failed lookup breaks out with id still holding that lookup's id, which becomes the resource name
 * in the exception. Only when all six views are found does bind return a binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.DDTextView;

public final class CheckBoxesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox checkBox1;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final AppCompatCheckBox checkBox3;

  @NonNull
  public final AppCompatCheckBox checkBox4;

  @NonNull
  public final DDTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  private CheckBoxesBinding(@NonNull CardView rootView, @NonNull AppCompatCheckBox checkBox1,
      @NonNull AppCompatCheckBox checkBox2, @NonNull AppCompatCheckBox checkBox3,
      @NonNull AppCompatCheckBox checkBox4, @NonNull DDTextView title,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxesBinding bind(@NonNull View rootView) {
    int id;
    // For example, if check_box3 is absent, id equals R.id.check_box3, check_box4, title and
    // label_one are never searched, and the message names check_box3.
    missingId: {
      id = R.id.check_box1;
      AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.check_box2;
      AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.check_box3;
      AppCompatCheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.check_box4;
      AppCompatCheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.title;
      DDTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.label_one;
      // The subtitle field is filled from the label_one id, not from an id named after the field.
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, and it is reached only
      // after every child lookup has succeeded.
      return new CheckBoxesBinding((CardView) rootView, checkBox1, checkBox2, checkBox3, checkBox4,
          title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
