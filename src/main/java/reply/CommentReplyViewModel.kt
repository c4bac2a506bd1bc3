/*
 * Holds the chosen reply target as public MutableLiveData; reply() sets it with setValue, so it
 * must run on the main thread.
 */
package reply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnono.presentation.threaddetail.ReplyTo

/** The comment the user chose to answer on the comment screen. */
class CommentReplyViewModel : ViewModel() {

    val replyTo = MutableLiveData<ReplyTo>()

    fun reply(target: ReplyTo) {
        replyTo.value = target
    }
}
