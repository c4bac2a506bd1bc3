/*
 * Sends the form's text through the repository's update call for the argument thread.
 */
package ff

import com.pelnono.network.repository.ThreadRepository

/** Adds an update to a thread. */
class PostThreadUpdateFragment : ThreadContentFragment() {

    override suspend fun send(repository: ThreadRepository, text: String) {
        repository.postUpdate(threadId, text)
    }
}
