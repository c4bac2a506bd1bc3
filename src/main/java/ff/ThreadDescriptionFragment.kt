/*
 * Fills the form with the thread's current description, turned from HTML into trimmed plain text,
 * and sends the edited text back as the new description.
 */
package ff

import androidx.core.text.HtmlCompat
import com.pelnono.network.repository.ThreadRepository

/** Edits the description of a thread, starting from the one it has now. */
class ThreadDescriptionFragment : ThreadContentFragment() {

    override suspend fun initialText(repository: ThreadRepository): String =
        HtmlCompat.fromHtml(repository.thread(threadId).description, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()

    override suspend fun send(repository: ThreadRepository, text: String) {
        repository.editDescription(threadId, text)
    }
}
