/*
 * Connects the deal posting screen's view model flows and permission callbacks to its views.
 * Emitted pictures go into the gallery view model, and loading flags toggle the submit button and
 * the shared progress view. Storage permission outcomes either set up the image picker or show the
 * rationale, whose button asks again. The two extensions start the camera and the gallery with the
 * request codes defined on SubmissionViewModel.
 */
package cf

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.pelnono.apps.android.app.activity.PostDealThreadActivity
import go.PostDealEvent
import go.SubmissionViewModel
import kotlinx.coroutines.flow.FlowCollector
import ru.pepper.R

/** Adds a picture the camera or gallery gave back to the form's gallery. */
class SubmissionStateObserver(private val activity: PostDealThreadActivity) : FlowCollector<Uri?> {
    override suspend fun emit(value: Uri?) {
        // A null emission means no picture, so imageTaken is only reported after one was added.
        if (value == null) return
        activity.galleryManagerViewModel.add(value)
        activity.submissionViewModel.imageTaken()
    }
}

/** The form may be sent only while no post is running. */
class SubmissionLoadObserver(private val activity: PostDealThreadActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The view is looked up as nullable, so a layout without the button just skips this; true
        // enables it.
        activity.findViewById<View?>(R.id.post_thread_submit)?.isEnabled = value
    }
}

/** Shows the screen's progress while the form's groups load. */
class ThreadStateObserver(private val activity: PostDealThreadActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = showProgress(activity, value)
}

/** Shows the screen's progress while an added picture is read. */
class GalleryStateObserver(private val activity: PostDealThreadActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = showProgress(activity, value)
}

/**
 * Both progress flows share this one view, so the last emission wins: the groups finishing (false)
 * hide it even while a picture is still being read.
 */
private fun showProgress(activity: PostDealThreadActivity, shown: Boolean) {
    activity.findViewById<View>(R.id.post_deal_progress).visibility = if (shown) View.VISIBLE else View.GONE
}

/** Storage may be read: the picker gets its actions, opening the camera or the gallery. */
class StorageGrantedAction(
    private val activity: PostDealThreadActivity,
    event: PostDealEvent.RequestStoragePermission,
) : () -> Unit {
    override fun invoke() = activity.setupImagePicker()
}

/** Storage may not be read yet: the screen explains why it asks, or asks. */
class StorageDeniedAction(
    private val activity: PostDealThreadActivity,
    event: PostDealEvent.RequestStoragePermission,
) : () -> Unit {
    override fun invoke() = PostDealThreadActivity.handleEvent(activity, PostDealEvent.ShowRationale)
}

/** The rationale's action: asks for the storage permission again (the [attempt]-th time). */
class RationaleClickListener(private val activity: PostDealThreadActivity, attempt: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The answer comes back to the screen's permission result callback under request code 56.
        activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 56)
    }
}

/** Opens the camera; the photo comes back to onActivityResult. */
fun PostDealThreadActivity.takePhoto() =
    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), SubmissionViewModel.REQUEST_TAKE_PHOTO)

/** Opens the gallery; the picture comes back to onActivityResult. */
fun PostDealThreadActivity.pickImage() =
    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), SubmissionViewModel.REQUEST_PICK_IMAGE)
