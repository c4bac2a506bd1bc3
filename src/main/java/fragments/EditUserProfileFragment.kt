/*
 * Fills a title and description form, posts it to the API on save, and keeps the logged-in
 * account's stored copy in step. onViewCreated seeds saved from the stored account info only when
 * the edited user is the logged-in one. It seeds the fields from saved only on a fresh start, so
 * restored text survives recreation. save trims both fields and posts them on the IO dispatcher;
 * on success, the trimmed pair becomes the new baseline that hasChanges compares against.
 */
package fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException
import com.pelnono.apps.android.api.exception.SyncableException
import com.pelnono.apps.android.app.PepperApplication
import com.pelnono.apps.android.tools.AccountUtils
import entity.AccountField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AccountFieldKey
import params.ParameterMap
import prefs.AccountPreferences
import ru.pepper.R
import session.ApiSession

/**
 * Edits a user's profile (title and description) and saves it through the API. The form starts
 * from the logged-in account's stored profile when it is that user's; once saved, the stored
 * profile follows. A field the API refuses shows its message.
 */
open class EditUserProfileFragment : Fragment(R.layout.fragment_edit_user_profile) {

    protected lateinit var title: EditText
    protected lateinit var description: EditText

    /** The profile as last loaded or saved: (title, description). */
    private var saved = "" to ""

    /** The user whose profile is edited. */
    protected open fun userId(): Long = requireArguments().getLong("arg:user_id", -1)

    /** Whether the form differs from the profile as last loaded or saved. */
    fun hasChanges(): Boolean = ::title.isInitialized && (title.text.toString() to description.text.toString()) != saved

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title = view.findViewById(R.id.edit_user_profile_title)
        description = view.findViewById(R.id.edit_user_profile_description)
        // For any other user, saved stays as two empty strings, so the form starts empty.
        if (userId() == AccountUtils.getUserIdOrDefault(requireContext())) {
            val info = AccountUtils.getAccountInfo(requireContext())
            // Index 2 of the account info is read as the title and index 3 as the description;
            // null entries become empty strings.
            saved = (info[2] ?: "") to (info[3] ?: "")
        }
        // Only on a fresh start: after recreation the fields keep their restored text, and
        // hasChanges compares that text with saved.
        if (savedInstanceState == null) {
            title.setText(saved.first)
            description.setText(saved.second)
        }
        view.findViewById<View>(R.id.edit_user_profile_save).setOnClickListener { save() }
    }

    private fun save() {
        // Trimmed before posting, so "  Hi " is sent and kept as "Hi".
        val profile = title.text.toString().trim() to description.text.toString().trim()
        val context = requireContext().applicationContext
        val parameters = ParameterMap()
            .add("user_id", userId().toString())
            .add("title", profile.first)
            .add("description", profile.second)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    ApiSession.getInstance(context).request("POST", "account/profile", parameters, true)
                    // The local copy changes only after the request returned, so a failed post
                    // leaves it untouched.
                    if (userId() == AccountUtils.getUserIdOrDefault(context)) storeProfile(context, profile)
                }
                // The fields are rewritten with the trimmed values, so they match saved and
                // hasChanges turns false again.
                saved = profile
                title.setText(profile.first)
                title.error = null
                description.setText(profile.second)
                Toast.makeText(context, R.string.edit_user_profile_saved, Toast.LENGTH_SHORT).show()
            } catch (exception: HttpStatusCodeSyncableException) {
                val fields = exception.requestParameters.orEmpty()
                val index = fields.indexOf("title")
                // The title's message is taken from requestHeaders at the index where "title" sits
                // in requestParameters. Any other failure shows the API's message, or the
                // exception text when there is none.
                if (index >= 0) title.error = exception.requestHeaders[index]
                else Toast.makeText(context, exception.errorMessage ?: exception.toString(), Toast.LENGTH_LONG).show()
            } catch (exception: SyncableException) {
                Toast.makeText(context, R.string.generic_networking_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /** Keeps the saved profile in the logged-in account, as the log in stored it. */
    private fun storeProfile(context: Context, profile: Pair<String, String>) {
        val editor = AccountPreferences.Editor(
            context.getSharedPreferences("account_preferences", 0),
            PepperApplication.appComponent.authenticatedUserDao()
        )
        // An empty title is stored as null rather than as an empty string, and the description
        // below is treated the same way.
        val title = profile.first.ifEmpty { null }
        editor.preferencesEditor.putString("account_title", title)
        editor.changedFields.add(AccountField(AccountFieldKey.TITLE, title))
        editor.setAbout(profile.second.ifEmpty { null })
        editor.save()
    }
}
