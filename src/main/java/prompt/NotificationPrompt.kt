/*
 * Wires a NotificationViewModel to an activity. It observes promptNeeded for the activity's
 * lifecycle and shows a dialog each time true arrives, then calls load() so the model produces its
 * value. The positive button opens the app's page in the system notification settings, and cancel
 * calls decline().
 */
package prompt

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import notification.NotificationViewModel
import ru.pepper.R

/**
 * Asks the user to turn the app's notifications back on when they are off: the button opens the
 * system's notification settings of the app, declining stops the question.
 */
object NotificationPrompt {
    @JvmStatic
    fun bind(activity: AppCompatActivity, viewModel: NotificationViewModel) {
        // Each true emission builds a new dialog, so a repeated true shows it again; false does
        // nothing.
        viewModel.promptNeeded.observe(activity) { needed ->
            if (needed) {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.notification_screen_disabled_notification_title)
                    .setMessage(R.string.notification_screen_disabled_notifications_message)
                    .setPositiveButton(R.string.notification_screen_disabled_notifications_button) { _, _ ->
                        activity.startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                        )
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> viewModel.decline() }
                    .show()
            }
        }
        viewModel.load()
    }
}
