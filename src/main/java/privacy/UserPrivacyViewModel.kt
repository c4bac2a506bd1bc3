/*
 * Publishes the command of UserPrivacyChoices as LiveData. Nothing is emitted until load() runs,
 * and each load() reads the stored flag again.
 */
package privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Tells the main screen whether it may show its content or must ask for the privacy choices. */
class UserPrivacyViewModel(private val choices: UserPrivacyChoices) : ViewModel() {
    private val commandData = MutableLiveData<PrivacyCommand>()
    val command: LiveData<PrivacyCommand> = commandData

    fun load() {
        // setValue must run on the main thread.
        commandData.value = choices.command()
    }
}
