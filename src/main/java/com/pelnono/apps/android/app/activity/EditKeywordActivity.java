/*
 * Hosts EditKeywordFragment to create a new keyword or edit an existing one, and wires the save
 * and delete buttons to that fragment. Starting with any extras switches to edit mode, and the
 * keyword hash, text, temperature and instant-email flag are copied into the fragment's arguments.
 * Without extras the fragment starts empty and the delete button is hidden. editMode survives
 * recreation through the saved state, and it decides the result code set on back or up navigation.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cf.DeleteClickListener;
import cf.PreferenceClickHandler;

import df.BaseContentActivity;

import ff.EditKeywordFragment;

import keyboard.KeyboardUtils;

import ru.pepper.R;

/**
 * This activity manages the creation and edition of a keyword.
 */
public class EditKeywordActivity extends BaseContentActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * True when the activity is launched with extras; it chooses result code 5 over 4 and decides
     * whether the delete button is shown.
     */
    public boolean editMode;

    public Button deleteButton;
    public Button saveButton;

    public EditKeywordActivity() { }

    /**
     * onCreate must have assigned both buttons before this is called.
     */
    public void setButtonsEnabled(boolean enabled) {
        deleteButton.setEnabled(enabled);
        saveButton.setEnabled(enabled);
    }

    public final void setEditResult() {
        // 5 reports an edit and 4 reports a creation; for example, a launch with extras that then
        // backs out sets 5.
        setResult(editMode ? 5 : 4);
    }

    /**
     * Launches from the fragment with request code 49752, so the result arrives in that fragment's
     * onActivityResult; the fragment must be attached for getContext to return a context.
     */
    public static void start(
            Fragment fragment,
            String keywordHash,
            String keyword,
            int temperature,
            boolean instantEmail
    ) {
        Context context = fragment.getContext();
        Intent intent = new Intent(context, EditKeywordActivity.class);
        intent.putExtra("ru.pepper.extra:keyword_hash", keywordHash);
        intent.putExtra("ru.pepper.extra:keyword", keyword);
        intent.putExtra("ru.pepper.extra:temperature", temperature);
        intent.putExtra("ru.pepper.extra:instant_email", instantEmail);
        fragment.startActivityForResult(intent, 49752);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_keyword;
    }

    @Override
    public void finish() {
        // The keyboard is hidden on every finish path, including the base back handling.
        KeyboardUtils.hideKeyboard(this);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before the default back handling finishes the activity.
        setEditResult();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager manager = getSupportFragmentManager();

        EditKeywordFragment fragment;

        if (savedInstanceState == null) {
            Bundle arguments = getIntent().getExtras();
            if (arguments != null) {
                // Any extras count as edit mode, even when some keys are missing; missing values
                // then read as null, 0 or false.
                editMode = true;
                String keywordHash = arguments.getString("ru.pepper.extra:keyword_hash");
                String keyword = arguments.getString("ru.pepper.extra:keyword");
                int temperature = arguments.getInt("ru.pepper.extra:temperature");
                boolean instantEmail = arguments.getBoolean("ru.pepper.extra:instant_email");

                fragment = new EditKeywordFragment();
                Bundle args = new Bundle(4);
                args.putString(".arg:keyword_hash", keywordHash);
                args.putString(".arg:keyword", keyword);
                args.putInt(".arg:temperature", temperature);
                args.putBoolean(".arg:instant_email", instantEmail);
                fragment.setArguments(args);
            } else {
                editMode = false;
                fragment = new EditKeywordFragment();
            }

            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(
                    R.id.content, fragment, "EditKeywordFragment");
            transaction.commit();
        } else {
            fragment = (EditKeywordFragment) manager.findFragmentByTag(
                    "EditKeywordFragment");
            // Restored from onSaveInstanceState, and false if the key is absent.
            editMode = savedInstanceState.getBoolean("state:edit_mode", false);
        }

        // A tap outside the fields hides the keyboard.
        findViewById(R.id.root).setOnClickListener(view -> KeyboardUtils.hideKeyboard(this));

        deleteButton = findViewById(R.id.edit_keyword_delete);
        saveButton = findViewById(R.id.edit_keyword_save);

        // Both click handlers receive the fragment, which after recreation is the restored
        // instance found by its tag.
        saveButton.setOnClickListener(new PreferenceClickHandler(fragment, 0));

        if (editMode) {
            deleteButton.setOnClickListener(new DeleteClickListener(fragment, 0));
        } else {
            // In create mode there is nothing to delete, so the button is removed from the layout.
            deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation sets the same result as back before the base class handles the item.
        if (item.getItemId() == android.R.id.home) {
            setEditResult();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("state:edit_mode", editMode);
    }
}
