/*
 * Wires the reply view model to the comment screen's reply field.
 */
package utils

import com.pelnono.apps.android.app.activity.MainCommentDetailActivity
import reply.CommentReplyViewModel

/** Ties the reply choices of the comment screen's list to its reply field. */
object PostCommentActions {

    /** A reply chosen in the list becomes the field's target, its hint naming the user. */
    fun bind(activity: MainCommentDetailActivity, viewModel: CommentReplyViewModel) {
        // Observation follows the activity's lifecycle, so no update reaches it after it is
        // destroyed.
        viewModel.replyTo.observe(activity) { activity.setReplyTo(it, true) }
    }
}
