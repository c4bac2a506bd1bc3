/*
 * Brings an install's stored settings up to the layout of preferences version 25 in one background
 * job. onHandleWork reads the stored version from AppPreferences, using 0 when none is stored. It
 * then runs, in ascending order, each step whose guard is above that version. Each step renames,
 * copies or deletes keys in the default, application, pepper, firebase, account or onboarding
 * preference files, or moves account fields into the preferences database. At the end the latest
 * version is written back, so steps guarded at 25 or below are skipped on later runs;
 * replaceStartTabValue is the helper that swaps one start-tab value for another.
 */
package com.pelnono.apps.android.app.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.pelnono.apps.android.app.PepperApplication;
import com.pelnono.apps.android.tools.AccountUtils;

import entity.AccountField;

import java.util.Arrays;
import java.util.Map;

import model.AccountFieldKey;

import preferences.AppPreferences;

import ru.pepper.R;

import androidx.core.app.JobIntentService;

/**
 * Work arrives through JobIntentService, so onHandleWork runs off the main thread. Every edit here
 * uses apply, which updates the in-memory preferences at once and writes to disk later.
 */
public class PreferencesMigrationService extends JobIntentService {

  public static final int ZERO = 0;

  /** The preferences version that a run leaves stored. */
  public static final int LATEST_VERSION = 25;

  /*
   * Implementation
   */

  @Override public void onHandleWork(Intent intent) {
    AppPreferences preferencesVersion = new AppPreferences(this);
    final int latestVersion = LATEST_VERSION;

    // The local version tracks progress through the chain, because each step raises it before the
    // next guard is tested. A fresh install with nothing stored starts at 0 and passes every
    // guard.
    int version = preferencesVersion.preferences.getInt("preferences_version", ZERO);

    // Converts the old numeric start-tab setting into the string setting, then renames the three
    // hottest-topic keys to hottest-group keys.
    if (version < 1) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

      // Converts only when the new key is absent and the old one exists, so a value already chosen
      // under the new key is never overwritten.
      if (!preferences.contains("application_start_tab") && preferences.contains(
          "application_start_tab_position")) {
        try {
          int position = Integer.parseInt(
              preferences.getString("application_start_tab_position", "" + ZERO)
          );

          // The stored position is shifted by one before it indexes the values array. For example,
          // a stored "2" becomes 3 and selects positionValues[3], but only if the array has at
          // least four entries.
          final int indexIncrement = 1;
          position += indexIncrement;

          String[] positionValues = getResources()
              .getStringArray(
                  R.array.compat_v1_preferences_application_start_tab_position_values
              );

          // The bounds test needs a result above zero, so entry 0 of the array is never chosen and
          // an out-of-range position writes nothing.
          if (position > ZERO && position < positionValues.length) {
            String startTabValue = positionValues[position];
            preferences.edit()
                .putString("application_start_tab", startTabValue)
                .apply();
          }
        } catch (NumberFormatException ignore) {
          // old value format was not number
        }
      }

      // The old key is removed whether or not the conversion happened, so a non-numeric or
      // out-of-range old value is dropped without a replacement.
      preferences.edit()
          .remove("application_start_tab_position")
          .apply();

      SharedPreferences applicationPreferences =
          getSharedPreferences("application_preferences", Context.MODE_PRIVATE);

      // All the old values are read as arguments before apply, so they are captured before this
      // same editor removes the old keys. Missing old keys give -1, 0 and null.
      applicationPreferences.edit()
          .putLong("hottest_selected_group_id", applicationPreferences.getLong(
              "hottest_selected_topic_id", -1))
          .putInt("hottest_selected_group_position", applicationPreferences.getInt(
              "hottest_selected_topic_position", ZERO))
          .putString("hottest_selected_group_title", applicationPreferences.getString(
              "hottest_selected_topic_title", null))
          .remove("hottest_selected_topic_id")
          .remove("hottest_selected_topic_position")
          .remove("hottest_selected_topic_title")
          .apply();

      version = 1;
    }

    if (version < 2) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

      // The default is true when the old key was never written, so after this step the new key
      // always holds a value.
      boolean value = preferences.getBoolean("synchronization_sync_groups_next_time", true);

