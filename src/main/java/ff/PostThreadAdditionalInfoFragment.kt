/*
 * Sends the form's text as an additional info on the thread named in the arguments.
 */
package ff

import com.pelnono.network.repository.ThreadRepository

/** Adds an additional info to a thread. */
class PostThreadAdditionalInfoFragment : ThreadContentFragment() {

    override suspend fun send(repository: ThreadRepository, text: String) {
        repository.postAdditionalInfo(threadId, text)
    }
}
