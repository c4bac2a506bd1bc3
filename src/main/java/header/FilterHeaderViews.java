/*
 * Looks up the header's three views once and lets one listener receive taps on all of them.
 */
package header;

import android.view.View;
import android.widget.TextView;

import app.login2.ItemClickListener;

import com.galroro.app.R;

/**
 * The views of a deal feed's filter header (layout_card_text): the sort button and the groups and
 * stores filter buttons, whose labels show how many of each are chosen.
 */
public class FilterHeaderViews {
    public final TextView groupsText;
    public final TextView storesText;
    private final View sortButton;

    /**
     * @param view     the inflated header
     * @param canSort  the sort button shows only where the feed can be sorted (signed-in home feeds)
     */
    public FilterHeaderViews(View view, boolean canSort) {
        groupsText = view.findViewById(R.id.groupsText);
        storesText = view.findViewById(R.id.stores_text);
        sortButton = view.findViewById(R.id.feed_sort);
        // The sort button may be absent from the inflated layout, so it is null-checked before
        // use.
        if (sortButton != null) {
            sortButton.setVisibility(canSort ? View.VISIBLE : View.GONE);
        }
    }

    /** Sends taps on the sort, groups and stores buttons to the listener. */
    public void setClickListener(final ItemClickListener listener) {
        // Any of the three views missing from the layout is skipped. The listener gets the tapped
        // view and must tell the buttons apart by it.
        for (View v : new View[]{groupsText, storesText, sortButton}) {
            if (v != null) {
                v.setOnClickListener(listener::onClick);
            }
        }
    }
}
