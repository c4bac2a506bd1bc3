package com.galroro.app.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A store's review form, opened from the store's reviews page: a blank review is refused as the
 * server refuses it, a filled one is posted, and opened again the form shows it to be changed.
 */
@RunWith(DealsTestRunner.class)
public class StoreReviewActivityTest {

    private final SignedInBackend signedIn = new SignedInBackend();

    @Before
    public void start() throws Exception {
        signedIn.start();
    }

    @After
    public void stop() {
        signedIn.stop();
    }

    /** The review form as the store's reviews page opens it. */
    private static StoreReviewActivity openForm() throws Exception {
        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), StoreDetailsActivity.class).putExtra("permalink", "gadgetzone")).setup().get();
        SignedInBackend.await(() -> store.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof StoreReviewsFragment && f.getView() != null));
        Fragment reviews = store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreReviewsFragment).findFirst().get();
        reviews.getView().findViewById(android.R.id.button1).performClick();
        return Robolectric.buildActivity(StoreReviewActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
    }

    @Test
    public void writesAReviewRefusingABlankOneThenEditsIt() throws Exception {
        StoreReviewActivity form = openForm();
        form.findViewById(R.id.store_review_submit).performClick();
        SignedInBackend.await(() -> "Title and review can't be blank".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.store_review_title)).setText("Genuine gadgets");
        ((EditText) form.findViewById(R.id.store_review_content)).setText("The phone came sealed");
        form.findViewById(R.id.store_review_submit).performClick();
        SignedInBackend.await(form::isFinishing);

        StoreReviewActivity edit = openForm();
        EditText title = edit.findViewById(R.id.store_review_title);
        SignedInBackend.await(() -> "Genuine gadgets".contentEquals(title.getText()));
        title.setText("Genuine gadgets, fast delivery");
        edit.findViewById(R.id.store_review_submit).performClick();
        SignedInBackend.await(edit::isFinishing);
        JsonArray reviews = signedIn.get("stores/gadgetzone/reviews").getAsJsonArray("store_reviews");
        assertEquals(1, reviews.size());
        assertEquals("Genuine gadgets, fast delivery", reviews.get(0).getAsJsonObject().get("title").getAsString());
    }
}
