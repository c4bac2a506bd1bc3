/*
 * Opens UserProfileGroupsActivity with a user_id extra given as the string "2" and checks the
 * group names it lists, in adapter order. The test first waits for the recycler view to exist,
 * then for exactly two group items. The names helper keeps only GroupListAdapter items, so other
 * rows in the flexible adapter never count.
 */
package com.galroro.app.profile.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.groups.list.GroupListAdapter;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/** Another user's groups: the screen lists the groups ravi joined. */
@RunWith(DealsTestRunner.class)
public class UserProfileGroupsActivityTest {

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
    public void listsTheGroupsAUserJoined() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileGroupsActivity.class)
                .putExtra("user_id", "2");
        UserProfileGroupsActivity activity = Robolectric.buildActivity(UserProfileGroupsActivity.class, intent).setup().get();
        // The recycler view may not be in the layout right after setup, so the test waits for
        // findViewById to find it before casting.
        SignedInBackend.await(() -> activity.findViewById(R.id.recycler_view) != null);
        RecyclerView recycler = ((FlexibleRecyclerView) activity.findViewById(R.id.recycler_view)).getRecyclerView();
        SignedInBackend.await(() -> names(recycler).size() == 2);
        // List.of keeps order, so Mobiles must come before Kitchen in the adapter.
        assertEquals(List.of("Mobiles", "Kitchen"), names(recycler));
    }

    /**
     * Returns an empty list while the adapter is still null, which lets the await poll safely
     * before the list is set up.
     */
    private static List<String> names(RecyclerView recycler) {
        List<String> names = new ArrayList<>();
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) recycler.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof GroupListAdapter) {
                names.add(((GroupListAdapter) adapter.getItem(i)).group.getName());
            }
        }
        return names;
    }
}
