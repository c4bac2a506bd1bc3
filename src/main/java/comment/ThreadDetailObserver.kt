/*
 * Copies the loaded thread's link and local flag into the comment screen and refreshes its menu.
 */
package comment

import androidx.lifecycle.Observer
import com.pelnono.apps.android.app.activity.MainCommentDetailActivity
import android.net.Uri
import viewmodel.ThreadDetailState

/**
 * The thread of the comment screen: once loaded, its deal link is offered in the menu. The
 * second argument is kept for the callers' signature.
 */
class ThreadDetailObserver(private val activity: MainCommentDetailActivity, kind: Int) : Observer<ThreadDetailState> {

    override fun onChanged(value: ThreadDetailState) {
        // States without a thread are skipped, leaving the previous link and flags in place.
        val thread = value.thread ?: return
        // visitUri wins over linkUri; with neither, the open-link item is hidden.
        activity.threadUri = (thread.visitUri ?: thread.linkUri)?.let(Uri::parse)
        activity.openUriMenuItemVisible = activity.threadUri != null
        activity.isLocal = thread.isLocal == true
        activity.invalidateOptionsMenu()
    }
}
