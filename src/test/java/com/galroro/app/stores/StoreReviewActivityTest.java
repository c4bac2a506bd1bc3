/*
 * Runs a store review round trip with a signed-in backend started before each test. openForm
 * builds StoreDetailsActivity from a permalink extra, waits for the reviews fragment, taps its
 * write button, and builds StoreReviewActivity from the intent that tap started. The test submits
 * a blank form first, then a filled one, then cycles the store screen's lifecycle so its reviews
 * page shows the new review. Finally it opens the form again, changes the title and checks on the
 * server that the review was replaced rather than added.
 */
package com.galroro.app.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A store's review form, opened from the store's reviews page: a blank review is refused as the
 * server refuses it, a filled one is posted and listed back on the page, and opened again the
 * form shows it to be changed.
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

    /** The store's screen that opened the form last. */
    private ActivityController<StoreDetailsActivity> storeScreen;

    /** The review form as the store's reviews page opens it. */
    private StoreReviewActivity openForm() throws Exception {
        // Opening by the "permalink" extra skips the deep-link dispatcher.
        storeScreen = Robolectric.buildActivity(StoreDetailsActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), StoreDetailsActivity.class).putExtra("permalink", "gadgetzone")).setup();
        StoreDetailsActivity store = storeScreen.get();
        SignedInBackend.await(() -> store.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof StoreReviewsFragment && f.getView() != null));
        Fragment reviews = store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreReviewsFragment).findFirst().get();
        // android.R.id.button1 on the reviews page starts the form; its intent is read from the
        // store screen's next started activity.
        reviews.getView().findViewById(android.R.id.button1).performClick();
        return Robolectric.buildActivity(StoreReviewActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
    }

    @Test
    public void writesAReviewRefusingABlankOneThenEditsIt() throws Exception {
        StoreReviewActivity form = openForm();
        // A blank submit must bring the server's refusal text as a toast and leave the form open.
        form.findViewById(R.id.store_review_submit).performClick();
        SignedInBackend.await(() -> "Title and review can't be blank".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.store_review_title)).setText("Genuine gadgets");
        ((EditText) form.findViewById(R.id.store_review_content)).setText("The phone came sealed");
        form.findViewById(R.id.store_review_submit).performClick();
        SignedInBackend.await(form::isFinishing);
        // Back on the store, its reviews page lists the review.
        ListView list = storeScreen.pause().stop().start().resume().get().findViewById(android.R.id.list);
        SignedInBackend.await(() -> list.getAdapter().getCount() == 1
                && list.getAdapter().getItem(0).toString().startsWith("Genuine gadgets"));

        // This builds a second store screen and replaces storeScreen; the earlier one is left as
        // it was.
        StoreReviewActivity edit = openForm();
        EditText title = edit.findViewById(R.id.store_review_title);
        // The form fills in the existing review after loading it, so the title is awaited before
        // being changed.
        SignedInBackend.await(() -> "Genuine gadgets".contentEquals(title.getText()));
        title.setText("Genuine gadgets, fast delivery");
        edit.findViewById(R.id.store_review_submit).performClick();
        SignedInBackend.await(edit::isFinishing);
        // Exactly one review on the server shows that the edit updated the first review instead of
        // posting another one.
        JsonArray reviews = signedIn.get("stores/gadgetzone/reviews").getAsJsonArray("store_reviews");
        assertEquals(1, reviews.size());
        assertEquals("Genuine gadgets, fast delivery", reviews.get(0).getAsJsonObject().get("title").getAsString());
    }
}
