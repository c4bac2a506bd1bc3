/*
 * Builds a two-field form whose API names depend on the edit type: "email" or "new_password" for
 * the value, and "password" for the current password. Save checks both fields and posts them to
 * "account/email" or "account/password". For an email change, it also writes the new address into
 * the locally stored account. Errors the API ties to a request parameter show on that field; all
 * others show as a toast.
 */
package ff

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException
import com.pelnono.apps.android.api.exception.SyncableException
import com.pelnono.apps.android.app.PepperApplication
import fragments.EditConnectedUserProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import params.ParameterMap
import prefs.AccountPreferences
import ru.pepper.R
import session.ApiSession

/**
 * Changes the logged-in account's log in, by edit type: the email address (type 1) or the
 * password (type 2), each confirmed with the current password. Empty fields are refused here;
 * the API's refusals show on their fields. Once changed, the screen closes.
 */
class NotificationsPreferenceFragment : Fragment(R.layout.fragment_edit_user_account_info) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any edit type other than the email one is handled as a password change.
        val editsEmail = requireArguments().getInt("arg:edit_type") == EditConnectedUserProfileFragment.EDIT_TYPE_EMAIL
        val value = view.findViewById<EditText>(R.id.edit_user_account_info_value)
        val password = view.findViewById<EditText>(R.id.edit_user_account_info_password)
        value.setHint(if (editsEmail) R.string.edit_user_account_info_email else R.string.edit_user_account_info_new_password)
        view.findViewById<View>(R.id.edit_user_account_info_save).setOnClickListener {
            // The map's keys are the API parameter names, which lets a parameter named in an API
            // error find its field.
            val fields = mapOf((if (editsEmail) "email" else "new_password") to value, "password" to password)
            // Errors from the last attempt are cleared, so only the current problems show.
            fields.values.forEach { it.error = null }
            val empty = fields.values.filter { it.text.isBlank() }
            empty.forEach { it.error = getString(R.string.edit_user_account_info_empty) }
            // Every blank field is marked before returning, not just the first one.
            if (empty.isNotEmpty()) return@setOnClickListener
            val parameters = ParameterMap()
            fields.forEach { (name, field) -> parameters.add(name, field.text.toString()) }
            val context = requireContext().applicationContext
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        ApiSession.getInstance(context).request("POST", if (editsEmail) "account/email" else "account/password", parameters, true)
                        // The stored address is updated only after the POST returned without an
                        // exception.
                        if (editsEmail) {
                            // The account keeps the address it logs in with.
                            val editor = AccountPreferences.Editor(
                                context.getSharedPreferences("account_preferences", 0),
                                PepperApplication.appComponent.authenticatedUserDao()
                            )
                            editor.setEmail(value.text.toString())
                            editor.save()
                        }
                    }
                    Toast.makeText(context, R.string.edit_user_account_info_saved, Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                } catch (exception: HttpStatusCodeSyncableException) {
                    val names = exception.requestParameters.orEmpty()
                    // Each named parameter takes the message at the same index; names that match
                    // no field are skipped.
                    names.forEachIndexed { index, name -> fields[name]?.error = exception.requestHeaders[index] }
                    // When no name matches a field, the API's message (or the exception text) is
                    // shown as a toast.
                    if (names.none { it in fields }) {
                        Toast.makeText(context, exception.errorMessage ?: exception.toString(), Toast.LENGTH_LONG).show()
                    }
                } catch (exception: SyncableException) {
                    // Other sync failures, caught after the HTTP one, get a generic networking
                    // message.
                    Toast.makeText(context, R.string.generic_networking_error, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
