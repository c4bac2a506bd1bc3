/*
 * Binds a layout whose root is a CardView to its rating bar, image view and title text, so callers
 * reach them through fields instead of repeated lookups. bind looks for the three children in a
 * fixed order and builds the binding only when all of them exist. The first absent child ends the
 * search and is reported by its resource name in a NullPointerException. getRoot returns the card
 * that was passed in.
 */
package app.databinding2;

import android.support.v7.graphics.drawable.RatingBarVectorFix;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.util.view.DDImageView;

public final class CardRatingBinding implements ViewBinding {

    @NonNull
    private final CardView cardView;

    @NonNull
    public final RatingBarVectorFix ratingBar;

    @NonNull
    public final DDImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    private CardRatingBinding(@NonNull final CardView cardView, @NonNull final RatingBarVectorFix ratingBar,
                              @NonNull final DDImageView imageView, @NonNull final AppCompatTextView titleText) {
        this.cardView = cardView;
        this.ratingBar = ratingBar;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return cardView;
    }

    /**
     * Works on an already inflated view and inflates nothing. The root is cast to CardView only
     * after all three children are found, so a root of another type fails with ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public static CardRatingBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        missingId: {
            id = R.id.rating_bar;
            RatingBarVectorFix ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.card_rating_image_view;
            DDImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.card_rating_title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new CardRatingBinding((CardView) rootView, ratingBar, imageView, titleText);
        }
        // Example: if the rating bar exists but the image view does not, id still holds
        // R.id.card_rating_image_view here, the title lookup never runs, and getResourceName turns
        // that int into the readable entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
