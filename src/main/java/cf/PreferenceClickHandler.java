/*
 * One click listener class serves three unrelated buttons. Each constructor stores its target as a
 * plain Object together with an action code, and onClick casts the target back according to that
 * code. The reply path trims the typed text and marks the screen as submitting. It then restarts
 * the screen's post loader with the thread, the text, the parent comment and the form id as
 * arguments.
 */
package cf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.loader.app.LoaderManager;

import com.pelnono.apps.android.app.activity.MainCommentDetailActivity;
import com.pelnono.apps.android.preference.NotificationSettingsPreference;

import ff.EditKeywordFragment;
import ru.pepper.R;

/**
 * The save/submit buttons of the threads app's forms; the action picks the form:
 * 0 saves the keyword alert being edited, 1 posts the reply typed on the comment screen,
 * 12 opens the system's notification settings of the app from the notifications-off card.
 */
public class PreferenceClickHandler implements View.OnClickListener {

    /**
     * The constructor used must match the action: 12 with a preference, 1 with the comment screen
     * and anything else with a keyword fragment. Otherwise the cast in onClick throws
     * ClassCastException.
     */
    private final Object target;
    private final int action;

    public PreferenceClickHandler(EditKeywordFragment fragment, int action) {
        this.target = fragment;
        this.action = action;
    }

    public PreferenceClickHandler(MainCommentDetailActivity activity, int action) {
        this.target = activity;
        this.action = action;
    }

    public PreferenceClickHandler(NotificationSettingsPreference preference, int action) {
        this.target = preference;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Any action other than 12 and 1, such as 0, falls through to saving the keyword.
        if (action == 12) {
            Context context = ((NotificationSettingsPreference) target).getContext();
            context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
        } else if (action == 1) {
            postReply((MainCommentDetailActivity) target);
        } else {
            ((EditKeywordFragment) target).save();
        }
    }

    /**
     * Posts the typed text as a reply to the screen's comment through its post loader; an empty
     * text or a post still running posts nothing.
     */
    private static void postReply(MainCommentDetailActivity activity) {
        // Trimmed first, so text made only of spaces counts as empty and posts nothing.
        String content = activity.getCommentEditText().getText().toString().trim();
        if (activity.getSubmitting() || content.isEmpty()) {
            return;
        }
        // Set before the loader starts, so a second tap returns at the check above while the post
        // runs.
        activity.setSubmitting(true);
        activity.updateSubmitButtonState();
        Bundle args = new Bundle(4);
        args.putLong("arg:thread_id", activity.getThreadId());
        args.putString("arg:content", content);
        args.putLong("arg:parent_id", activity.getCommentId());
        args.putString("arg:form_id", activity.getFormId());
        // restartLoader drops any earlier load under the same id and starts one with these
        // arguments.
        LoaderManager.getInstance(activity).restartLoader(R.id.loader_post_comment, args, activity.loaderCallbacks);
    }
}
