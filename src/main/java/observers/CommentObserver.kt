/*
 * When the comment arrives, it shows the reply container, enables or disables input according to
 * canReply, and then applies the activity's replyTo again if one is set.
 */
package observers

import androidx.lifecycle.Observer
import com.pelnono.apps.android.app.activity.MainCommentDetailActivity
import com.pelnono.network.apirepresentation.CommentApiRepresentation

/**
 * The comment of the comment screen: once loaded, the reply field shows, open when the user may
 * reply to it and locked otherwise. The second argument is kept for the callers' signature.
 */
class CommentObserver(private val activity: MainCommentDetailActivity, kind: Int) : Observer<CommentApiRepresentation> {

    override fun onChanged(value: CommentApiRepresentation) {
        activity.setPostCommentContainerVisible(true)
        // A null canReply counts as false, so the input stays locked.
        if (value.canReply == true) activity.enableCommentInput() else activity.disableCommentInput()
        activity.replyTo?.let { activity.setReplyTo(it, true) }
    }
}
