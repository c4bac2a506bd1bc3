/*
 * A settings card that binds one Settings model to a title, a value line and three checkboxes:
 * site, app and email. All three share the model's enabled state. The holder listens to each box
 * from creation and forwards user changes, with the adapter position, to the adapter's
 * toggleListener. Equality follows the settings id.
 */
package app.settings.items;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding2.CheckBoxCardBinding;

import com.galroro.app.R;
import com.galroro.network.model.Settings;

import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.viewholders.FlexibleViewHolder;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import listeners.RecyclerListeners;

public class SettingsToggleItem extends AbstractFlexibleItem<SettingsToggleItem.SettingsToggleHolder> {
	
	public Settings settings;
	
	public SettingsToggleItem(final Settings settings) {
		this.settings = settings;
	}
	
	@Override
	public int getLayoutRes() {
		return R.layout.item_toggle_check_card;
	}
	
	@Override
	public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final SettingsToggleHolder holder, final int position, final List<Object> payloads) {
		// The holder's listeners are detached while these states are set, so a change here
		// does not reach onCheckedChanged or the toggle listener.
		holder.binding.thirdCheckBox.setOnCheckedChangeListener(null);
		holder.binding.firstCheckBox.setOnCheckedChangeListener(null);
		holder.binding.secondCheckBox.setOnCheckedChangeListener(null);
		// The names do not follow the order: thirdCheckBox is site, firstCheckBox is app and
		// secondCheckBox is email.
		holder.binding.thirdCheckBox.setChecked(settings.getNotifyOnSite());
		holder.binding.firstCheckBox.setChecked(settings.getNotifyOnApp());
		holder.binding.secondCheckBox.setChecked(settings.getNotifyOnEmail());
		holder.binding.thirdCheckBox.setOnCheckedChangeListener(holder);
		holder.binding.firstCheckBox.setOnCheckedChangeListener(holder);
		holder.binding.secondCheckBox.setOnCheckedChangeListener(holder);
		
		// setEnabled runs after the listeners are back in place. It does not change the checked
		// state, so it fires no onCheckedChanged.
		holder.binding.thirdCheckBox.setEnabled(settings.getEnabled());
		holder.binding.firstCheckBox.setEnabled(settings.getEnabled());
		holder.binding.secondCheckBox.setEnabled(settings.getEnabled());
		holder.binding.titleText.setHtmlTextWithoutSpan(settings.getDescription());
		holder.binding.valueText.setText(settings.getName());
	}
	
	/**
	 * An item with null settings equals nothing, itself included, because both sides need non-null
	 * settings before the ids are compared.
	 */
	@Override
	public boolean equals(final Object o) {
		return o instanceof SettingsToggleItem && settings != null && ((SettingsToggleItem) o).settings != null &&
		       settings.getId() == ((SettingsToggleItem) o).settings.getId();
	}
	
	@Override
	public SettingsToggleHolder createViewHolder(final View view, final FlexibleAdapter<IFlexible> adapter) {
		return new SettingsToggleHolder(view, adapter);
	}
	
	protected static class SettingsToggleHolder extends FlexibleViewHolder implements CompoundButton.OnCheckedChangeListener {
		CheckBoxCardBinding binding;
		
		SettingsToggleHolder(final View view, final FlexibleAdapter adapter) {
			super(view, adapter);
			binding = CheckBoxCardBinding.bind(view);
			// The listeners are attached at creation, so the boxes report changes even before the
			// first bind.
			binding.thirdCheckBox.setOnCheckedChangeListener(this);
			binding.firstCheckBox.setOnCheckedChangeListener(this);
			binding.secondCheckBox.setOnCheckedChangeListener(this);
		}
		
		/**
		 * Nothing is sent unless mAdapter is a RecyclerListeners with a non-null toggleListener.
		 * The receiver tells the boxes apart by the view it is given.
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
