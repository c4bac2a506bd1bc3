/*
 * Applies a group choice to the discussions screen by updating its groupId, its title and its
 * discussions fragment in one call.
 */
package cf;

import com.pelnono.apps.android.app.activity.DiscussionThreadsActivity;

import ru.pepper.R;

/**
 * Applies the group picked in the discussions filter to the section: its title and its lists.
 */
public final class DiscussionGroupSelectionHandler {

    private final DiscussionThreadsActivity activity;

    public DiscussionGroupSelectionHandler(DiscussionThreadsActivity activity) {
        this.activity = activity;
    }

    /** Shows the discussions of the group (-1 and no name: of every group). */
    public void onGroupSelected(long groupId, String name) {
        // Stored on the activity first, so its groupId matches the fragment's selection after the
        // call.
        activity.groupId = groupId;
        // A null name uses the all-groups title string, e.g. onGroupSelected(-1, null).
        activity.setTitle(name != null ? name : activity.getString(R.string.group_discussions_groups));
        activity.discussionsFragment.selectGroup(groupId, true);
    }
}
