/*
 * Adds only a public listener field to FlexibleAdapter. Nothing in this class calls it, so whoever
 * binds the header reads it and calls onGroupsClick or onStoresClick.
 */
package adapters;

import androidx.annotation.Nullable;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * The adapter of group lists whose header (GroupsHeaderItem) offers the group and store
 * filters; the screen holding the list sets headerListener to hear those taps.
 */
public class GroupsAdapter extends FlexibleAdapter<IFlexible> {

    /** Told when the header's groups or stores button is tapped; null when nobody listens. */
    @Nullable
    public HeaderListener headerListener;

    /**
     * A null list is passed on to FlexibleAdapter unchanged.
     */
    public GroupsAdapter(@Nullable List<IFlexible> items) {
        super(items);
    }

    /** The header's two buttons. */
    public interface HeaderListener {
        void onGroupsClick();

        void onStoresClick();
    }
}
