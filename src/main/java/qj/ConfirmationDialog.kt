/*
 * A DialogFragment that reads its kind from its arguments, which newInstance sets, so the kind
 * survives recreation. Kind 3 shows the profile question and every other kind the thread one.
 * Confirming hands the kind to the activity if it implements ConfirmationListener, and otherwise
 * finishes the activity. Keep only dismisses the dialog.
 */
package qj

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.pepper.R

/**
 * Asks whether to leave a form and drop what was typed; leaving closes the screen. The kind
 * (2: a thread form, 3: the profile form) picks the question. A host that is a
 * [ConfirmationListener] decides what leaving does.
 */
class ConfirmationDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(if (kind == 3) R.string.confirmation_dialog_discard_profile else R.string.confirmation_dialog_discard_thread)
            .setPositiveButton(R.string.confirmation_dialog_discard) { _, _ ->
                (requireActivity() as? ConfirmationListener)?.onConfirmed(kind) ?: requireActivity().finish()
            }
            .setNegativeButton(R.string.confirmation_dialog_keep, null)
            .create()

    /**
     * requireArguments throws for an instance made without newInstance; a missing key reads 0,
     * which gives the thread question.
     */
    private val kind: Int get() = requireArguments().getInt("arg:kind")

    /** A host told that the user confirmed the dialog of a kind; by default it ignores it. */
    interface ConfirmationListener {
        fun onConfirmed(type: Int) {}
    }

    companion object {
        @JvmStatic
        fun newInstance(kind: Int) = ConfirmationDialog().apply { arguments = bundleOf("arg:kind" to kind) }
    }
}
