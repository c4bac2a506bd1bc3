/*
 * Maps the add-picture sheet's int choice to one of two callbacks. The request key is not checked,
 * so it acts on any result it is registered for.
 */
package h7

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Runs the choice made in the add-picture sheet: its result's "choice" is
 * [CHOICE_PHOTO] (take a photo) or [CHOICE_GALLERY] (pick one from the gallery).
 */
class AddPictureResultListener(
    private val choosePhoto: () -> Unit,
    private val chooseGallery: () -> Unit,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing choice reads as -1 and runs nothing.
        when (result.getInt(KEY_CHOICE, -1)) {
            CHOICE_PHOTO -> choosePhoto()
            CHOICE_GALLERY -> chooseGallery()
        }
    }

    companion object {
        const val KEY_CHOICE = "choice"
        const val CHOICE_PHOTO = 0
        const val CHOICE_GALLERY = 1
    }
}
