/*
 * Opens a private-message conversation, found either by conversation id or by username alone. On
 * first creation it builds the conversation fragment from intent extras; after recreation it finds
 * that fragment again by tag. The activity keeps the fragment reference and sends menu actions,
 * back presses and new intents to it. A new intent for a different user reuses the same fragment:
 * its fields are reset and its messages reloaded rather than a new screen being opened. Analytics
 * gets a screen-view event on creation and a tracked screen on each resume.
 */
package com.pelnono.apps.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import base.BaseActivity3;

import ff.ConversationFragment;

import analytics.AnalyticsTracker;

import hf.MessageComposer;

import analytics.ActionDispatcher;

import javax.inject.Inject;

import injection.HasFragmentInjector;

import events.AnalyticsEvent;

import config.MssuConfig;

import org.json.JSONException;
import org.json.JSONObject;

import qj.ConfirmationDialog;

import ru.pepper.R;

import xg.MessagesAdapter;

import injection.ActivityInjector;

import cf.ArgumentBundles;

public class ConversationActivity extends BaseActivity3 implements HasFragmentInjector
{
    public static final int DEFAULT_VALUE = 0;
    /**
     * This is the conversation partner's name, which is also used as the activity title. It is the
     * only value kept in saved state.
     */
    public String username;
    public long recipientId;
    /**
     * This is set on first creation or looked up by tag after recreation, and it stays null if the
     * lookup finds nothing.
     */
    public ConversationFragment conversationFragment;

    @Inject
    public DispatchingAndroidInjector<Object> injector;

    @Inject
    public ActionDispatcher actionDispatcher;

    @Override
    public AndroidInjector<Object> androidInjector()
    {
        return this.injector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Injection comes before super.onCreate, so the injector and dispatcher are already set
        // when fragments restored there ask for injection.
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null)
        {
            Bundle args = getIntent().getExtras();
            // Without extras the activity cannot tell which conversation to show, so it closes
            // immediately.
            if (args == null)
            {
                finish();
                return;
            }

            username = args.getString("ru.pepper.extra:username");
            long conversationId = args.getLong("ru.pepper.extra:conversation_id", -1L);
            // When the recipient id is missing it falls back to the conversation id. A
            // conversation id of 7 alone gives a recipient of 7; with neither extra, both are -1.
            recipientId = args.getLong("ru.pepper.extra:recipient_id", conversationId);
            boolean hasConversationId = conversationId > -1L;

            boolean isOpenPushPmMessage = args.getBoolean(
                    "ru.pepper.extra:firebase_send_event_open_push_pm_single", false);
            // This is logged only when the screen was opened from a single private-message push.
            if (isOpenPushPmMessage)
            {
                AnalyticsTracker.trackEvent(getBaseContext(), "open_push_pm_message", null);
            }

            JSONObject screenParams = new JSONObject();
            try
            {
                screenParams.put("screen_name", "private_message_conversation");
            }
            catch (JSONException e)
            {
                // put only declares JSONException. sneakyThrow rethrows it unchecked, so onCreate
                // needs no throws clause.
                throw sneakyThrow(e);
            }
            // The screen-view event is sent before the validity check below, so it fires even when
            // the activity then closes.
            actionDispatcher.dispatch(new AnalyticsEvent.ScreenView(null, 1, null,
                    args.getString("ru.pepper.extra:utm_referrer"),
                    new MssuConfig(screenParams.toString(), null), 0));

            // A conversation needs either a known id or a non-empty username. With neither, the
            // activity closes.
            if (!hasConversationId && TextUtils.isEmpty(username))
            {
                finish();
                return;
            }

            boolean insertConversation = args.getBoolean("ru.pepper.extra:insert_conversation", false);
            // Both branches pass the username, the insert flag and the recipient id. Only this one
            // also adds arg:conversation_id.
            if (hasConversationId)
            {
                ConversationFragment fragment = new ConversationFragment();
                Bundle fragmentArgs = ArgumentBundles.ofLong(4, "arg:conversation_id", conversationId);
                fragmentArgs.putString("arg:username", username);
                fragmentArgs.putBoolean("arg:insert_conversation", insertConversation);
                fragmentArgs.putLong("arg:recipient_id", recipientId);
                fragment.setArguments(fragmentArgs);
                conversationFragment = fragment;
            }
            else
            {
                ConversationFragment fragment = new ConversationFragment();
                Bundle fragmentArgs = new Bundle(3);
                fragmentArgs.putString("arg:username", username);
                fragmentArgs.putBoolean("arg:insert_conversation", insertConversation);
                fragmentArgs.putLong("arg:recipient_id", recipientId);
                fragment.setArguments(fragmentArgs);
                conversationFragment = fragment;
            }

            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .add(R.id.content, conversationFragment, "ConversationFragment")
                    .commit();
        }
        else
        {
            // On recreation only the username comes back from saved state; the fragment keeps its
            // own arguments.
            username = savedInstanceState.getString("state:username");
            conversationFragment = (ConversationFragment) getSupportFragmentManager()
                    .findFragmentByTag("ConversationFragment");
        }

