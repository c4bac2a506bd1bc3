/*
 * A settings row that shows a notification frequency, an email checkbox and a pair of radios
 * driven by showTooltip. The constructor reads these values once from AppPreferences. Binding
 * copies them into the views with the radioAll, radioTwo, radioOne and checkBox listeners
 * detached, then reattaches the holder. The holder forwards later user changes to the adapter's
 * toggleListener. On the first bind after construction with animateOnBind true, the card
 * background flashes once.
 */
package app.settings.items;

import app.core.AppPreferences;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import app.databinding2.FilterOptionsBinding;

import com.galroro.app.DDApplication;
import com.galroro.app.R;

import java.util.List;

import app.flexible.items.h;

import q8.b_2;

import v8.d_2;

import app.adapters.RecyclerListeners;

import logging.Logger;

/**
 * Settings list item with the frequency options
 **/
public class FrequencyItem extends app.items.BaseSettingItem<FrequencyItem.FrequencyHolder> {
	
	/**
	 * Reassigned each time k creates a holder, so it refers only to the most recent one.
	 */
	private FrequencyHolder holder;
	
	/**
	 * Cleared after the first bind that animates, so the flash plays at most once for each item.
	 */
	private boolean animateOnBind;
	
	private Context context;
	
	/**
	 * 3 checks radioAll and 2 checks radioTwo; any other value, such as 0 or 1, checks radioOne.
	 */
	public int frequency;
	
	public boolean isEmailEnabled;
	
	/**
	 * True only when the stored getDealPickChatHead flag is set and
	 * AndroidUtils.canDrawOverlays(c) holds. When true, radioFour is checked; otherwise radioThree
	 * is.
	 */
	public boolean showTooltip;
	
	/**
	 * The fields are snapshots taken here. Later changes to the stored preferences reach the row
	 * only if a new item is built.
	 */
	public FrequencyItem(final Context c, final Boolean animateOnBind) {
		final AppPreferences sessionManager = DDApplication.getInstance().getSessionManager();
		this.frequency = sessionManager.getFpdSettings();
		this.isEmailEnabled = sessionManager.isSoundAlert();
		this.showTooltip = sessionManager.getDealPickChatHead() && app.util.AndroidUtils.canDrawOverlays(c);
		this.animateOnBind = animateOnBind;
		context = c;
	}
	
	/**
	 * ArgbEvaluator blends the two colours channel by channel. One repeat in REVERSE mode plays
	 * the 500 ms run back, so the view returns to colorBlack10 after about 1000 ms.
	 */
	private void animateBackground(final View view) {
		final ValueAnimator colorAnimation = ObjectAnimator.ofInt(view, "backgroundColor",
		                                                          new int[] {context.getResources().getColor(R.color.colorBlack10), context.getResources().getColor(R.color.colorPrimary10)});
		colorAnimation.setDuration(500);
		colorAnimation.setEvaluator(new ArgbEvaluator());
		colorAnimation.setRepeatCount(1);
		colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
		colorAnimation.start();
	}
	
	@Override
	public int I() {
		return R.layout.holder_preferences_filter_fpd;
	}
	
	@Override
	public void m(final b_2<h> adapter, final FrequencyHolder holder, final int position, final List<Object> payloads) {
		Logger.d("FPD : " + frequency);
		// Detaching first keeps the setChecked calls below from reaching onCheckedChanged and
		// sending false toggle events.
		holder.binding.radioAll.setOnCheckedChangeListener(null);
		holder.binding.radioTwo.setOnCheckedChangeListener(null);
		holder.binding.radioOne.setOnCheckedChangeListener(null);
		holder.binding.checkBox.setOnCheckedChangeListener(null);
		
		if (frequency == 3) {
			holder.binding.radioAll.setChecked(true);
			holder.binding.radioTwo.setChecked(false);
			Logger.e("tag", "Never 1 Clicked");
			holder.binding.radioOne.setChecked(false);
		} else if (frequency == 2) {
			holder.binding.radioAll.setChecked(false);
			holder.binding.radioTwo.setChecked(true);
			Logger.e("tag", "Never 2 Clicked");
			holder.binding.radioOne.setChecked(false);
		} else {
			holder.binding.radioAll.setChecked(false);
			holder.binding.radioTwo.setChecked(false);
			Logger.e("tag", "Never 3 Clicked");
			holder.binding.radioOne.setChecked(true);
		}
		// The listeners of radioFour and radioThree are not detached or attached in this method.
		holder.binding.radioFour.setChecked(showTooltip);
		holder.binding.radioThree.setChecked(!showTooltip);
		
		holder.binding.checkBox.setChecked(isEmailEnabled);
		
		holder.binding.radioAll.setOnCheckedChangeListener(holder);
		holder.binding.radioTwo.setOnCheckedChangeListener(holder);
		holder.binding.radioOne.setOnCheckedChangeListener(holder);
		holder.binding.checkBox.setOnCheckedChangeListener(holder);
		
		if (animateOnBind) {
			animateBackground(holder.binding.card);
			animateOnBind = false;
		}
	}
	
	/**
	 * Identity only, so two items built with the same values are never equal.
	 */
	@Override
	public boolean equals(final Object o) {
		return o == this;
	}
	
	@Override
	public FrequencyHolder k(final View view, final b_2<h> adapter) {
		return holder = new FrequencyHolder(view, adapter);
	}
	
	protected static class FrequencyHolder extends d_2 implements CompoundButton.OnCheckedChangeListener {
		FilterOptionsBinding binding;
		
		FrequencyHolder(View view, b_2 adapter) {
			super(view, adapter);
			binding = FilterOptionsBinding.bind(view);
		}
		
		@Override
		public void onCheckedChanged(final CompoundButton view, final boolean checked) {
			// The toggle listener is called only when the holder's f field is a RecyclerListeners
			// with a non-null toggleListener. It receives the changed view, its new state and k().
			if (f instanceof RecyclerListeners && ((RecyclerListeners) f).toggleListener != null) {
				Logger.e("tag", "Never 4 Clicked " + view.getId());
				((RecyclerListeners) f).toggleListener.onToggleChanged(view, checked, k());
			}
		}
	}
}
