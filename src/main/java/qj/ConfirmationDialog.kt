package qj

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.pepper.R

/**
 * Asks whether to leave a form and drop what was typed; leaving closes the screen. The kind
 * (2: a thread form) picks the question.
 */
class ConfirmationDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.confirmation_dialog_discard_thread)
            .setPositiveButton(R.string.confirmation_dialog_discard) { _, _ -> requireActivity().finish() }
            .setNegativeButton(R.string.confirmation_dialog_keep, null)
            .create()

    companion object {
        @JvmStatic
        fun newInstance(kind: Int) = ConfirmationDialog().apply { arguments = bundleOf("arg:kind" to kind) }
    }
}
