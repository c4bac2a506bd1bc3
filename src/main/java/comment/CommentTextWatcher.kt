/*
 * Re-checks the comment screen's post button after each edit of the reply field.
 */
package comment

import android.text.Editable
import android.text.TextWatcher
import com.pelnono.apps.android.app.activity.MainCommentDetailActivity

/** The reply field of the comment screen: the post button follows what is typed. */
class CommentTextWatcher(private val activity: MainCommentDetailActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Only this hook acts, so the activity reads the field after the change is applied; the other
     * two hooks do nothing.
     */
    override fun afterTextChanged(s: Editable?) = activity.updateSubmitButtonState()
}
