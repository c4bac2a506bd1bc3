/*
 * Binds a fixed warning card into a preference screen. The constructor picks the card layout and
 * sets a key read from a string resource. Each time the row is bound, onBindViewHolder fills the
 * card's title, message, button text and image. Button clicks go to a PreferenceClickHandler built
 * with this preference.
 */
package com.pelnono.apps.android.preference;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import cf.PreferenceClickHandler;

import ru.pepper.R;

public final class NotificationSettingsPreference extends Preference {
    public NotificationSettingsPreference(Context context) {
        super(context);
        setLayoutResource(R.layout.preference_notifications_disabled_card);
        setKey(context.getString(R.string.preferences_android_notifications_warning));
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        // The base binding runs first, so the standard preference views are set up before the
        // card's own views are filled.
        super.onBindViewHolder(holder);
        View title = holder.findViewById(R.id.notifications_disabled_card_title);
        // Each lookup is narrowed with instanceof. A view that is missing from the layout, or is
        // of another type, becomes null and its step below is skipped instead of throwing.
        TextView titleView = title instanceof TextView ? (TextView) title : null;
        View description = holder.findViewById(R.id.notifications_disabled_card_description);
        TextView descriptionView = description instanceof TextView ? (TextView) description : null;
        View endButton = holder.findViewById(R.id.notifications_disabled_card_end_button);
        Button button = endButton instanceof Button ? (Button) endButton : null;
        View image = holder.findViewById(R.id.notifications_disabled_card_image);
        ImageView imageView = image instanceof ImageView ? (ImageView) image : null;
        Context context = getContext();
        if (titleView != null) {
            titleView.setText(context.getResources().getString(R.string.notification_screen_disabled_notification_title));
        }
        if (descriptionView != null) {
            descriptionView.setText(context.getResources().getString(R.string.notification_screen_disabled_notifications_message));
        }
        if (button != null) {
            button.setText(context.getResources().getString(R.string.notification_screen_disabled_notifications_button));
            // A new handler is attached on every bind, replacing any listener left on a recycled
            // view.
            button.setOnClickListener(new PreferenceClickHandler(this, 12));
        }
        if (imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mascot_warning_normal));
        }
    }
}
