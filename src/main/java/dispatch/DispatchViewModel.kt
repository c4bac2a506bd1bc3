package dispatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import privacy.PrivacyCommand
import privacy.UserPrivacyChoices

/**
 * The privacy gate of the screens that pass the user on (a link, the privacy screen): [state]
 * says whether the privacy choices are settled, and [dispatch] fires once the privacy screen has
 * settled them.
 */
class DispatchViewModel(private val choices: UserPrivacyChoices) : ViewModel() {
    private val stateData = MutableLiveData<PrivacyCommand>()
    @JvmField
    val state: LiveData<PrivacyCommand> = stateData

    private val dispatchData = MutableLiveData<PrivacyCommand>()
    val dispatch: LiveData<PrivacyCommand> = dispatchData

    fun load() {
        stateData.value = choices.command()
    }

    /** The user accepted the privacy choices on the privacy screen. */
    fun accept() {
        choices.settle()
        dispatchData.value = PrivacyCommand.Proceed
    }
}
