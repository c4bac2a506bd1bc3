/*
 * Shows one chat entry from a DealPickChatModel in a list row backed by HtmlDetailBaseBinding.
 * Creating a holder fills the fixed title from HTML, shows the footer only when
 * AndroidUtils.canDrawOverlays is false, and wires the subtitle and footer taps. Binding with m
 * then fills the body, time and icon from the model the item was built with.
 */
package c1;

import android.view.View;

import app.databinding2.HtmlDetailBaseBinding;
import app.util.AndroidUtils;
import app.util.DateFormatter;
import g3.HtmlUtils;

import com.galroro.network.model.chat.models.DealPickChatModel;

import java.util.List;

import p1.AbstractItem;
import q8.b_2;
import app.flexible.items.h;
import v8.d_2;

public class DealPickChatItem extends AbstractItem<DealPickChatItem.DealPickChatViewHolder> {

	private DealPickChatModel chatModel;

	public DealPickChatItem(DealPickChatModel chatModel) {
		this.chatModel = chatModel;
	}

	@Override
	public int I() {
		return 2131558615;
	}

	@Override
	public void m(b_2<h> adapterInstance, DealPickChatItem.DealPickChatViewHolder holder, int position, List<Object> payloads) {
		// A null or empty body clears the body and time text and loads this item's icon.
		if (chatModel.getBody() != null && !chatModel.getBody().isEmpty()) {
			DealPickChatViewHolder.getBinding(holder).bodyText.setText(chatModel.getBody());
			// The model's created_at is passed as the millisecond timestamp that formatTimeOfDay
			// formats to HH:mm.
			DealPickChatViewHolder.getBinding(holder).dateText.setText(DateFormatter.formatTimeOfDay(chatModel.getCreated_at()));
			DealPickChatViewHolder.getBinding(holder).iconImage.loadImage(chatModel.getImage_url());
		} else {
			DealPickChatViewHolder.getBinding(holder).bodyText.setText("");
			DealPickChatViewHolder.getBinding(holder).dateText.setText("");
			DealPickChatViewHolder.getBinding(holder).iconImage.loadImage(chatModel.getImage_url());
		}
	}

	@Override
	public boolean equals(Object o) {
		// Identity equality means two items wrapping the same model still count as different rows.
		return o == this;
	}

	@Override
	public DealPickChatItem.DealPickChatViewHolder k(View view, b_2<h> adapterInstance) {
		return new DealPickChatViewHolder(view, adapterInstance);
	}

	static class DealPickChatViewHolder extends d_2 {
		/**
		 * Bound once per holder; getBinding lets the outer item reach it during binds.
		 */
		private final HtmlDetailBaseBinding binding;

		DealPickChatViewHolder(View view, b_2 adapterInstance) {
			super(view, adapterInstance);
			binding = HtmlDetailBaseBinding.bind(view);
			binding.titleText.setText(HtmlUtils.fromHtml(view.getContext().getString(2131887333)));
			// This is decided only when the holder is created, so a later change in overlay
			// permission does not show up when a recycled holder is rebound.
			binding.footerLayout.setVisibility(AndroidUtils.canDrawOverlays(view.getContext()) ? View.GONE : View.VISIBLE);
			// Subtitle and footer taps make the same call, passing the tapped view and the value
			// of k().
			binding.subtitleText.setOnClickListener(this::onBodyClick);
			binding.footerLayout.setOnClickListener(this::onActionClick);
		}

		static HtmlDetailBaseBinding getBinding(DealPickChatItem.DealPickChatViewHolder holder) {
			return holder.binding;
		}

		private void onBodyClick(View view) {
            f.D0.N(view, k());
		}

		private void onActionClick(View view) {
            f.D0.N(view, k());
		}
	}
}
