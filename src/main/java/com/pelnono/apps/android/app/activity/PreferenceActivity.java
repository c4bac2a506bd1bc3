/*
 * Hosts the settings screens, one settings fragment at a time in R.id.content. On first launch the
 * fragment is chosen from boolean intent extras; when a preference screen is tapped, the next one
 * is swapped in through the back stack. Static helpers build the intents and extras that select a
 * screen. Tapping the privacy entry applies the privacy controller, refreshes a DispatchViewModel
 * and starts observing it; its payloads either add an extra preference to the shown fragment or
 * are forwarded to analytics. The account entry opens profile editing for a signed-in user, or a
 * sign-up flow with the analytics context from config().
 */
package com.pelnono.apps.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import common.AnalyticsConfigFactory;

import com.pelnono.apps.android.tools.AccountUtils;
import com.pelnono.presentation.mssu.MssuActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import base.BaseActivity3;

import fg.ApplicationDataSettingsFragment;
import fg.GeneralSettingsFragment;
import fg.MainSettingsFragment;
import fg.PepperNotificationsSettingsFragment;
import fg.PushNotificationsSettingsFragment;

import gg.BaseSettingsFragment;

import analytics.AnalyticsTracker;

import javax.inject.Inject;

import com.pelnono.analytics.model.OcularContext;

import dispatch.DispatchViewModel;
import no.PrivacyController;
import no.SettingsPreferenceFragment;

import og.NavigationListener;

import qj.ConfirmationDialog;

import ru.pepper.R;

import injection.ActivityInjector;

import injection.HasFragmentInjector;

