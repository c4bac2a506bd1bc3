/*
 * Shows the check before posting and titles the activity for a deal or a voucher. On continue it
 * opens the posting form and sends the finish signal through the shared view model.
 */
package submissioncheck

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pelnono.apps.android.app.activity.PostDealThreadActivity
import ru.pepper.R

/**
 * The check before posting: the user confirms that the thread is a deal (or, on the voucher
 * tab, a voucher) and goes on to its form; the screen is titled after it.
 */
class ThreadSubmissionCheckFragment : Fragment(R.layout.fragment_thread_submission_check) {

    /**
     * Scoped to the activity, so the activity sees the same finish signal.
     */
    private val viewModel by activityViewModels<ThreadSubmissionCheckViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments or without the flag, the screen takes the deal path.
        val voucher = arguments?.getBoolean("arg:should_start_on_voucher_tab") ?: false
        requireActivity().setTitle(if (voucher) R.string.activity_title_post_voucher_thread else R.string.activity_title_post_deal_thread)
        view.findViewById<View>(R.id.thread_submission_check_continue).setOnClickListener {
            // Voucher passes 2L and deal passes 1L as the second argument.
            startActivity(PostDealThreadActivity.createIntent(requireContext(), if (voucher) 2L else 1L, null))
            // Sent after startActivity, so the form is already launched when the check is told to
            // finish.
            viewModel.finish()
        }
    }
}
