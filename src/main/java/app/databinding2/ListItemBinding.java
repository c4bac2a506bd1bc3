/*
 * Binds a list-row layout rooted at a CardLinearLayout to twelve required child views: images,
 * text views, a separator, a content LinearLayout and a TextViewRichDrawable. bind looks each one
 * up by id in a fixed sequence. It stops at the first absent view and throws with its resource
 * name. Only when all twelve are found does it build a binding whose fields are final. Callers
 * reach the views through the public fields and the root through getRoot.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.TextViewRichDrawable;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final CardLinearLayout rootView;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final DDTextView dateText;

    @NonNull
    public final DDTextView descriptionText;

    @NonNull
    public final DDTextView footerText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final TextViewRichDrawable richText;

    @NonNull
    public final DDTextView ratingText;

    /**
     * The view found under the divider id.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final DDTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Parameters arrive in lookup order, which differs from the order the fields are assigned
     * below. Several parameters share a type, so swapping two DDTextView or AppCompatTextView
     * arguments would still compile but store views in the wrong fields.
     */
    private ListItemBinding(@NonNull CardLinearLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull View separator,
            @NonNull AppCompatImageView arrowImage, @NonNull DDTextView titleText,
            @NonNull LinearLayout contentLayout, @NonNull DDTextView descriptionText,
            @NonNull DDTextView dateText, @NonNull DDTextView ratingText,
            @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView valueText,
            @NonNull TextViewRichDrawable richText, @NonNull DDTextView footerText) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.richText = richText;
        this.ratingText = ratingText;
        this.separator = separator;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public CardLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {


        int id;
        // A failed lookup breaks out of this block with id still set to the missing view, and
        // later ids are never searched. For example, if the icon and divider exist but arrow_image
        // does not, only three lookups run and the error names arrow_image.
        missingId: {
            id = R.id.list_item_icon_image;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing matches.
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.divider;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.list_item_title_text;
            DDTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.list_item_content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.description_text;
            DDTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.list_item_date_text;
            DDTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.rating_text;
            DDTextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.list_item_label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.rich_text;
            TextViewRichDrawable richText = ViewBindings.findChildViewById(rootView, id);
            if (richText == null) {
                break missingId;
            }

            id = R.id.list_item_footer_text;
            DDTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The CardLinearLayout cast happens only here, after all lookups. A root of another
            // type throws ClassCastException rather than the NullPointerException below.
            return new ListItemBinding((CardLinearLayout) rootView, iconImage, separator,
                    arrowImage, titleText, contentLayout, descriptionText, dateText, ratingText,
                    labelText, valueText, richText, footerText);
        }
        // getResourceName turns the id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view ends in this exception, so bind never returns a binding with
        // null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
