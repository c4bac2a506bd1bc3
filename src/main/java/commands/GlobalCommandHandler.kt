/*
 * Defines the commands a screen can pass up and the handler that carries them out. On Close,
 * handle finishes the screen's activity, or forwards Close to the parent when there is no
 * activity. Messages and tracked events are carried out on the spot with the app context and the
 * dispatcher.
 */
package commands

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import analytics.ActionDispatcher
import events.AnalyticsEvent

/** Something a screen asks of its host rather than doing it itself. */
sealed interface GlobalCommand {
    /** Closes the screen. */
    data object Close : GlobalCommand

    /** Shows a short message, which stays up when the screen closes. */
    data class ShowMessage(@StringRes val text: Int) : GlobalCommand

    /** Records an analytics event. */
    data class Track(val event: AnalyticsEvent) : GlobalCommand
}

/** Makes the command handlers of screens with the app-wide parts the commands need. */
class GlobalCommandHandlerFactory(
    /** The application, which shows messages that outlive the screen. */
    @JvmField val commandDependencies: Context,
    /** Where tracked events go. */
    @JvmField val commandServices: ActionDispatcher,
)

/**
 * Carries out the commands of the screen in [activity] (or [fragment]); a command this one cannot
 * carry out goes to [parent], if any.
 */
class GlobalCommandHandler(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val lifecycleOwner: LifecycleOwner,
    private val parent: GlobalCommandHandler?,
    private val dependencies: Context,
    private val services: ActionDispatcher,
) {

    /** Carries out [command]; false when no handler could. */
    fun handle(command: GlobalCommand): Boolean = when (command) {
        GlobalCommand.Close -> {
            // A fragment's activity is null while the fragment is detached, so such a fragment
            // falls through to the parent.
            val host = activity ?: fragment?.activity
            if (host != null) host.finish() else parent?.handle(command)
            // True when there was a host to finish or a parent to forward to; the parent's own
            // answer does not change it.
            host != null || parent != null
        }
        is GlobalCommand.ShowMessage -> {
            Toast.makeText(dependencies, command.text, Toast.LENGTH_SHORT).show()
            // Always handled here and never forwarded to the parent.
            true
        }
        is GlobalCommand.Track -> {
            services.dispatch(command.event)
            true
        }
    }
}
