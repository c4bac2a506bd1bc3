/*
 * Adapts the profile form for the logged-in user. The user id comes from the stored account
 * instead of the arguments, and the account section is made visible. The email and password rows
 * open the account info screen with their edit type as an extra, and the delete row opens the
 * account deletion intro.
 */
package fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelnono.apps.android.app.activity.DeleteAccountIntroActivity
import com.pelnono.apps.android.app.activity.EditUserAccountInfoActivity
import com.pelnono.apps.android.tools.AccountUtils
import ru.pepper.R

/**
 * The logged-in user's own profile form, with the account's log in below it: changing the email
 * address or the password opens the account info screen for that edit type; the account can be
 * deleted from there too.
 */
class EditConnectedUserProfileFragment : EditUserProfileFragment() {

    /**
     * Replaces the argument lookup, so this form needs no "arg:user_id". The base's own-profile
     * checks compare this same value, so they always match here.
     */
    override fun userId(): Long = AccountUtils.getUserIdOrDefault(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.edit_user_profile_account).visibility = View.VISIBLE
        view.findViewById<View>(R.id.edit_user_profile_email).setOnClickListener { editAccountInfo(EDIT_TYPE_EMAIL) }
        view.findViewById<View>(R.id.edit_user_profile_password).setOnClickListener { editAccountInfo(EDIT_TYPE_PASSWORD) }
        view.findViewById<View>(R.id.edit_user_profile_delete_account).setOnClickListener {
            startActivity(Intent(requireContext(), DeleteAccountIntroActivity::class.java))
        }
    }

    private fun editAccountInfo(editType: Int) {
        startActivity(
            Intent(requireContext(), EditUserAccountInfoActivity::class.java)
                .putExtra("ru.pepper.extra:edit_type", editType)
        )
    }

    companion object {
        const val EDIT_TYPE_EMAIL = 1
        const val EDIT_TYPE_PASSWORD = 2
    }
}
