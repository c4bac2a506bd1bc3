/*
 * Lists R.array.thread_creation_types and, on a choice, sets a fragment result holding the chosen
 * type id.
 */
package creation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import ru.pepper.R
import threadcreation.REQUEST_THREAD_CREATION
import threadcreation.EXTRA_SELECTED_THREAD_TYPE_ID

/**
 * Asks which kind of thread to post (deal 1, voucher 2, feedback 3) and hands the choice to
 * the hosting fragment as the fragment result [REQUEST_THREAD_CREATION].
 */
class ThreadCreationDialog : DialogFragment() {

    /**
     * Uses the fixed tag "thread_creation" with the fragment manager.
     */
    fun show(manager: FragmentManager) = show(manager, "thread_creation")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(R.array.thread_creation_types) { _, which ->
                setFragmentResult(REQUEST_THREAD_CREATION, Bundle().apply {
                    // which is the zero-based index of the tapped item, so the third item gives 3;
                    // a dismissal without a choice sets no result.
                    putLong(EXTRA_SELECTED_THREAD_TYPE_ID, which + 1L)
                })
            }
            .create()
}
