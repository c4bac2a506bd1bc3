/*
 * Feeds three LiveData streams from UserPrivacyChoices. load publishes the current privacy command
 * on state, accept settles the choices and then publishes Proceed on dispatch, and refresh sends
 * the settled flag as a Payload.
 */
package dispatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import privacy.PrivacyCommand
import privacy.UserPrivacyChoices

/**
 * The privacy gate of the screens that pass the user on (a link, the privacy screen): [state]
 * says whether the privacy choices are settled, and [dispatch] fires once the privacy screen has
 * settled them. The settings screen reads [liveData]: whether the personalised-experience option
 * may show (once the choices are settled) after a [refresh].
 */
class DispatchViewModel(private val choices: UserPrivacyChoices) : ViewModel() {
    /**
     * Each stream keeps its mutable holder private and exposes it read-only, so only this class
     * posts values.
     */
    private val stateData = MutableLiveData<PrivacyCommand>()
    @JvmField
    val state: LiveData<PrivacyCommand> = stateData

    private val dispatchData = MutableLiveData<PrivacyCommand>()
    val dispatch: LiveData<PrivacyCommand> = dispatchData

    private val payloadData = MutableLiveData<Payload>()
    @JvmField
    val liveData: LiveData<Payload> = payloadData

    /** Tells the settings screen again whether the privacy choices are settled. */
    fun refresh() {
        // For example, with the choices settled the payload is (HIDE_OPEN_XP_LISTENER, true).
        payloadData.value = Payload(PayloadType.HIDE_OPEN_XP_LISTENER, choices.isSettled)
    }

    fun load() {
        stateData.value = choices.command()
    }

    /** The user accepted the privacy choices on the privacy screen. */
    fun accept() {
        // Settling comes first, so an observer that reacts to Proceed already finds the choices
        // settled.
        choices.settle()
        dispatchData.value = PrivacyCommand.Proceed
    }

    /** One message to the settings screen: [data] is a Boolean for HIDE_OPEN_XP_LISTENER, an event name for TRACK_EVENT_LISTENER. */
    class Payload(@JvmField val type: PayloadType, @JvmField val data: Any?)

    enum class PayloadType { HIDE_OPEN_XP_LISTENER, TRACK_EVENT_LISTENER }
}
