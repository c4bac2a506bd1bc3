/*
 * A single FlexibleAdapter item that shows the names of the given groups, one per line, in one
 * TextView. Its ViewHolder wires the view-all button to the holder's own click handling.
 */
package groups;

import android.view.View;
import android.widget.TextView;

import com.galroro.app.R;
import com.galroro.network.model.Groups;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * The popular groups a feed shows when it has no deals of its own; the "view all" button's tap
 * reaches the list's item click listener with the button as the view.
 */
public class GroupsItem extends AbstractFlexibleItem<GroupsItem.ViewHolder> {

    private final List<Groups> groups;

    public GroupsItem(List<Groups> groups) {
        // A null list is held as empty, so binding then shows empty text rather than failing.
        this.groups = groups != null ? groups : new ArrayList<Groups>();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_popular_groups;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Names are joined by newlines with none at the end: groups A and B give "A\nB".
        StringBuilder names = new StringBuilder();
        for (Groups group : groups) {
            if (names.length() > 0) {
                names.append('\n');
            }
            names.append(group.getName());
        }
        holder.names.setText(names);
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality: two items holding the same groups are still different items to the
        // adapter.
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    static class ViewHolder extends FlexibleViewHolder {
        final TextView names;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            names = view.findViewById(R.id.popular_groups_names);
            // The holder itself is the listener, so the tap goes through FlexibleViewHolder's
            // click handling.
            view.findViewById(R.id.view_all).setOnClickListener(this);
        }
    }
}
