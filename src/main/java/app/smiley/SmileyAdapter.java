/*
 * Binds emoji items to grid cells: each cell loads the item's text through Glide as a bitmap into
 * one image view, and a tap passes the item at that position to the listener set through
 * setListener.
 */
package app.smiley;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.emoji.EmojiText;
import res.LayoutIds;
import res.ViewIds;

class SmileyAdapter extends ArrayAdapter<EmojiText> {

	SmileyPicker.SelectionListener listener;

	public SmileyAdapter(Context context, EmojiText[] array) {
		super(context, LayoutIds.smileyItem, array);
	}

	public SmileyAdapter(Context activity, List<EmojiText> allSticker) {
		super(activity, LayoutIds.smileyItem, allSticker);
	}

	public void setListener(SmileyPicker.SelectionListener listener) {
		this.listener = listener;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Inflates and tags a new cell only when no recycled one is passed in; recycled cells
		// reuse the image view stored in their tag.
		if (convertView == null) {
			convertView = View.inflate(getContext(), LayoutIds.smileyItem, null);
			ViewHolder h = new ViewHolder();
			h.image = (ImageView) convertView.findViewById(ViewIds.smileyImage);

			convertView.setTag(h);
		}

		final EmojiText bean = getItem(position);
		ViewHolder h = (ViewHolder)convertView.getTag();

			RequestOptions options = new RequestOptions()
					.dontAnimate()
					.fitCenter();
			Glide.with(getContext())
					.asBitmap()
					.load(bean.getText())
					.apply(options)
					.into(h.image);


			// Rebinding replaces the previous click listener, so a recycled cell reports its new
			// position; setListener must run before the first tap.
			h.image.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					listener.onSmileySelected(getItem(position));
				}
			});

		return convertView;
	}

	static class ViewHolder {
		ImageView image;

	}


}
