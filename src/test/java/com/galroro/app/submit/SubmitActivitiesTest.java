/*
 * Drives the submit activities against a backend that is started and signed into before each test.
 * The sign-in takes tokens with a password grant over a plain connection, hands them to
 * ApiServiceFactory and marks the session as logged in. Forms are built with Robolectric, some
 * from intents the deep-link dispatcher starts. Each test then fills fields and clicks the button,
 * and posted waits for the form to finish with RESULT_OK. Results are checked by reading the topic
 * back from the server. The last test submits forms with a required field left empty and checks
 * the error and that nothing finished.
 */
package com.galroro.app.submit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.galroro.app.ScreenWords.field;
import static com.galroro.app.ScreenWords.word;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.galroro.app.DDApplication;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.coupons.CouponItem;
import app.coupons.CouponSearchFragment;
import app.databinding2.RecyclerButtonBinding;
import com.galroro.app.stores.StoreDetailsActivity;
import dealsbackend.DealsBackend;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import network.client.ApiServiceFactory;

/**
 * The submit forms against the stand-in backend, signed in, filled through the fields their hints
 * name and sent by the button's word: a deal with an uploaded image, a deal and a discussion in the
 * forums of their site links, a coupon of the store of its link and feedback are posted; a form with
 * a required field left empty sends nothing.
 */
@RunWith(DealsTestRunner.class)
public class SubmitActivitiesTest {

    private DealsBackend backend;

    @Before
    public void signIn() throws Exception {
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
        // The token is fetched outside the app, so every form starts already signed in.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "oauth/token").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("grant_type=password&login=asha&password=asha-pass-1".getBytes(StandardCharsets.UTF_8));
        JsonObject tokens = read(c.getInputStream());
        // Both tokens are handed over before any activity is built; a form built earlier would
        // send requests without them.
        ApiServiceFactory.setTokens(tokens.get("access_token").getAsString(), tokens.get("refresh_token").getAsString());
        DDApplication.getInstance().getSessionManager().setLoggedIn(true);
    }

    @After
    public void stopBackend() {
        // The session manager belongs to the application instance, so the flag is reset in case
        // the same instance serves a later test.
        DDApplication.getInstance().getSessionManager().setLoggedIn(false);
        backend.stop();
        System.clearProperty("deals.api.url");
    }

    private static JsonObject read(InputStream in) throws Exception {
        // The try-with-resources closes the reader and, through it, the stream.
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The topic as the server shows it. */
    private JsonObject topic(String permalink) throws Exception {
        // The topic's fields are read from the "deal" member of the answer, and that member is
        // used for coupons as well.
        return read(new URL(backend.baseUrl() + "topics/" + permalink).openStream()).getAsJsonObject("deal");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Idles the main looper and sleeps 5 ms per round until the condition holds, failing after
        // 10000 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Waits for the form to finish with RESULT_OK and returns the posted topic's permalink. */
    private static String posted(Activity form) throws InterruptedException {
        await(form::isFinishing);
        // The result code is asserted before the permalink is read, so a form that finished with
        // another result fails here.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        return shadowOf(form).getResultIntent() == null ? null
                : shadowOf(form).getResultIntent().getStringExtra(SubmitDealActivity.EXTRA_PERMALINK);
    }

    @Test
    public void postsADealWithAnUploadedImage() throws Exception {
        SubmitDealActivity form = Robolectric.buildActivity(SubmitDealActivity.class).setup().get();
        field(form, "Link to the deal").setText("https://shop.example.test/kettle");
        field(form, "Title").setText("Steel kettle for 999");
        field(form, "Price").setText("999");

        // Tapping the cover asks the system for content; the test answers that request itself
        // through receiveResult.
        form.binding.coverImage.performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 ARGB image is compressed to PNG bytes and written to a temp file. The same
        // bytes are later compared with what the server serves back, so the upload must keep them
        // unchanged.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] image = png.toByteArray();
        File file = File.createTempFile("cover", ".png");
        Files.write(file.toPath(), image);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The remove-image control becomes visible only after the picked image has been taken in.
        await(() -> form.binding.removeImage.getVisibility() == View.VISIBLE);

        word(form, "Submit").performClick();
        JsonObject deal = topic(posted(form));
        assertEquals("Steel kettle for 999", deal.get("title").getAsString());
        assertEquals("https://shop.example.test/kettle", deal.get("deal_url").getAsString());
        // The image_medium URL from the posted topic is fetched and compared byte for byte with
        // the file that was uploaded.
        try (InputStream in = new URL(deal.get("image_medium").getAsString()).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
    }

    /** The screen a site link opens, through the deep-link dispatcher as the system starts it. */
    private static Intent linked(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The dispatcher is built with the link as the system would start it, and the intent it
        // starts next is returned for the form to use.
        return shadowOf(Robolectric.buildActivity(DeepLinkDispatchActivity.class, view).setup().get()).getNextStartedActivity();
    }

    @Test
    public void postsADealAndADiscussionIntoTheForumsOfTheirSiteLinks() throws Exception {
        SubmitDealActivity deal = Robolectric.buildActivity(SubmitDealActivity.class,
                linked("https://www.deals.example/forums/hot-deals-online/topics/new")).setup().get();
        field(deal, "Link to the deal").setText("https://shop.example.test/kettle");
        field(deal, "Title").setText("Steel kettle for 999");
        word(deal, "Submit").performClick();
        // The forum comes only from the link, since the form fields hold no forum.
        assertEquals("hot-deals-online", topic(posted(deal)).getAsJsonObject("forum").get("permalink").getAsString());

        SubmitDiscussionActivity form = Robolectric.buildActivity(SubmitDiscussionActivity.class,
                linked("https://www.deals.example/forums/product-reviews/topics/new")).setup().get();
        field(form, "Title").setText("Which kettle lasts longest?");
        word(form, "Submit").performClick();
        JsonObject topic = topic(posted(form));
        assertEquals("Which kettle lasts longest?", topic.get("title").getAsString());
        assertEquals("product-reviews", topic.getAsJsonObject("forum").get("permalink").getAsString());
    }

    @Test
    public void postsACouponOfTheStoreOfItsLink() throws Exception {
        // As the deep link ".../stores/gadgetzone/coupons/new" passes its placeholder on.
        Intent link = new Intent().putExtra(SubmitCouponActivity.EXTRA_STORE, "gadgetzone");
        // The store is passed as EXTRA_STORE, so the coupon is posted for that store.
        SubmitCouponActivity form = Robolectric.buildActivity(SubmitCouponActivity.class, link).setup().get();
        field(form, "Title").setText("10% off headphones");
        field(form, "Coupon code").setText("HEAD10");
        word(form, "Submit").performClick();
        JsonObject coupon = topic(posted(form));
        assertEquals("HEAD10", coupon.get("coupon_code").getAsString());
        assertEquals("gadgetzone", coupon.getAsJsonObject("store").get("permalink").getAsString());

        // The new coupon shows on its store's coupons tab.
        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent().putExtra("permalink", "gadgetzone")).setup().get();
        await(() -> store.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CouponSearchFragment));
        CouponSearchFragment coupons = (CouponSearchFragment) store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CouponSearchFragment).findFirst().get();
        FlexibleAdapter<?> rows = ((RecyclerButtonBinding) coupons.getBinding()).recyclerView.getAdapter();
        await(() -> rows.getItemCount() > 0 && rows.getItem(0) instanceof CouponItem);
        assertEquals("10% off headphones", ((CouponItem) rows.getItem(0)).coupon.getTitle());
    }

