/*
 * Builds an emoji picker view: it inflates a grid layout, fills it with the given emojis or the
 * full catalog, and on each tap notifies the host popup's listener first, then the usage listener
 * so the choice can be recorded.
 */
package app.smiley;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import app.emoji.EmojiCatalog;
import app.emoji.EmojiText;
import res.LayoutIds;
import res.ViewIds;

public class SmileyPicker {

	public View view;

	private EmojiText[] smileys;

	private SmileyUsageListener usageListener;

	EmojiPopup host;

	static SmileyUsageListener getUsageListener(SmileyPicker pick){
		return pick.usageListener;
	}

	private void setUsageListener(SmileyUsageListener value){
		usageListener = value;
	}

	public interface SelectionListener {
		void onSmileySelected(EmojiText imageId);
	}

	public SmileyPicker(Context context, EmojiText[] views, SmileyUsageListener puh, EmojiPopup ob) {

		host = ob;

		LayoutInflater layoutInflater = LayoutInflater.from(context);

		view = layoutInflater.inflate(LayoutIds.smileyPicker, null);

		setUsageListener(puh);

		GridView gv = (GridView)view.findViewById(ViewIds.smileyGrid);
		// A null array falls back to the shared catalog; otherwise a copy is kept, so later
		// changes to the caller's array do not reach the grid.
		if (views == null)
			this.smileys = EmojiCatalog.emojis;
		else
			this.smileys =  views.clone();

		SmileyAdapter adapter = new SmileyAdapter(view.getContext(), this.smileys);

		adapter.setListener(new SmileyPicker.SelectionListener() {
			@Override
			public void onSmileySelected(EmojiText text) {

				// The host's listener is read at tap time, so a listener set on the popup after
				// construction still receives selections.
				SmileyPicker.SelectionListener listener = host.listener;
				if (listener != null) {
					listener.onSmileySelected(text);
				}
				if (getUsageListener(SmileyPicker.this) != null)
					getUsageListener(SmileyPicker.this).recordUsage(view.getContext(), text);
			}
		});

		gv.setAdapter(adapter);
	}
}
