/*
 * Binds a card layout to five required child views, looked up by id in a fixed order beneath the
 * root CardView. bind is the only way to build an instance. It either finds every child and
 * returns a binding holding them, or stops at the first missing one and throws with that id's
 * resource name.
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

public final class CheckBoxCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatCheckBox firstCheckBox;

    @NonNull
    public final DDTextView titleText;

    @NonNull
    public final AppCompatCheckBox secondCheckBox;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatCheckBox thirdCheckBox;

    private CheckBoxCardBinding(@NonNull CardView rootView, @NonNull AppCompatCheckBox firstCheckBox,
            @NonNull DDTextView titleText, @NonNull AppCompatCheckBox secondCheckBox,
            @NonNull AppCompatTextView valueText, @NonNull AppCompatCheckBox thirdCheckBox) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.titleText = titleText;
        this.secondCheckBox = secondCheckBox;
        this.valueText = valueText;
        this.thirdCheckBox = thirdCheckBox;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckBoxCardBinding bind(@NonNull View rootView) {


        int id;
        // The labelled block lets any failed lookup jump straight to the error path, with id still
        // holding the id that was not found. For example, if first_check_box and title are found
        // but second_check_box is not, the exception names second_check_box.
        missingId: {
            id = R.id.first_check_box;
            // findChildViewById searches the children of rootView, so a match on the root itself
            // is not returned.
            AppCompatCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.title;
            DDTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.second_check_box;
            AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            // valueText is taken from the label_one id.
            id = R.id.label_one;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.third_check_box;
            AppCompatCheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (thirdCheckBox == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a CardView, and it is reached
            // only after all five lookups succeed.
            return new CheckBoxCardBinding((CardView) rootView, firstCheckBox, titleText,
                    secondCheckBox, valueText, thirdCheckBox);
        }
        // getResourceName gives the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
