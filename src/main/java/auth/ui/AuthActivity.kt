/*
 * Serves as a shared base activity for sign-in screens. It creates the LoginViewModel in onCreate,
 * reads the session source from the launch intent, handles the Google sign-in result and the
 * location permission result, and can clear saved credentials through the view model's credential
 * manager. Subclasses must supply getAnchorView for snackbars.
 */
package auth.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.credentials.ClearCredentialStateRequest
import androidx.lifecycle.ViewModelProvider
import app.crash.ErrorReporter
import app.login.LoginViewModel
import com.galroro.app.R
import com.galroro.app.common.activities.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.snackbar.Snackbar

abstract class AuthActivity : BaseActivity() {

    private var sessionSource: String? = null
    private var viewModel: LoginViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // result of the Google sign-in screen
            0 -> try {
                GoogleSignIn.getSignedInAccountFromIntent(data)
            } catch (e: Exception) {
                // Any failure while reading the Google result is reported with both the request
                // code and the result code instead of crashing.
                ErrorReporter.report(
                    e, "Request Code : $requestCode responseCode : $resultCode"
                )
            }
            else -> {}
        }
    }

    @Suppress("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            0 -> {
                // Anything other than exactly one granted result counts as denied, and that
                // includes an empty array.
                if (
                    grantResults.size != 1
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED
                ) {
                    // getAnchorView must not return null here, or the !! throws.
                    Snackbar.make(getAnchorView()!!, R.string.location_permission_denied, Snackbar.LENGTH_SHORT).show()
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        }
    }

    override fun getIntentData(intent: Intent) {
        super.getIntentData(intent)
        sessionSource = intent.getStringExtra("session_source")
    }

    protected abstract fun getAnchorView(): View?

    suspend fun clearCredentials() {
        // Does nothing if called before onCreate has set viewModel.
        viewModel?.credentialManager?.clearCredentialState(ClearCredentialStateRequest())
    }

    companion object
}
