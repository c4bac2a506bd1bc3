/*
 * A settings row that binds one Settings model to a title, a subtitle and four checkboxes: app,
 * email, site and WhatsApp. The holder attaches itself to all four boxes when it is created. Each
 * user change is forwarded, with the box and the adapter position, to the adapter's
 * toggleListener. Two items are equal when their settings have the same getId().
 */
package app.settings.items;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding2.CheckBoxesBinding;

import com.galroro.app.R;
import com.galroro.network.model.Settings;

import java.util.List;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

import listeners.RecyclerListeners;

public class NotificationSettingItem extends AbstractFlexibleItem<NotificationSettingItem.NotificationSettingHolder> {
	
	public Settings settings;
	
	public NotificationSettingItem(final Settings settings) {
		this.settings = settings;
	}
	
	@Override
	public int getLayoutRes() {
		return R.layout.item_check_boxes;
	}
	
	@Override
	public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final NotificationSettingHolder holder, final int position, final List<Object> payloads) {
		// Listeners are detached while the boxes are set, so setChecked here does not reach
		// onCheckedChanged or the toggle listener; they are attached again afterwards.
		holder.binding.title.setHtmlTextWithoutSpan(settings.getDescription());
		holder.binding.subtitle.setText(settings.getName());
		holder.binding.checkBox1.setOnCheckedChangeListener(null);
		holder.binding.checkBox2.setOnCheckedChangeListener(null);
		holder.binding.checkBox3.setOnCheckedChangeListener(null);
		holder.binding.checkBox4.setOnCheckedChangeListener(null);
		// The order of the boxes is fixed: checkBox1 is app, checkBox2 email, checkBox3 site and
		// checkBox4 WhatsApp.
		holder.binding.checkBox1.setChecked(settings.getNotifyOnApp());
		holder.binding.checkBox2.setChecked(settings.getNotifyOnEmail());
		holder.binding.checkBox3.setChecked(settings.getNotifyOnSite());
		holder.binding.checkBox4.setChecked(settings.getNotifyOnWhatsapp());
		holder.binding.checkBox1.setOnCheckedChangeListener(holder);
		holder.binding.checkBox2.setOnCheckedChangeListener(holder);
		holder.binding.checkBox3.setOnCheckedChangeListener(holder);
		holder.binding.checkBox4.setOnCheckedChangeListener(holder);
	}
	
	/**
	 * An item whose settings is null equals nothing, not even itself, because both sides need
	 * non-null settings before the ids are compared.
	 */
	@Override
	public boolean equals(final Object o) {
		return o instanceof NotificationSettingItem && settings != null && ((NotificationSettingItem) o).settings != null &&
		       settings.getId() == ((NotificationSettingItem) o).settings.getId();
	}
	
	@Override
	public NotificationSettingHolder createViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {
		return new NotificationSettingHolder(view, adapter);
	}
	
	protected static class NotificationSettingHolder extends FlexibleViewHolder implements CompoundButton.OnCheckedChangeListener {
		CheckBoxesBinding binding;
		
		NotificationSettingHolder(final View view, final FlexibleAdapter adapter) {
			super(view, adapter);
			binding = CheckBoxesBinding.bind(view);
			// The listeners are live from construction, before the first bind sets any state.
			binding.checkBox4.setOnCheckedChangeListener(this);
			binding.checkBox1.setOnCheckedChangeListener(this);
			binding.checkBox2.setOnCheckedChangeListener(this);
			binding.checkBox3.setOnCheckedChangeListener(this);
		}
		
		/**
		 * The view is passed on so the receiver can tell which of the four boxes changed. Nothing
		 * is sent unless mAdapter is a RecyclerListeners with a non-null toggleListener.
		 */
		@Override
		public void onCheckedChanged(final CompoundButton view, final boolean checked) {
			//noinspection ConstantConditions
			if (mAdapter instanceof RecyclerListeners && ((RecyclerListeners) mAdapter).toggleListener != null) {
				((RecyclerListeners) mAdapter).toggleListener.onToggleChanged(view, checked, getFlexibleAdapterPosition());
			}
		}
	}
}
