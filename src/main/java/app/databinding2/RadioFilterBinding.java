/*
 * Wraps a view tree rooted at a ConstraintLayout in a fixed set of typed references, without data
 * binding. bind casts the root and looks up five child views by id in a fixed order. Only when all
 * five are found does it build the holder through the private constructor; the first missing id
 * stops the lookup and raises an exception. getRoot returns the same root object that
 * contentLayout also refers to.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.R;

public final class RadioFilterBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView captionText;

  @NonNull
  public final com.galroro.app.util.widget.DDTextView firstText;

  @NonNull
  public final com.galroro.app.util.widget.DDTextView secondText;

  @NonNull
  public final com.galroro.app.util.widget.DDTextView thirdText;

  private RadioFilterBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      @NonNull RadioGroup filterGroup, @NonNull androidx.appcompat.widget.AppCompatTextView captionText,
      @NonNull com.galroro.app.util.widget.DDTextView firstText,
      @NonNull com.galroro.app.util.widget.DDTextView secondText,
      @NonNull com.galroro.app.util.widget.DDTextView thirdText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.filterGroup = filterGroup;
    this.captionText = captionText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself, so getRoot() and contentLayout return the same object. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      // id is reassigned before each lookup, so when a break leaves the block it still holds the
      // id that was not found.
      id = R.id.filter_group;
      // If a view with this id exists but is of another class, the assignment throws
      // ClassCastException before the null check is reached.
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.text_caption;
      androidx.appcompat.widget.AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.text_first;
      com.galroro.app.util.widget.DDTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.text_second;
      com.galroro.app.util.widget.DDTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.text_third;
      com.galroro.app.util.widget.DDTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new RadioFilterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, contentLayout,
          filterGroup, captionText, firstText, secondText, thirdText);
    }
    // For example, if text_caption is absent, the break happens with id equal to
    // R.id.text_caption, so the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
