/*
 * Multi-select preference for notification channels, shown as small bell, push and email icons
 * that mark which channels are on. The bell entry always sits at index 0. setValues refreshes the
 * three enabled flags from the selected value strings. onBindViewHolder picks an enabled or
 * disabled icon for each channel and hides push and email unless their visible flags are set.
 */
package com.pelnono.apps.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.MultiSelectListPreference;

import collection.ArraySet;

import preference.PreferenceViewHolder;

import java.util.Set;

import drawable.DrawableUtils;

import ru.pepper.R;

public class NotificationChannelPreference extends MultiSelectListPreference {
    /**
     * Holds the channel count plus one, and fixes the length of the entry and value arrays.
     */
    public final int entryCount;
    public boolean bellEnabled;
    public boolean emailEnabled;
    public boolean emailVisible;
    public boolean pushEnabled;
    public boolean pushVisible;
    public int defaultSelection = 1;

    public NotificationChannelPreference(Context context, int numberOfChannels) {
        super(context, null, 0, R.style.Preference_NotificationChannelPreference);
        entryCount = numberOfChannels + 1; // +1 for the bell channel
        // Only index 0 is filled here; the other slots of both arrays stay null in this
        // constructor.
        mEntries = new String[entryCount];
        mEntries[0] = context.getString(R.string.preferences_pepper_notifications_channel_configuration_fields_bell_label);
        mEntryValues = new String[entryCount];
        mEntryValues[0] = "bell";
        // This calls the parent directly, bypassing this class's final setValues, so all three
        // enabled flags stay false. The set starts empty, and entryCount only sizes its capacity.
        super.setValues(new ArraySet<>(entryCount));
    }

    @Override
    public final void setValues(Set<String> values) {
        super.setValues(values);
        // Channels are matched by the fixed value strings "bell", "email" and "mobile_push". The
        // values set must not be null.
        bellEnabled = values.contains("bell");
        emailEnabled = values.contains("email");
        pushEnabled = values.contains("mobile_push");
        p();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // mContext is the parent's context field.
        Context context = mContext;
        ImageView bellView = (ImageView) holder.findViewById(R.id.notification_channel_preference_bell);
        ImageView pushView = (ImageView) holder.findViewById(R.id.notification_channel_preference_push);
        ImageView emailView = (ImageView) holder.findViewById(R.id.notification_channel_preference_email);

        // Bell
        bellView.setImageDrawable(DrawableUtils.getDrawable(context, bellEnabled
                ? R.drawable.ic_notification_bell_enabled_16dp
                : R.drawable.ic_notification_bell_disabled_16dp));

        // Push
        if (pushVisible) {
            pushView.setVisibility(View.VISIBLE);
            pushView.setImageDrawable(DrawableUtils.getDrawable(context, pushEnabled
                    ? R.drawable.ic_notification_push_enabled_16dp
                    : R.drawable.ic_notification_push_disabled_16dp));
        } else {
            pushView.setVisibility(View.GONE);
        }

        // Email
        if (emailVisible) {
            emailView.setVisibility(View.VISIBLE);
            emailView.setImageDrawable(DrawableUtils.getDrawable(context, emailEnabled
                    ? R.drawable.ic_notification_email_enabled_16dp
                    : R.drawable.ic_notification_email_disabled_16dp));
        } else {
            emailView.setVisibility(View.GONE);
        }
    }
}
