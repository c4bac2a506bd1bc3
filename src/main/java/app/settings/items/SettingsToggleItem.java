package app.settings.items;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding2.CheckBoxCardBinding;

import com.galroro.app.R;
import com.galroro.network.model.Settings;

import java.util.List;

import app.flexible.items.h;

import q8.b_2;

import v8.d_2;

import app.items.BaseToggleItem;

import app.adapters.RecyclerListeners;

public class SettingsToggleItem extends BaseToggleItem<SettingsToggleItem.SettingsToggleHolder> {
	
	public Settings settings;
	
	public SettingsToggleItem(final Settings settings) {
		this.settings = settings;
	}
	
	@Override
	public int I() {
		return R.layout.item_toggle_check_card;
	}
	
	@Override
	public void m(final b_2<h> adapter, final SettingsToggleHolder holder, final int position, final List<Object> payloads) {
		// The holder's listeners are attached while these states are set, so any change here
		// reaches onCheckedChanged and the toggle listener.
		holder.binding.thirdCheckBox.setChecked(settings.getNotifyOnSite());
		holder.binding.firstCheckBox.setChecked(settings.getNotifyOnApp());
		holder.binding.secondCheckBox.setChecked(settings.getNotifyOnEmail());
		
		// getEnabled switches all three boxes together. The title and value texts are unaffected.
		holder.binding.thirdCheckBox.setEnabled(settings.getEnabled());
		holder.binding.firstCheckBox.setEnabled(settings.getEnabled());
		holder.binding.secondCheckBox.setEnabled(settings.getEnabled());
		holder.binding.titleText.setHtmlTextWithoutSpan(settings.getDescription());
		holder.binding.valueText.setText(settings.getName());
	}
	
	@Override
	public boolean equals(final Object o) {
		// Equal when both items have non-null settings with the same getId(). An item whose
		// settings is null equals nothing, not even itself.
		return o instanceof SettingsToggleItem && settings != null && ((SettingsToggleItem) o).settings != null &&
		       settings.getId() == ((SettingsToggleItem) o).settings.getId();
	}
	
	@Override
	public SettingsToggleHolder k(final View view, final b_2<h> adapter) {
		return new SettingsToggleHolder(view, adapter);
	}
	
	protected static class SettingsToggleHolder extends d_2 implements CompoundButton.OnCheckedChangeListener {
		CheckBoxCardBinding binding;
		
		SettingsToggleHolder(final View view, final b_2 adapter) {
			super(view, adapter);
			binding = CheckBoxCardBinding.bind(view);
			// One listener instance serves all three boxes. onCheckedChanged tells them apart only
			// by the view it receives.
			binding.thirdCheckBox.setOnCheckedChangeListener(this);
			binding.firstCheckBox.setOnCheckedChangeListener(this);
			binding.secondCheckBox.setOnCheckedChangeListener(this);
		}
		
		/**
		 * Forwards only when f is a RecyclerListeners with a non-null toggleListener, passing k()
		 * as the third argument. Otherwise the change is dropped.
		 */
		@Override
		public void onCheckedChanged(final CompoundButton view, final boolean checked) {
			//noinspection ConstantConditions
			if (f instanceof RecyclerListeners && ((RecyclerListeners) f).toggleListener != null) {
				((RecyclerListeners) f).toggleListener.onToggleChanged(view, checked, k());
			}
		}
	}
}
