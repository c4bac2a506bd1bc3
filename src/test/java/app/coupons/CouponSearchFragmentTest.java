/*
 * Each test starts a new backend and a bare AppCompatActivity, then adds the coupon page to its
 * content with commitNow, so the page's view and binding exist before the test body runs.
 * applySearch starts a query. The tests then poll the page's FlexibleRecyclerView through the
 * binding, idling the main looper, until the adapter shows a CouponItem or the empty message.
 */
package app.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galroro.app.R;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;

import java.util.function.BooleanSupplier;

import app.databinding2.RecyclerButtonBinding;
import dealsbackend.DealsBackend;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The search screen's coupons page against the stand-in backend: a query lists the coupons whose
 * title holds it, and a query matching none shows the list's empty message. (The search screen
 * itself waits for its discussions page; the page is hosted here as it hosts it.)
 */
@RunWith(DealsTestRunner.class)
public class CouponSearchFragmentTest {

    private DealsBackend backend;
    private CouponSearchFragment page;

    @Before
    public void start() throws Exception {
        backend = DealsBackend.start(0);
        // Set before the page is created, so its requests go to this test's backend.
        System.setProperty("deals.api.url", backend.baseUrl());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = CouponSearchFragment.newInstance("searchCoupons");
        // commitNow runs the transaction at once rather than on a later looper pass, so
        // page.getBinding() works right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    @After
    public void stop() {
        backend.stop();
        System.clearProperty("deals.api.url");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private FlexibleRecyclerView list() {
        // The page's binding is cast to RecyclerButtonBinding to reach its recycler view.
        return ((RecyclerButtonBinding) page.getBinding()).recyclerView;
    }

    private FlexibleAdapter<?> rows() {
        return list().getAdapter();
    }

    @Test
    public void searchesCouponsByQuery() throws Exception {
        page.applySearch("phones");
        // Waits on the type of the first item, not a count, so an item shown before the answer
        // can't end the wait early.
        await(() -> rows().getItem(0) instanceof CouponItem);
        assertEquals("Flat 200 off phones", ((CouponItem) rows().getItem(0)).coupon.getTitle());
        // Main items leave out the adapter's scrollable headers and footers, so this counts coupon
        // rows only.
        assertEquals(1, rows().getMainItemCount());
    }

    @Test
    public void aQueryMatchingNothingShowsTheEmptyMessage() throws Exception {
        page.applySearch("zzzz");
        // The empty message is shown in a tv_title view inside the list. It is looked up once
        // before waiting, so that same view must receive the text.
        TextView title = list().findViewById(R.id.tv_title);
        String none = page.getString(R.string.no_items_message);
        await(() -> none.contentEquals(title.getText()));
        // No coupon rows are left once the empty message shows.
        assertEquals(0, rows().getMainItemCount());
    }
}
