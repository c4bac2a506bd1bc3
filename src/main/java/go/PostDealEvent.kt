package go

import android.app.Activity
import android.content.Intent

/** What the deal form asks its screen to do for the image picker. */
sealed class PostDealEvent {
    /** Shows where a picture may come from; each callback opens its source. */
    class ShowPicker(val choosePhotoCallback: () -> Unit, val chooseGalleryCallback: () -> Unit) : PostDealEvent()

    /** Explains why storage access is needed, or asks for it. */
    object ShowRationale : PostDealEvent()

    /** Checks storage access before a picture is added. */
    object RequestStoragePermission : PostDealEvent()
}

/** A result given back to the screen, as onActivityResult gets it. */
data class ActivityResultEvent(val activity: Activity, val requestCode: Int, val resultCode: Int, val data: Intent?)
