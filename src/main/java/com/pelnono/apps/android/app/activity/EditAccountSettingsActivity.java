/*
 * Hosts the account privacy editor for a user, and posts the edited settings in the background
 * when the user backs out. onCreate requires a user id of 0 or more in the extras and finishes
 * otherwise. It adds EditAccountPrivacyFragment under a fixed tag, or finds the fragment by that
 * tag after recreation. onBackPressed flattens the fragment's setting groups into one string and
 * enqueues a PostUserAccountSettingsWorker through the view model's WorkManager.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import com.pelnono.apps.android.api.content.Setting;
import com.pelnono.apps.android.api.content.SettingGroup;
import com.pelnono.apps.android.api.content.SettingGroupArray;
import com.pelnono.apps.android.backgroundjob.worker.PostUserAccountSettingsWorker;

import df.BaseContentActivity;

import f7.WorkRequestHelper;

import ff.EditAccountPrivacyFragment;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import nf.AccountSettingsViewModel;

import intents.IntentFactory;

import ru.pepper.R;

import injection.ActivityInjector;

public class EditAccountSettingsActivity extends BaseContentActivity {

    public EditAccountPrivacyFragment privacyFragment;
    public AccountSettingsViewModel accountSettingsViewModel;

    /**
     * Stores userId under the same extra key that onCreate reads.
     */
    public static Intent createIntent(Context context, long userId) {
        return IntentFactory.create(context, EditAccountSettingsActivity.class, "ru.pepper.extra:user_id", userId);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the settings are still read from
        // privacyFragment afterwards.
        super.onBackPressed();

        // get the edited settings
        SettingGroupArray settingGroups = privacyFragment.settingGroups;
        Iterable<SettingGroup> settingGroupsToSend;
        if (settingGroups != null) {
            settingGroupsToSend = settingGroups.groups;
        } else {
            // With no groups the list is empty, so an empty string is posted.
            settingGroupsToSend = Collections.emptyList();
        }

        // encode them as "key=value" pairs joined by '&'
        ArrayList<String> entries = new ArrayList<>();
        // Groups are flattened in order; for example, groups {a=1} and {b=2, c=3} become
        // "a=1&b=2&c=3".
        for (SettingGroup group : settingGroupsToSend) {
            Iterable<Setting> settings = group.settings;
            ArrayList<String> groupEntries = new ArrayList<>();
            for (Setting setting : settings) {
                groupEntries.add(setting.key + "=" + setting.value);
            }
            entries.addAll(groupEntries);
        }
        String encodedSettings = TextUtils.join("&", entries);

        // schedule a job posting the settings
        HashMap<String, Object> values = new HashMap<>();
        values.put("ru.pepper.extra:setting_group", encodedSettings);
        Data inputData = new Data(values);
        Data.toByteArrayInternal(inputData);
        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PostUserAccountSettingsWorker.class);
        builder.setInputData(inputData);
        WorkRequestHelper.configure(builder);
        WorkRequest workRequest = builder.build();
        OneTimeWorkRequest request = (OneTimeWorkRequest) workRequest;
        // REPLACE cancels a still-pending request with the same name, so repeated back presses
        // leave only the latest settings queued. Every back press enqueues a request, whether or
        // not anything changed.
        accountSettingsViewModel.workManager.enqueueUniqueWork("Post user account settings", ExistingWorkPolicy.REPLACE, request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);

        if (savedInstanceState == null) {
            Bundle arguments = getIntent().getExtras();
            if (arguments == null) {
                finish();
            } else {
                long userId = arguments.getLong("ru.pepper.extra:user_id", -1);
                // A missing extra reads as -1, so only ids of 0 or more open the editor.
                if (userId > -1) {
                    privacyFragment = new EditAccountPrivacyFragment();
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(R.id.content, privacyFragment, "EditAccountPrivacyFrag");
                    transaction.commit();
                } else {
                    finish();
                }
            }
        } else {
            FragmentManager manager = getSupportFragmentManager();
            // After recreation the FragmentManager has already restored the fragment, so it is
            // looked up by the same tag used when it was added.
            privacyFragment = (EditAccountPrivacyFragment) manager.findFragmentByTag(
                    "EditAccountPrivacyFrag");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "settings_account");
    }
}
