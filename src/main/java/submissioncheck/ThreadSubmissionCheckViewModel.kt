/*
 * Carries a one-way finish signal from the check fragment to whoever observes finishAction.
 */
package submissioncheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The submission check: once the user goes on to the form, the check screen closes. */
class ThreadSubmissionCheckViewModel : ViewModel() {

    private val finishData = MutableLiveData<Unit>()
    val finishAction: LiveData<Unit> = finishData

    fun finish() {
        // setValue must run on the main thread, and observers that register later still receive
        // the last value.
        finishData.value = Unit
    }
}
