/*
 * Shows recently used smileys: it builds the base picker, then swaps the grid's adapter for one
 * backed by the recent-smiley store, and on each recorded use adds the item to that store and
 * refreshes the grid.
 */
package app.smiley;

import android.content.Context;
import android.widget.GridView;

import app.emoji.EmojiText;
import res.ViewIds;

public class RecentSmileyPicker extends SmileyPicker implements SmileyUsageListener {

    SmileyAdapter adapter;

    public RecentSmileyPicker(Context context, EmojiText[] cata, SmileyUsageListener umux, EmojiPopup ob) {
        super(context, cata, umux, ob);

        RecentSmileyStore store = RecentSmileyStore.getInstance(view.getContext());
        adapter = new SmileyAdapter(view.getContext(), store);
        // Taps in the recent grid go only to the popup's current listener and do not record usage
        // again.
        adapter.setListener(new SelectionListener() {
            @Override
            public void onSmileySelected(EmojiText imageId) {

                SmileyPicker.SelectionListener listener = host.listener;
                if (listener != null) {
                    listener.onSmileySelected(imageId);
                }
            }
        });

        GridView gm = view.findViewById(ViewIds.smileyGrid);
        gm.setAdapter(adapter);
    }

    @Override
    public void recordUsage(Context context, EmojiText item) {
        RecentSmileyStore.getInstance(context).add(item);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
