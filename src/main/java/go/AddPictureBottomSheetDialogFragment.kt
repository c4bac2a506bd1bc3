/*
 * A bottom sheet with two buttons. A tap on either one stores an int under
 * AddPictureResultListener.KEY_CHOICE in a fragment result and dismisses the sheet. The listener
 * registered for the same request key then turns that int into the matching callback.
 */
package go

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import h7.AddPictureResultListener
import ru.pepper.R

/**
 * Asks where a new picture comes from (camera or gallery) and gives the choice as the result
 * "AddPictureBottomSheetDialogFragment_request_key".
 */
class AddPictureBottomSheetDialogFragment : BottomSheetDialogFragment(R.layout.sheet_add_picture) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.add_picture_photo).setOnClickListener { choose(AddPictureResultListener.CHOICE_PHOTO) }
        view.findViewById<View>(R.id.add_picture_gallery).setOnClickListener { choose(AddPictureResultListener.CHOICE_GALLERY) }
    }

    private fun choose(choice: Int) {
        // The result is set before dismiss, so it is still delivered even though the sheet closes
        // right after.
        setFragmentResult("AddPictureBottomSheetDialogFragment_request_key", bundleOf(AddPictureResultListener.KEY_CHOICE to choice))
        dismiss()
    }
}
