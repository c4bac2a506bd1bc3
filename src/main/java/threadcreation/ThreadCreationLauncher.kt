/*
 * Puts log-in in front of thread creation. A fragment result under REQUEST_THREAD_CREATION carries
 * the chosen thread kind. The listener either passes that choice straight to the caller or, when
 * no access token is stored, starts the log-in screen through an activity-result launcher. The
 * launcher's contract keeps the choice until the log-in screen returns. Only a RESULT_OK from
 * log-in passes the kept choice on; any other result drops it.
 */
package threadcreation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import appinfo.AppInstanceInfoCache
import com.pelnono.presentation.mssu.MssuActivity
import common.AnalyticsConfigFactory
import config.MssuConfig

const val REQUEST_THREAD_CREATION = "com.pelnono.presentation.request:thread_creation"
const val EXTRA_SELECTED_THREAD_TYPE_ID = "com.pelnono.presentation.extras:selected_thread_type_id"

/**
 * Registers what follows the choice of a thread kind: a signed-in user gets [onResult] with the
 * choice at once; any other user goes through the log-in screen first (the launcher returned),
 * and gets the choice once logged in.
 */
fun Fragment.registerThreadCreationLauncher(
    appInstanceInfoCache: AppInstanceInfoCache,
    onResult: (Bundle?) -> Unit,
): ActivityResultLauncher<Pair<MssuConfig, Bundle>> {
    // As with any registerForActivityResult, this has to run during fragment setup. A null result
    // means log-in did not complete, and it is not forwarded.
    val launcher = registerForActivityResult(LogInFirst()) { result -> if (result != null) onResult(result) }
    // The listener is bound to viewLifecycleOwner, so the view must already exist, and the
    // listener stops when the view is destroyed. The choice has to be posted on the child fragment
    // manager.
    childFragmentManager.setFragmentResultListener(REQUEST_THREAD_CREATION, viewLifecycleOwner) { _, choice ->
        val preferences = requireContext().getSharedPreferences("account_preferences", Context.MODE_PRIVATE)
        // Being signed in is judged only by whether the access_token key exists in
        // account_preferences, not by its value.
        if (preferences.contains("access_token")) {
            onResult(choice)
        } else {
            // The choice travels with the config so that the contract can return it after log-in.
            launcher.launch(MssuConfig(null, "thread_creation") to choice)
        }
    }
    return launcher
}

/** Opens the log-in screen; a completed log-in gives back the choice it was opened with. */
private class LogInFirst : ActivityResultContract<Pair<MssuConfig, Bundle>, Bundle?>() {
    /**
     * Holds the choice between createIntent and parseResult; each launch overwrites it.
     */
    private var choice: Bundle? = null

    override fun createIntent(context: Context, input: Pair<MssuConfig, Bundle>): Intent {
        choice = input.second
        return MssuActivity.createIntent(context,
            AnalyticsConfigFactory.create("screen_name", input.first.screenName).build(), true)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? =
        if (resultCode == Activity.RESULT_OK) choice else null
}
