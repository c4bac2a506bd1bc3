/*
 * Gives typed access to three child widgets of a CardView-rooted layout, plus the root itself
 * under a second field name. bind looks up the slider indicator, rating bar and title by ID in
 * that order, stops at the first missing one and throws a NullPointerException naming it;
 * otherwise it hands all of them to the private constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.util.view.cardstackview.internal.CardSliderIndicatorView;

public final class StoreRatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardSliderIndicatorView sliderIndicator;

  /**
   * Same object as rootView; bind fills both from the one cast root, with no separate lookup.
   */
  @NonNull
  public final CardView ratingCard;

  @NonNull
  public final AppCompatRatingBar storeStartRating;

  @NonNull
  public final AppCompatTextView storeTitle;

  private StoreRatingBinding(@NonNull CardView rootView,
      @NonNull CardSliderIndicatorView sliderIndicator, @NonNull CardView ratingCard,
      @NonNull AppCompatRatingBar storeStartRating, @NonNull AppCompatTextView storeTitle) {
    this.rootView = rootView;
    this.sliderIndicator = sliderIndicator;
    this.ratingCard = ratingCard;
    this.storeStartRating = storeStartRating;
    this.storeTitle = storeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRatingBinding bind(@NonNull View rootView) {
    // Written only inside each failure branch just before its break, which still leaves it
    // definitely assigned wherever the code after the block reads it.
    int id;
    missingId: {
      CardSliderIndicatorView sliderIndicator = ViewBindings.findChildViewById(rootView, R.id.slider_indicator);
      if (sliderIndicator == null) {
        id = R.id.slider_indicator;
        break missingId;
      }

      // The root view itself is the rating card.
      CardView ratingCard = (CardView) rootView;

      // The root has already been cast to CardView above, so a root of another class throws
      // ClassCastException there, after the slider indicator lookup but before this one.
      AppCompatRatingBar storeStartRating = ViewBindings.findChildViewById(rootView, R.id.store_start_rating);
      if (storeStartRating == null) {
        id = R.id.store_start_rating;
        break missingId;
      }

      AppCompatTextView storeTitle = ViewBindings.findChildViewById(rootView, R.id.storeTitle);
      if (storeTitle == null) {
        id = R.id.storeTitle;
        break missingId;
      }

      return new StoreRatingBinding((CardView) rootView, sliderIndicator, ratingCard,
          storeStartRating, storeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
