/*
 * Reads the group id from the extras, closes the screen when none was passed, and on a first
 * creation only adds the subclass's fragment to R.id.content. Subclasses supply the fragment, its
 * tag, the thread order taken from the extras, and the tracking and counter details.
 */
package common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import base.BaseActivity3;

import com.pelnono.analytics.model.OcularContext;

import ru.pepper.R;

/**
 * Base of a group's screens: the group ("ru.pepper.extra:group_") and the order to list its
 * threads in come from the intent; on a fresh start the screen's fragment is added under its tag.
 * Each screen names the counters of its group (the group columns, icons and plurals).
 */
public abstract class BaseGroupActivity extends BaseActivity3 {

    /** The group shown, -1 when the intent names none. */
    public long groupId = -1;

    public abstract OcularContext.Builder createTrackingBuilder();

    public abstract OcularContext getTrackingEvent();

    /** The tag the screen's fragment is added under. */
    public abstract String getViewPagerFragmentTag();

    /** The order to list the threads in (the fragment's first tab) for the intent's extras. */
    public abstract int getOrderType(Bundle arguments);

    public abstract String getPrimaryCountColumn();

    public abstract int getPrimaryCountIcon();

    public abstract int getPrimaryCountPlural();

    public abstract String getSecondaryCountColumn();

    public abstract int getSecondaryCountIcon();

    public abstract int getSecondaryCountPlural();

    /** The screen's fragment for the group, its first tab and the history flag. */
    public abstract Fragment createFragment(long groupId, int tab, boolean historyItemNeeded);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // With no extras an empty bundle stands in, so the reads fall back to -1 for the group and
        // false for the history flag.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // groupId is filled before super.onCreate, so it already holds the intent's value while
        // the base class's onCreate runs.
        groupId = extras.getLong("ru.pepper.extra:group_", -1);
        super.onCreate(savedInstanceState);
        // With -1 the screen closes; the return keeps a fragment from being built for no group.
        if (groupId == -1) {
            finish();
            return;
        }
        // After a recreation the fragment manager restores the earlier fragment on its own, so
        // adding it here again would put a second copy on screen.
        if (savedInstanceState == null) {
            Fragment fragment = createFragment(groupId, getOrderType(extras),
                    extras.getBoolean("ru.pepper.extra:history_item_needed"));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, fragment, getViewPagerFragmentTag())
                    .commit();
        }
    }
}