    @Test
    public void sendsFeedbackOfAListedKind() throws Exception {
        SubmitFeedbackActivity form = Robolectric.buildActivity(SubmitFeedbackActivity.class).setup().get();
        // The spinner's adapter is set after loading, so it is awaited; its first choice,
        // "Issues", stays selected.
        await(() -> form.binding.spinner.getAdapter() != null);
        assertEquals("Issues", form.binding.spinner.getSelectedItem());
        field(form, "Subject").setText("Crash");
        field(form, "Message").setText("The app closes when I open a store");
        word(form, "Send").performClick();
        // posted only checks for RESULT_OK here; the returned permalink is not used.
        posted(form);
    }

    @Test
    public void formsWithARequiredFieldLeftEmptySendNothing() throws Exception {
        SubmitDealActivity deal = Robolectric.buildActivity(SubmitDealActivity.class).setup().get();
        deal.binding.urlInput.setText("https://shop.example.test/kettle");
        // The link is filled but the title is not, so the title layout shows an error and the
        // button stays enabled for another try.
        deal.binding.submitButton.performClick();
        assertNotNull(deal.binding.titleLayout.getError());
        assertTrue(deal.binding.submitButton.isEnabled());

        SubmitDiscussionActivity discussion = Robolectric.buildActivity(SubmitDiscussionActivity.class).setup().get();
        discussion.binding.submitButton.performClick();
        assertNotNull(discussion.binding.titleLayout.getError());
        assertTrue(discussion.binding.submitButton.isEnabled());

        // The store is given but the code is not.
        SubmitCouponActivity coupon = Robolectric.buildActivity(SubmitCouponActivity.class,
                new Intent().putExtra(SubmitCouponActivity.EXTRA_STORE, "shopmart")).setup().get();
        coupon.binding.titleInput.setText("Free delivery");
        coupon.binding.submitButton.performClick();
        // The missing coupon code is reported on emailLayout.
        assertNotNull(coupon.binding.emailLayout.getError());
        assertTrue(coupon.binding.submitButton.isEnabled());

        SubmitFeedbackActivity feedback = Robolectric.buildActivity(SubmitFeedbackActivity.class).setup().get();
        // The second input is filled and the first is left empty, so the error appears on
        // firstLayout.
        feedback.binding.secondInput.setText("Crash");
        feedback.binding.firstButton.performClick();
        assertNotNull(feedback.binding.firstLayout.getError());
        assertTrue(feedback.binding.firstButton.isEnabled());

        // The main looper is idled first so any pending finish would run before the check that no
        // form is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(deal.isFinishing() || discussion.isFinishing() || coupon.isFinishing() || feedback.isFinishing());
    }
}
