/*
 * Edits or creates the current user's review of one store. onCreate builds one five-star bar under
 * a label for each rating field, then asks the presenter for the user's existing review. If one
 * arrives, onReviewAdded fills the form and stores its permalink, which switches save from
 * creating to updating. Either save outcome closes the screen, while an error re-enables the
 * button and shows the message.
 */
package com.galroro.app.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import api.StoreReviewPresenter;
import app.network.ApiError;

import com.galroro.app.R;
import com.galroro.network.model.StoreReviews;

/**
 * The review form of a store, opened from the store's reviews page. It first asks for the user's
 * own review of the store: when there is one, the form shows it and saving changes it
 * (loadReviewByPermalink); else saving writes a new one (loadReviewDetail). The server's refusal
 * (a blank title or text, a second review) is shown and the form stays open; a saved review closes it.
 */
public class StoreReviewActivity extends AppCompatActivity
        implements StoreReviewPresenter.ReviewsView, StoreReviewPresenter.ReviewDetailView {

    static final String EXTRA_PERMALINK = "permalink";

    /** The aspect ratings the server takes, with their labels, in the form's order. */
    private static final String[] RATING_FIELDS = {"product_and_service_pricing_rating",
            "chance_of_future_purchase_rating", "shipping_and_packaging_rating", "customer_service_rating",
            "returns_and_replacement_policy_rating", "ease_of_use_rating"};
    /**
     * RATING_LABELS must stay parallel to RATING_FIELDS, and both must match the order of values
     * in onReviewAdded, since all three are read by the same index.
     */
    private static final int[] RATING_LABELS = {R.string.store_review_pricing, R.string.store_review_future_purchase,
            R.string.store_review_shipping, R.string.store_review_customer_service, R.string.store_review_returns,
            R.string.store_review_ease_of_use};

    private String permalink;
    /** The permalink of the user's own review once loaded; null while writing a new one. */
    private String reviewPermalink;
    private StoreReviewPresenter presenter;
    private EditText title;
    private EditText content;
    private Button submit;
    /**
     * The array is sized from RATING_FIELDS, so index i always pairs a bar with RATING_FIELDS[i]
     * and RATING_LABELS[i].
     */
    private final RatingBar[] ratings = new RatingBar[RATING_FIELDS.length];

    public static void start(Context context, String permalink) {
        context.startActivity(new Intent(context, StoreReviewActivity.class).putExtra(EXTRA_PERMALINK, permalink));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_review_form);
        setTitle(R.string.store_review_write);
        permalink = getIntent().getStringExtra(EXTRA_PERMALINK);
        title = findViewById(R.id.store_review_title);
        content = findViewById(R.id.store_review_content);
        submit = findViewById(R.id.store_review_submit);
        LinearLayout form = findViewById(R.id.store_review_form);
        // Each view is inserted at childCount - 1, just before the form's last child. [submit]
        // becomes [label0, submit], then [label0, bar0, submit], and later fields follow in order.
        for (int i = 0; i < RATING_FIELDS.length; i++) {
            TextView label = new TextView(this);
            label.setText(RATING_LABELS[i]);
            ratings[i] = new RatingBar(this);
            ratings[i].setNumStars(5);
            // A step of 1 keeps every rating a whole number from 0 to 5.
            ratings[i].setStepSize(1);
            ratings[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // Before the submit button.
            form.addView(label, form.getChildCount() - 1);
            form.addView(ratings[i], form.getChildCount() - 1);
        }
        submit.setOnClickListener(v -> save());
        presenter = new StoreReviewPresenter().setReviewsView(this).setReviewDetailView(this);
        // Until an answer sets reviewPermalink, a save creates a new review.
        presenter.loadStoreReview(permalink, 0);
    }

    /** Sends the form: a change of the user's review when there is one, else a new review. */
    private void save() {
        HashMap<String, String> form = new HashMap<>();
        // No check is made here, so a blank title or text is sent as an empty string.
        form.put("title", title.getText().toString().trim());
        form.put("content", content.getText().toString().trim());
        for (int i = 0; i < RATING_FIELDS.length; i++) {
            // Math.round turns each float rating into a whole-number string: 4.0 becomes "4", and
            // an untouched bar sends "0".
            form.put(RATING_FIELDS[i], String.valueOf(Math.round(ratings[i].getRating())));
        }
        // Stays disabled for the request. onReviewError re-enables it, and a success finishes the
        // screen.
        submit.setEnabled(false);
        if (reviewPermalink != null) {
            presenter.loadReviewByPermalink(permalink, reviewPermalink, form);
        } else {
            presenter.loadReviewDetail(permalink, form);
        }
    }

    /** The user's own review: the form shows it, to be changed. */
    @Override
    public void onReviewAdded(StoreReviews review) {
        reviewPermalink = review.getPermalink();
        title.setText(review.getTitle());
        // The stored HTML is turned into plain text and trimmed, so no tags appear in the editor.
        // A null body gives an empty field.
        content.setText(review.getContentHtml() == null ? ""
                : Html.fromHtml(review.getContentHtml(), Html.FROM_HTML_MODE_COMPACT).toString().trim());
        int[] values = {review.getProductAndServicePricingRating(), review.getChanceOfFuturePurchaseRating(),
                review.getShippingAndPackagingRating(), review.getCustomerServiceRating(),
                review.getReturnsAndReplacementPolicyRating(), review.getEaseOfUseRating()};
        // values follows the order of RATING_FIELDS, so each bar gets its own field's rating.
        for (int i = 0; i < values.length; i++) {
            ratings[i].setRating(values[i]);
        }
    }

    /** No review of the user's yet (or none could be read): the form writes a new one. */
    @Override
    public void onReviewsError(ApiError error, int requestCode) {
    }

    /** The new review is saved. */
    @Override
    public void onReviewLoaded(StoreReviews storeReview) {
        finish();
    }

    /** The changed review is saved. */
    @Override
    public void onReviewDeleted(StoreReviews storeReview) {
        finish();
    }

    @Override
    public void onReviewError(String errorMessage) {
        // The entered values stay in the form, so the user can correct them and save again.
        submit.setEnabled(true);
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
