/*
 * Opens MyProfileFragment for user 1 against the signed-in backend and waits until the header
 * shows asha. It then checks the title text and that the counter list holds seven entries. Before
 * each test, UserSession holds a DDUser with only its id set, so the name and title on screen can
 * only come from the server's answer.
 */
package app.profile.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import com.galroro.network.model.user.details.DDUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;

import app.core.UserSession;

/** My zone: the signed-in user's header and counter tiles. */
@RunWith(DealsTestRunner.class)
public class MyProfileFragmentTest {

    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void start() throws Exception {
        backend.start();
        // A signed-in app holds the user of its sign-in; the screen refreshes it from the server.
        DDUser me = new DDUser();
        me.setId(1);
        // The user is set before the fragment exists, so it is in place when the screen starts its
        // refresh.
        UserSession.setUser(me);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsMyProfile() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        MyProfileFragment fragment = MyProfileFragment.newInstance(1);
        // Marked not visible before the commit, as the other hosted profile fragments are.
        fragment.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        // findViewById may return null before the header is inflated, so the lookup is repeated
        // inside the poll.
        SignedInBackend.await(() -> {
            TextView name = activity.findViewById(R.id.my_profile_name);
            return name != null && "asha".contentEquals(name.getText());
        });
        // The title is read only after the name has matched, so both come from the same answer.
        assertEquals("Deal Hunter", ((TextView) activity.findViewById(R.id.my_profile_title)).getText().toString());
        // The seven counter tiles under the header.
        MultiStateRecyclerView list = activity.findViewById(R.id.list_states);
        // Polls the adapter's data until it holds seven entries; the cast expects a
        // BaseQuickAdapter behind the list.
        SignedInBackend.await(() -> ((BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter()).getData().size() == 7);
    }
}
