/*
 * Deletes the account with the typed password, then logs out on the IO dispatcher and replaces the
 * form with a done message. isAccountDeleted reports that success to the host. The confirm button
 * stays disabled while a request runs, so a second tap cannot start another request.
 */
package ff

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException
import com.pelnono.apps.android.tools.AccountUtils
import com.pelnono.network.repository.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.pepper.R

/**
 * Deletes the logged-in account once the user confirms with the password; the account is then
 * logged out on this device.
 */
class DeleteAccountFragment : Fragment(R.layout.fragment_delete_account) {

    /**
     * Held only in this instance and not written to the saved instance state.
     */
    private var accountDeleted = false

    fun isAccountDeleted() = accountDeleted

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val password = view.findViewById<EditText>(R.id.delete_account_password)
        val confirm = view.findViewById<View>(R.id.delete_account_confirm)
        confirm.setOnClickListener {
            // An empty password sends no request and marks the field with an error.
            if (password.text.isEmpty()) {
                password.error = getString(R.string.delete_account_password_empty)
                return@setOnClickListener
            }
            confirm.isEnabled = false
            val context = requireContext().applicationContext
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    AccountRepository(context).deleteAccount(password.text.toString())
                    // Logging out only after the server has deleted the account keeps the user
                    // logged in if the deletion fails.
                    withContext(Dispatchers.IO) { AccountUtils.logOut(context) }
                    accountDeleted = true
                    password.visibility = View.GONE
                    confirm.visibility = View.GONE
                    view.findViewById<TextView>(R.id.delete_account_message).setText(R.string.delete_account_done)
                } catch (exception: HttpStatusCodeSyncableException) {
                    // Shows the API's message on the password field, or the exception text when
                    // there is none, and enables the button again for another try.
                    password.error = exception.errorMessage ?: exception.toString()
                    confirm.isEnabled = true
                }
            }
        }
    }
}
