/*
 * Opens NotificationsFragment against the signed-in backend, waits for the list's view index to
 * reach 5, lays the list out and reads the first row's message. The row click is checked twice. On
 * the app side, the test reads the Intent Robolectric records. On the server side, it polls the
 * notifications endpoint until the unread count drops to zero.
 */
package app.profile.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;

/**
 * Reading notifications: asha's notification shows unread; a tap opens its link and marks it
 * read on the server.
 */
@RunWith(DealsTestRunner.class)
public class NotificationsFragmentTest {

    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void start() throws Exception {
        backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void readsANotification() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        NotificationsFragment fragment = NotificationsFragment.newInstance();
        // Set before the commit, as in the other hosted-fragment tests.
        fragment.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        MultiStateRecyclerView list = activity.findViewById(R.id.list_states);
        SignedInBackend.await(() -> list.getCurrentView() == 5);
        RecyclerView recycler = list.getRecyclerView();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // A fixed 720 by 1280 layout gives position 0 a bound holder.
        recycler.layout(0, 0, 720, 1280);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ravi commented on Phone X2 at 9999",
                ((TextView) row.findViewById(R.id.notification_message)).getText().toString());

        // The click starts an activity for the notification's link and also reports the read to
        // the server.
        row.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The link arrives as the Intent's data URI.
        assertEquals("https://www.deals.example/deals/phone-x2-at-9999", open.getDataString());
        SignedInBackend.await(() -> {
            // backend.get throws a checked exception that the polled lambda cannot pass on, so it
            // is rethrown as an AssertionError, which fails the test.
            try {
                // Polls because the read reaches the server after the click; the count is nested
                // under unread_notifications in the answer.
                return backend.get("notifications").getAsJsonObject("unread_notifications")
                        .get("unread_notifications_count").getAsInt() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