      preferences.edit()
          .putBoolean("synchronization_sync_deal_groups_next_time", value)
          .remove("synchronization_sync_groups_next_time")
          .apply();

      version = 2;
    }

    if (version < 3) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

      String oldKey = "android_notifications_enabled";
      boolean enabled = preferences.getBoolean(oldKey, true);

      // One old switch becomes two new switches with the same value, which is true when the old
      // key is absent. For installs starting below 3, the step guarded at 6 removes both again.
      String alertsKey = "android_notifications_alerts";
      String newKey = "android_notifications_messages";
      preferences.edit()
          .putBoolean(alertsKey, enabled)
          .putBoolean(newKey, enabled)
          .remove(oldKey)
          .remove("android_notifications_pepper_conversations")
          .apply();

      version = 3;
    }

    if (version < 4) {
      if ("russia".equals("france")) {
        replaceStartTabValue(
            this,
            R.string.main_tab_deal_threads_start_tab_value_hot,
            R.string.main_tab_deal_threads_start_tab_value_highlights
        );
      }

      version = 4;
    }

    // Drops three keys from the default preferences, plus the two notification switches that the
    // step guarded at 3 writes.
    if (version < 6) {
      PreferenceManager.getDefaultSharedPreferences(this)
          .edit()
          .remove("allow_to_be_followed")
          .remove("invisible")
          .remove("messageable")
          .apply();

      PreferenceManager.getDefaultSharedPreferences(this)
          .edit()
          .remove("android_notifications_alerts")
          .remove("android_notifications_messages")
          .apply();

      version = 6;
    }

    if (version < 7) {
      if ("russia".equals("mexico")) {
        replaceStartTabValue(
            this,
            R.string.main_tab_deal_threads_start_tab_value_hot,
            R.string.main_tab_deal_threads_start_tab_value_highlights
        );
      }

      version = 7;
    }

    if (version < 8) {
      if ("russia".equals("spain")) {
        replaceStartTabValue(
            this,
            R.string.main_tab_deal_threads_start_tab_value_new,
            R.string.main_tab_deal_threads_start_tab_value_hot
        );
      }

      version = 7;
    }

    if (version < 9) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
      SharedPreferences.Editor editor = preferences.edit();
      Map<String, ?> allEntries = preferences.getAll();

      // Removals are staged on one editor while the loop walks the key set returned by getAll, so
      // the map being iterated is not changed during the loop. Every key with the prefix is
      // deleted in a single apply.
      for (String key : allEntries.keySet()) {
        if (key.startsWith("pepper_notifications_")) {
          editor.remove(key);
        }
      }

      editor.apply();

      SharedPreferences applicationPreferences =
          getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);

      // Deletes the last-seen dates from pepper_preferences; removing a key that is already absent
      // has no effect.
      applicationPreferences.edit()
          .remove("last_deal_thread_date_seen_discussed")
          .remove("last_deal_thread_date_seen_featured")
          .remove("last_deal_thread_date_seen_hot")
          .remove("last_deal_thread_date_seen_new")
          .remove("last_pepper_activity_date_seen")
          .apply();

      version = 8;
    }

    if (version < 10) {
      SharedPreferences preferences =
          getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);

      // Deletes the stored notification-cancel dates and the remaining last-seen dates in one
      // edit.
      preferences.edit()
          .remove("last_deal_thread_date_notification_canceled_hot")
          .remove("last_deal_thread_date_notification_canceled_new")
          .remove("last_keyword_alert_result_date_notification_canceled")
          .remove("last_pepper_activity_date_notification_canceled")
          .remove("last_pepper_conversation_unread_date_notification_canceled")
          .remove("last_keyword_alert_result_date_seen")
          .remove("last_pepper_conversation_unread_date_seen")
          .apply();

      version = 9;
    }

    if (version < 11) {
      if ("russia".equals("spain")) {
        replaceStartTabValue(
            this,
            R.string.main_tab_deal_threads_start_tab_value_hot,
            R.string.main_tab_deal_threads_start_tab_value_highlights
        );
      }

      version = 11;
    }

    if (version < 12) {
      SharedPreferences preferences =
          getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = preferences.edit();
      Map<String, ?> allEntries = preferences.getAll();

      // Keys are gathered from getAll and removed through one editor, as in the step guarded at 9.
      for (String key : allEntries.keySet()) {
        if (!TextUtils.isEmpty(key)
            && (key.startsWith("pepper_pin_configuration_token_") ||
                key.startsWith("pepper_pin_configuration_token_date_"))) {
          editor.remove(key);
        }
      }

      editor.apply();

      version = 12;
    }

    if (version < 13) {
      SharedPreferences preferences =
          getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);

      preferences.edit()
          .remove("max_groups_per_thread")
          .apply();

      version = 13;
    }

    // Empties the whole firebase_preferences file instead of listing its keys.
    if (version < 16) {
      getSharedPreferences("firebase_preferences", Context.MODE_PRIVATE)
          .edit()
          .clear()
          .apply();

      version = 16;
    }

    if (version < 17) {
      // The literal comparison is true, so this step depends only on login state. The start tab
      // moves from the new value to the hot value only for logged-out users whose current value
      // matches, as checked in replaceStartTabValue.
      if ("russia".equals("russia") && !AccountUtils.isLoggedIn(this)) {
        replaceStartTabValue(
            this,
            R.string.main_tab_deal_threads_start_tab_value_new,
            R.string.main_tab_deal_threads_start_tab_value_hot
        );
      }

      version = 17;
    }

    if (version < 18) {
      PreferenceManager.getDefaultSharedPreferences(this)
          .edit()
          .remove("application_compact_thread_view")
          .remove("application_enable_gap_in_thread_lists")
          .apply();

      version = 18;
    }

    if (version < 19) {
      SharedPreferences sharedPreferences =
          getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);
      SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();

      sharedPreferencesEdit
          .remove("pepper_activity_unread_count")
          .remove("pepper_activity_unseen_count")
          .remove("pepper_alert_unread_count")
          .remove("pepper_dealbot_newsletter_unread_count")
          .remove("pepper_message_unseen_count")
          .apply();

      version = 19;
    }

    if (version < 20) {
      SharedPreferences sharedPreferences =
          getSharedPreferences("account_preferences", Context.MODE_PRIVATE);

      // Account data is copied into the preferences database only for logged-in users. Logged-out
      // installs still advance past this step with nothing copied, and this step leaves the old
      // account_preferences keys in place.
      if (AccountUtils.isLoggedIn(this)) {
        // Boolean settings become the strings "true" or "false", and the user id becomes its
        // decimal text, so a missing id is stored as "-1". Missing string settings are passed as
        // null.
        PepperApplication.StaticAccessors.getPreferencesDatabaseInstance()
            .getAuthenticatedUserDao()
            .replaceAll(
            Arrays.asList(
                new AccountField(
                    AccountFieldKey.NAME,
                    sharedPreferences.getString("name", null)
                ),
                new AccountField(
                    AccountFieldKey.ACCESS_TOKEN,
                    sharedPreferences.getString("access_token", null)
                ),
                new AccountField(
                    AccountFieldKey.ACCESS_TOKEN_SECRET,
                    sharedPreferences.getString("access_token_secret", null)
                ),
                new AccountField(
                    AccountFieldKey.CAN_ACCESS_INBOX,
                    String.valueOf(sharedPreferences.getBoolean("account_can_access_inbox", false))
                ),
                new AccountField(
                    AccountFieldKey.CAN_CHANGE_EMAIL,
                    String.valueOf(sharedPreferences.getBoolean("account_can_change_email", false))
                ),
                new AccountField(
                    AccountFieldKey.CAN_CHANGE_PASSWORD,
                    String.valueOf(sharedPreferences.getBoolean("account_can_change_password", false))
                ),
                new AccountField(
                    AccountFieldKey.CAN_MESSAGE,
                    String.valueOf(sharedPreferences.getBoolean("can_message", false))
                ),
                new AccountField(
                    AccountFieldKey.DESCRIPTION,
                    sharedPreferences.getString("account_description", null)
                ),
                new AccountField(
                    AccountFieldKey.HAS_PROFILE_USER_TYPE_BANNER,
                    String.valueOf(sharedPreferences.getBoolean("has_profile_user_type_banner", false))
                ),
                new AccountField(
                    AccountFieldKey.IMAGE,
                    sharedPreferences.getString("account_image", null)
                ),
                new AccountField(
                    AccountFieldKey.SHOULD_SEND_GOOGLE_TOKEN_WHEN_UPDATING_EMAIL_OR_PASSWORD,
                    String.valueOf(sharedPreferences.getBoolean("should_send_google_token_when_updating_email_or_password", false))
                ),
                new AccountField(
                    AccountFieldKey.TITLE,
                    sharedPreferences.getString("account_title", null)
                ),
                new AccountField(
                    AccountFieldKey.USER_EMAIL,
                    sharedPreferences.getString("user_email", null)
                ),
                new AccountField(
                    AccountFieldKey.USER_ID,
                    String.valueOf(sharedPreferences.getLong("user_id", -1))
                ),
                new AccountField(
                    AccountFieldKey.USER_TYPE_ICON_URL,
                    sharedPreferences.getString("user_type_icon_url", null)
                )
            )
        );
      }

      version = 20;
    }

    if (version < 21) {
      SharedPreferences preferences =
          getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = preferences.edit();

      editor
          .remove("application_remember_group")
          .apply();

      version = 21;
    }

    if (version < 22) {
      SharedPreferences sharedPreferences =
          getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);
      SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();

      sharedPreferencesEdit
          .remove("has_already_shown_post_deal_fab_onboarding")
          .remove("show_my_group_selection_tutorial")
          .remove("application_remember_selected_group_id")
          .remove("application_remember_selected_group_title")
          .remove("hottest_selected_group_id")
          .remove("hottest_selected_group_position")
          .remove("hottest_selected_group_title")
          .apply();

      version = 22;
    }

    if (version < 23) {
      SharedPreferences sharedPreferences =
          getSharedPreferences("application_preferences", Context.MODE_PRIVATE);
      SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();

      // Sets the counter to 0 for every install that starts below 23, whatever its old value was.
      sharedPreferencesEdit
          .putInt("whats_new_tutorial_seen_count", 0)
          .apply();

      version = 23;
    }

    if (version < 24) {
      SharedPreferences sharedPreferences =
          getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);
      SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();

      sharedPreferencesEdit
          .remove("pepper_event_configuration_token")
          .remove("pepper_event_configuration_token_date")
          .apply();

      version = 24;
    }

    if (version < 25) {
      SharedPreferences sharedPreferences =
          getSharedPreferences("application_preferences", Context.MODE_PRIVATE);

      sharedPreferences.edit()
          .remove("has_used_group_filtering")
          .remove("has_seen_group_filtering_onboarding")
          .remove("has_seen_keyword_alerts_onboarding")
          .apply();

      version = 25;
    }

    // This guard compares against 26, while the value stored below is 25, so the condition holds
    // on every run.
    if (version < 26) {
      SharedPreferences preferences =
          getSharedPreferences("onboarding_preferences", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = preferences.edit();
      editor
          .remove("has_already_shown_expired_but_not_dead_onboarding")
          .apply();
    }

    // Stores the constant rather than the local counter, so the stored version is 25 whichever
    // steps ran.
    preferencesVersion.edit().editor
        .putInt("preferences_version", latestVersion)
        .apply();
  }

  /**
   * Reads the current start-tab value, or the default resource string when nothing is stored, and
   * writes the new value's string only when the current value equals the old value's string. For
   * example, with nothing stored and a default equal to the old value, the new value becomes
   * stored explicitly; any other choice is left unchanged.
   */
  public final void replaceStartTabValue(Context context, int oldValueResId, int newValueResId) {
    SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    Resources resources = context.getResources();
    String key = context.getString(R.string.preferences_application_start_tab_key);
    String value = defaultPreferences.getString(
        key,
        resources.getString(R.string.preferences_application_start_tab_value_default)
    );

    if (resources.getString(oldValueResId).equals(value)) {
      defaultPreferences.edit()
          .putString(key, resources.getString(newValueResId))
          .apply();
    }
  }
}