        if (!isFinishing())
        {
            setTitle(username);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.activity_conversation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Returning false hides the menu. It stays hidden while the fragment is missing or still
        // loading.
        return super.onPrepareOptionsMenu(menu)
                && conversationFragment != null
                && !conversationFragment.isLoading();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The title's username is stored so that onCreate can restore it after recreation.
        outState.putString("state:username", username);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        Bundle args = intent.getExtras();

        // Intents without a username key are ignored, and so are intents that arrive before a
        // fragment exists.
        if (args == null
                || !args.containsKey("ru.pepper.extra:username")
                || conversationFragment == null)
        {
            return;
        }

        boolean isOpenPushPmMessage = args.getBoolean(
                "ru.pepper.extra:firebase_send_event_open_push_pm_single", false);
        if (isOpenPushPmMessage)
        {
            AnalyticsTracker.trackEvent(getBaseContext(), "open_push_pm_message", null);
        }

        username = args.getString("ru.pepper.extra:username");
        if (TextUtils.isEmpty(username))
        {
            return;
        }

        setTitle(username);
        ConversationFragment fragment = conversationFragment;
        // Without a default, a missing key reads as false.
        boolean insertConversation = args.getBoolean("ru.pepper.extra:insert_conversation");
        // The fragment switches only when the user differs. Reopening bob's chat while bob is
        // shown changes nothing. Opening alice clears the conversation id to -1 and starts a new
        // session, so messages load by username.
        if (!TextUtils.equals(fragment.username, username))
        {
            fragment.username = username;
            fragment.conversationId = -1L;
            fragment.insertConversation = insertConversation;
            fragment.sessionId = ConversationFragment.newSessionId();
            // Reload only when the fragment's view is already in place
            if (fragment.isViewCreated)
            {
                // Old messages are cleared before the reload, so the adapter never shows the
                // previous user's items. isFirstLoad marks the reload as a fresh first load.
                fragment.resetMessages();
                ((MessagesAdapter) fragment.adapter).setItems(null);
                fragment.isFirstLoad = true;
                fragment.loadMessages();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();

        if (itemId == android.R.id.home)
        {
            // Up navigation calls the base back handling directly, which skips the options-panel
            // step in this class's onBackPressed.
            super.onBackPressed();
            return true;
        }

        if (itemId == R.id.menu_refresh)
        {
            conversationFragment.refresh();
        }
        else if (itemId == R.id.menu_delete)
        {
            // The dialog is shown in the fragment's child fragment manager, so it is attached
            // under the conversation fragment rather than the activity.
            ConfirmationDialog.newInstance(1)
                    .show(conversationFragment.getChildFragmentManager(), "ConfirmationDialogFragment");
        }

        // Refresh and delete fall through here, so the result comes from the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        MessageComposer composer = conversationFragment.messageComposer;
        boolean handled = false;

        // While the composer's options panel is open, the first back press only closes it and
        // refreshes the panel. A later back press leaves the screen.
        if (composer.optionsToggle.isChecked())
        {
            composer.optionsToggle.setChecked(false);
            composer.updateOptionsPanel();
            handled = true;
        }

        if (!handled)
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "private_message_conversation");
    }

    /**
     * There is no conversation id here, so onCreate takes the username-only branch and always asks
     * the fragment to insert the conversation.
     */
    public static void start(Activity activity, String username, long recipientId)
    {
        Intent intent = new Intent(activity, ConversationActivity.class);
        intent.putExtra("ru.pepper.extra:username", username);
        intent.putExtra("ru.pepper.extra:insert_conversation", true);
        intent.putExtra("ru.pepper.extra:recipient_id", recipientId);

        activity.startActivity(intent);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked, so the original exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
