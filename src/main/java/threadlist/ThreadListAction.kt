/*
 * Defines the one-shot commands a thread list view model sends to its screen, and the LiveData
 * that delivers them; the screen observes ThreadListActions and acts on each value.
 */
package threadlist

import androidx.lifecycle.LiveData
import com.pelnono.presentation.listbanner.ListBannerDisplayModel

/** What a thread list asks its screen to do once. */
sealed class ThreadListAction {
    /** The user pulled for the newest page. */
    object RequestLatestPage : ThreadListAction()
    data class OpenThread(val threadId: Long) : ThreadListAction()
    data class OpenComments(val threadId: Long) : ThreadListAction()
    data class OpenUrl(val url: String) : ThreadListAction()
    /** Voting and bookmarking need a signed-in user. */
    object LogIn : ThreadListAction()
    data class Error(val throwable: Throwable) : ThreadListAction()
    data class ShowDialog(val dialogModel: dialog.DialogModel) : ThreadListAction()
    data class PriceComparisonInformation(
        val informationModal: ListBannerDisplayModel.PriceComparison.InformationModalModel,
    ) : ThreadListAction()
}

/** The actions of a list, observed by its screen; [send] is called on the main thread. */
class ThreadListActions : LiveData<ThreadListAction>() {
    fun send(action: ThreadListAction) {
        // Setting value needs the main thread. Because this is LiveData, an inactive observer sees
        // only the latest action, and an observer that attaches later receives the last action
        // sent.
        value = action
    }
}
