/*
 * Reads the screen's task from the intent extras into public fields before the base activity's
 * onCreate runs, so the subclass and its fragment can read them from then on. isEditing reports
 * whether the action code is the edit-by-key one.
 */
package df;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelnono.apps.android.api.content.RichContentHolder;
import com.pelnono.richcontent.RichContentKey;

import base.BaseActivity3;

/**
 * Base of the screens that write or edit one piece of rich content (a comment, an update, a
 * description) in a fragment F under the toolbar. It reads from the intent what the screen is to
 * do: "ru.pepper.extra:action" (0 new, 1 new from a holder, 2 key with a raw content string,
 * 3 edit the content of a key, 4 edit from a holder) and the key, holder or string that goes with
 * it.
 */
public class FragmentHostActivity<F extends Fragment> extends BaseActivity3 {

    /** The action the screen was started for; 0 when the intent names none. */
    public int action;

    /** The key of the content being edited (actions 2 and 3). */
    public RichContentKey key;

    /** The content the screen starts from (actions 1 and 4), a RichContentHolder. */
    public RichContentHolder holder;

    /** The raw rich content string given with a key (action 2). */
    public String richContentString;

    /** The hosted fragment, set by the screen when it adds or finds it. */
    public F fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Without extras every field keeps its default: action is 0, and key, holder and string
        // are null. A single missing extra likewise leaves 0 or null.
        if (extras != null) {
            action = extras.getInt("ru.pepper.extra:action", 0);
            key = extras.getParcelable("ru.pepper.extra:rich_content_key");
            holder = extras.getParcelable("ru.pepper.extra:rich_content_holder");
            richContentString = extras.getString("ru.pepper.extra:rich_content_string");
        }
        // super.onCreate comes after the reads, so any code it runs already sees the fields
        // filled.
        super.onCreate(savedInstanceState);
    }

    /** Whether the screen edits existing content rather than writing new content. */
    public boolean isEditing() {
        // True only for action 3; every other code, 4 included, counts as not editing.
        return action == 3;
    }
}
