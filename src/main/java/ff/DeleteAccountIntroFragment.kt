/*
 * An intro screen whose continue button starts DeleteAccountActivity. This fragment stays
 * underneath it on the back stack.
 */
package ff

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelnono.apps.android.app.activity.DeleteAccountActivity
import ru.pepper.R

/** Says what deleting the account means; continuing opens the deletion itself. */
class DeleteAccountIntroFragment : Fragment(R.layout.fragment_delete_account_intro) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.delete_account_intro_continue).setOnClickListener {
            // The deletion screen is started without waiting for a result.
            startActivity(Intent(requireContext(), DeleteAccountActivity::class.java))
        }
    }
}
