/*
 * Gives thread screens their shared state and lifecycle. The launching intent's extras supply the
 * thread id and the analytics context. A successful comment post refreshes the hosted detail, and
 * each resume reports a screen view under the subclass's name. Subclasses must assign
 * threadDetailFragment themselves, because the refresh is skipped while it is null.
 */
package cf;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import analytics.AnalyticsTracker;

import base.BaseActivity3;

import com.pelnono.apps.android.app.activity.PostCommentActivity;

import dagger.android.HasAndroidInjector;

import ff.ThreadDetailFragment;

import com.pelnono.analytics.model.OcularContext;

/**
 * Base of the screens that show one thread (deal, discussion, feedback) in a ThreadDetailFragment
 * under the toolbar. It reads the thread id ("ru.pepper.extra:thread_id", -1 when missing) and the
 * analytics context the screen was opened with before the screen's onCreate goes on; the fragments
 * it hosts are injected through androidInjector.
 */
public abstract class BaseThreadActivity extends BaseActivity3 implements HasAndroidInjector {

    /** The thread shown; -1 when the intent names none. */
    public long threadId = -1L;

    /** The analytics context of the screen that opened this one, if any. */
    public OcularContext ocularContext;

    /** The hosted detail, set by the screen when it adds or finds it. */
    public ThreadDetailFragment threadDetailFragment;

    /** The screen's name for analytics. */
    public abstract String getScreenName();

    /** The screen's analytics parameters. */
    public abstract OcularContext.Builder getAnalyticsParams();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Moving super.onCreate above these lines would leave threadId at -1 and ocularContext
        // null for anything the base class runs from there.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            threadId = extras.getLong("ru.pepper.extra:thread_id", -1L);
            // When this extra is absent, getParcelable gives null, so ocularContext stays null.
            ocularContext = extras.getParcelable("ru.pepper.extra:ocular_context");
        }
        super.onCreate(savedInstanceState);
    }

    /** A comment posted from the thread's comment button shows once the detail has loaded again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: the comment screen's request code, RESULT_OK and a detail already
        // set. A cancelled post refreshes nothing.
        if (requestCode == PostCommentActivity.REQUEST_CODE && resultCode == RESULT_OK && threadDetailFragment != null) {
            threadDetailFragment.refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen is reported again.
        AnalyticsTracker.trackScreen(this, getScreenName());
    }
}