public class PreferenceActivity extends BaseActivity3
        implements PreferenceFragmentCompat.OnPreferenceStartScreenCallback, ConfirmationDialog.ConfirmationListener,
        NavigationListener, HasFragmentInjector {

    public static final String EXTRA_SHOW_GENERAL_SETTINGS =
            "ru.pepper.extra:show_general_settings";
    public static final String EXTRA_SHOW_THREAD_LIST_SETTINGS =
            "ru.pepper.extra:show_thread_list_settings";
    public static final String EXTRA_SHOW_APPLICATION_DATA_SETTINGS =
            "ru.pepper.extra:show_application_data_settings";
    public static final String EXTRA_SHOW_PUSH_NOTIFICATIONS_SETTINGS =
            "ru.pepper.extra:show_push_notifications_settings";
    public static final String EXTRA_SHOW_NOTIFICATIONS_SETTINGS =
            "ru.pepper.extra:show_notifications_settings";
    public static final String EXTRA_SHOW_PEPPER_NOTIFICATIONS_SETTINGS =
            "ru.pepper.extra:show_pepper_notification_settings";
    /**
     * Int extra forwarded to GeneralSettingsFragment as arg:scroll_to_preference. It is read only
     * when EXTRA_SHOW_GENERAL_SETTINGS selects that screen.
     */
    public static final String EXTRA_SCROLL_TO_PREFERENCE =
            "ru.pepper.extra:scroll_to_preference";

    @Inject
    public PrivacyController privacyController;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Set in onCreate on every creation. observeViewModel checks it for null before use.
     */
    public DispatchViewModel viewModel;

    /**
     * Carries no selection extra, so onCreate falls through to MainSettingsFragment.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, PreferenceActivity.class);
    }

    public static Intent createGeneralSettingsIntent(final Context context) {
        final Intent intent = new Intent(context, PreferenceActivity.class);
        intent.putExtra(EXTRA_SHOW_GENERAL_SETTINGS, true);
        return intent;
    }

    /**
     * Both branches open the general screen. With scrollSearch the scroll extra is 44807; without
     * it, onCreate uses its default of 44809.
     */
    public static void startGeneralSettings(Activity activity, boolean scrollSearch) {
        Intent intent;
        if (scrollSearch) {
            intent = PreferenceActivity.createGeneralSettingsIntent(activity);
            intent.putExtra(PreferenceActivity.EXTRA_SCROLL_TO_PREFERENCE, 44807);
        } else {
            intent = PreferenceActivity.createGeneralSettingsIntent(activity);
        }

        activity.startActivity(intent);
    }

    public static Intent createThreadListSettingsIntent(final Context context) {
        final Intent intent = new Intent(context, PreferenceActivity.class);
        intent.putExtra(EXTRA_SHOW_THREAD_LIST_SETTINGS, true);
        return intent;
    }

    public static void startPepperNotificationSettings(Context context) {
        Intent intent = new Intent(context, PreferenceActivity.class);
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_PEPPER_NOTIFICATIONS_SETTINGS, true);
        context.startActivity(intent);
    }

    public final void observeViewModel() {
        // The hasObservers guard stops repeated calls, after a restore or on another privacy tap,
        // from adding a second observer that would handle each payload twice. The observer is
        // bound to this activity's lifecycle.
        if (viewModel != null && !viewModel.liveData.hasObservers()) {
            viewModel.liveData.observe(this, payload -> {
                // Payloads with null data are dropped, which also keeps the boolean cast below
                // from failing.
                if (payload != null && payload.data != null) {
                    switch (payload.type) {
                        case HIDE_OPEN_XP_LISTENER:
                            // The shown fragment is looked up by container id and assumed to be a
                            // PreferenceFragmentCompat. The open-XP preference is added only when
                            // enabled is true and it is not already present, so repeated true
                            // payloads add it once and false payloads change nothing.
                            PreferenceFragmentCompat preference = (PreferenceFragmentCompat) getSupportFragmentManager().findFragmentById(
                                    R.id.content);
                            Preference openXpPreference = preference.findPreference(getString(
                                    R.string.preferences_open_xp_key));
                            boolean enabled = (boolean) payload.data;
                            if (enabled && openXpPreference == null) {
                                preference.addPreferencesFromResource(R.xml.open_xp_preference);
                            }
                            break;
                        case TRACK_EVENT_LISTENER:
                            // Other payload types fall through the switch and are ignored.
                            AnalyticsTracker.track(this, payload.data);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);

        // Fetched through ViewModelProvider on each creation, so a recreated activity receives the
        // same view model instance it had before.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DispatchViewModel.class);
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            final FragmentManager fragmentManager = getSupportFragmentManager();

            final androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            final Fragment fragment;

            // The flags are tested in a fixed order and the first true one wins. For example, an
            // intent with both the pepper-notification and general flags shows the pepper
            // notification screen.
            if (intent.getBooleanExtra(EXTRA_SHOW_PEPPER_NOTIFICATIONS_SETTINGS, false)) {
                fragment = new PepperNotificationsSettingsFragment();
            } else if (intent.getBooleanExtra(EXTRA_SHOW_GENERAL_SETTINGS, false)) {
                fragment = new GeneralSettingsFragment();
                Bundle bundle = new Bundle(1);
                // Falls back to 44809 when the intent has no scroll extra.
                // startGeneralSettings(activity, true) supplies 44807.
                int scrollIdPreference = intent.getIntExtra(EXTRA_SCROLL_TO_PREFERENCE, 44809);
                bundle.putInt("arg:scroll_to_preference", scrollIdPreference);
                fragment.setArguments(bundle);
            } else if (intent.getBooleanExtra(EXTRA_SHOW_THREAD_LIST_SETTINGS, false)) {
                // The thread-list flag opens the same general screen, but without a scroll
                // argument.
                fragment = new GeneralSettingsFragment();
            } else if (intent.getBooleanExtra(EXTRA_SHOW_PUSH_NOTIFICATIONS_SETTINGS, false)) {
                fragment = new PushNotificationsSettingsFragment();
            } else if (intent.getBooleanExtra(EXTRA_SHOW_NOTIFICATIONS_SETTINGS, false)) {
                fragment = new PepperNotificationsSettingsFragment();
            } else if (intent.getBooleanExtra(EXTRA_SHOW_APPLICATION_DATA_SETTINGS, false)) {
                fragment = new ApplicationDataSettingsFragment();
            } else {
                fragment = new MainSettingsFragment();
            }

            // Every first screen uses this one tag. The restore branch finds the fragment by
            // container id instead.
            fragmentTransaction.add(R.id.content, fragment,
                                  "PepperNotificationsPreferenceFragment");
            fragmentTransaction.commit();
        } else {
            // After recreation, the title and view-model observation are restored only when the
            // shown fragment is a SettingsPreferenceFragment.
            final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
            if (fragment instanceof SettingsPreferenceFragment) {
                setTitle(R.string.activity_title_settings);
                observeViewModel();
            }
        }
    }

    @Override public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Only the pepper-notification flag is acted on. Its screen is pushed onto the back stack,
        // so back returns to the screen that was showing.
        if (intent.getBooleanExtra(EXTRA_SHOW_PEPPER_NOTIFICATIONS_SETTINGS, false)) {
            replaceFragment(new PepperNotificationsSettingsFragment(),
                            getString(R.string.preferences_pepper_notifications_key));
        }
    }

    @Override public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "settings");
    }

    /**
     * Returning true tells PreferenceFragmentCompat the navigation was handled. A key matching
     * none of the branches returns false.
     */
    @Override
    public boolean onPreferenceStartScreen(@NonNull final PreferenceFragmentCompat caller,
                                           @NonNull final PreferenceScreen preferenceScreen) {
        boolean handled = false;
        final String prefKey = preferenceScreen.getKey();
        BaseSettingsFragment fragment = null;

        if (getString(R.string.preferences_application_key).equals(prefKey)) {
            AnalyticsTracker.trackOpenAppSettings(getBaseContext());
            fragment = new GeneralSettingsFragment();
        } else if (getString(R.string.preferences_android_notifications_key).equals(prefKey)) {
            AnalyticsTracker.trackEvent(getBaseContext(), "open_settings_notif_app", null);
            fragment = new PushNotificationsSettingsFragment();
        } else if (getString(R.string.preferences_pepper_notifications_key).equals(prefKey)) {
            AnalyticsTracker.trackOpenPepperNotificationSettings(getBaseContext());
            fragment = new PepperNotificationsSettingsFragment();
        } else if (getString(R.string.preferences_cache_key).equals(prefKey)) {
            AnalyticsTracker.trackEvent(getBaseContext(), "open_settings_appdata",
                                        null);
            fragment = new ApplicationDataSettingsFragment();
        } else if (getString(R.string.preferences_privacy_key).equals(prefKey)) {
            // Privacy opens no fragment. It records whether a user id other than -1 exists,
            // applies the privacy controller, refreshes the view model and starts observing its
            // payloads.
            boolean isConnected = AccountUtils.getUserIdOrDefault(this) != -1;
            AnalyticsTracker.trackUserState(this, "logged_in", isConnected);
            privacyController.apply();
            viewModel.refresh();
            observeViewModel();
            handled = true;
        } else if (getString(R.string.preferences_account_key).equals(prefKey)) {
            // -1 means no signed-in user. In that case the sign-up flow starts with this screen's
            // analytics context.
            final long userId = AccountUtils.getUserIdOrDefault(this);
            if (userId != -1) {
                AnalyticsTracker.trackEvent(getBaseContext(),
                                            "open_settings_account", null);
                AdvancedUserProfileEditionActivity.start(this, userId);
            } else {
                MssuActivity.Companion.start(this, config());
            }
            handled = true;
        }

        // Only keys that produced a fragment and were not handled directly get pushed. For
        // example, the cache key yields ApplicationDataSettingsFragment, which is swapped in under
        // that key as its tag.
        if (!handled && fragment != null) {
            replaceFragment(fragment, prefKey);
            handled = true;
        }

        return handled;
    }

    /**
     * replace removes the current fragment from R.id.content. Adding the transaction to the back
     * stack under the same tag lets back bring the previous screen back.
     */
    public final void replaceFragment(final Fragment fragment, final String tag) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    @Override
    public void onNavigationChanged(int backStackEntryCount) {
        // When the back stack reaches three entries, the title is reset and the top entry is
        // popped, bringing the stack back to two.
        if (backStackEntryCount == 3) {
            setTitle(R.string.activity_title_settings);
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public OcularContext config() {
        // Builds a fresh context on each call. It is passed to the sign-up flow from the account
        // entry.
        return configBuilder().build();
    }

    @Override
    public OcularContext.Builder configBuilder() {
        return AnalyticsConfigFactory.create("screen_name", "settings");
    }

    @Override public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
