/*
 * Fills the form from the arguments on first creation only, so text restored after recreation
 * stays in place. EditKeywordActivity calls save or delete. Both go through callApi, which
 * disables the activity's buttons and runs one KeywordAlertRepository call. On success it sets the
 * edit result and finishes; on failure it shows the error on the keyword field and enables the
 * buttons again.
 */
package ff

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException
import com.pelnono.apps.android.api.exception.SyncableException
import com.pelnono.apps.android.app.activity.EditKeywordActivity
import com.pelnono.network.repository.KeywordAlertRepository
import kotlinx.coroutines.launch
import ru.pepper.R

/**
 * Edits one keyword alert: the keyword, the temperature from which a thread is alerted and whether
 * an email goes out at once. Without arguments it creates an alert; with a keyword hash it edits
 * (or deletes) that one. Done, the screen finishes with the activity's edit result.
 */
class EditKeywordFragment : Fragment(R.layout.fragment_edit_keyword) {

    /**
     * Null when creating an alert; save passes it on either way.
     */
    private val keywordHash: String?
        get() = arguments?.getString(".arg:keyword_hash")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            arguments?.let { args ->
                keyword().setText(args.getString(".arg:keyword"))
                // A missing temperature argument shows as 0.
                temperature().setText(args.getInt(".arg:temperature").toString())
                view.findViewById<CheckBox>(R.id.edit_keyword_instant_email).isChecked =
                    args.getBoolean(".arg:instant_email")
            }
        }
    }

    private fun keyword() = requireView().findViewById<EditText>(R.id.edit_keyword_keyword)

    private fun temperature() = requireView().findViewById<EditText>(R.id.edit_keyword_temperature)

    /** Saves the alert; an empty keyword is refused here, a refused one by the API. */
    fun save() {
        val keyword = keyword().text.toString().trim()
        if (keyword.isEmpty()) {
            keyword().error = getString(R.string.edit_keyword_empty)
            return
        }
        // A blank or non-numeric temperature is saved as 0; for example, "12a" gives 0 and "30"
        // gives 30.
        val temperature = temperature().text.toString().toIntOrNull() ?: 0
        val instantEmail = requireView().findViewById<CheckBox>(R.id.edit_keyword_instant_email).isChecked
        callApi { save(keywordHash, keyword, temperature, instantEmail) }
    }

    /** Removes the alert being edited. */
    fun delete() {
        // Without a hash there is nothing to delete, so the call returns at once.
        val hash = keywordHash ?: return
        callApi { delete(hash) }
    }

    private fun callApi(call: suspend KeywordAlertRepository.() -> Unit) {
        // The host must be EditKeywordActivity; otherwise the cast throws a ClassCastException.
        val activity = requireActivity() as EditKeywordActivity
        activity.setButtonsEnabled(false)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                KeywordAlertRepository(activity).call()
                activity.setEditResult()
                activity.finish()
            } catch (exception: SyncableException) {
                // Only the HTTP error carries an API message; other failures show their exception
                // text.
                keyword().error = (exception as? HttpStatusCodeSyncableException)?.errorMessage ?: exception.toString()
                activity.setButtonsEnabled(true)
            }
        }
    }
}
