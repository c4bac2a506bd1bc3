/*
 * Hosts NotificationsPreferenceFragment for the edit type given in the launch extras, and hides
 * the keyboard whenever the activity finishes. Without an edit_type extra it finishes at once.
 * After recreation it adds nothing, because the FragmentManager restores the fragment itself.
 */
package com.pelnono.apps.android.app.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import df.BaseContentActivity;

import ff.NotificationsPreferenceFragment;

import keyboard.KeyboardUtils;

import ru.pepper.R;

/**
 * {@link android.app.Activity} handling the edition of the user's account info.
 */
public class EditUserAccountInfoActivity extends BaseContentActivity {

    public static final int DEFAULT_CODE = 0;

    public EditUserAccountInfoActivity() { }

    @Override
    public void finish() {
        KeyboardUtils.hideKeyboard(this);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            Bundle arguments = getIntent().getExtras();
            // The key is checked first because getInt would return 0 for a missing key.
            if (arguments != null && arguments.containsKey("ru.pepper.extra:edit_type")) {
                Fragment fragment;
                int editType = arguments.getInt("ru.pepper.extra:edit_type");

                fragment = new NotificationsPreferenceFragment();
                Bundle args = new Bundle(1);
                // The edit type is passed to the fragment unchanged under arg:edit_type.
                args.putInt("arg:edit_type", editType);
                fragment.setArguments(args);

                FragmentManager manager = getSupportFragmentManager();

                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.content, fragment, "PepperNotificationsPreferenceFragment");
                transaction.commit();
            } else {
                finish();
            }
        }
    }
}
