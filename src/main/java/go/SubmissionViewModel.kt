/*
 * Holds the deal form's picker and sending state as StateFlows that the screen collects. A camera
 * or gallery result lands in pendingImage through handleActivityResult; the screen adds it and
 * calls imageTaken to clear it. launchInitImagePicker rebuilds the picker's callbacks and items
 * for a screen. post turns enabled off, runs the repository call in viewModelScope, and publishes
 * the outcome in result before turning enabled back on.
 */
package go

import android.app.Activity
import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pelnono.network.apirepresentation.ThreadFullApiRepresentation
import com.pelnono.network.model.PostThreadRequestApiRepresentation
import com.pelnono.network.repository.ThreadRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import me.ImagePickerCallbacks
import me.ImagePickerItem

/**
 * The sending of a deal form and its image picker: the picker's actions, the picture a camera or
 * gallery gave back and not yet added ([pendingImage]), and whether the form may be sent now
 * ([enabled], false while a post runs).
 */
class SubmissionViewModel(application: Application) : AndroidViewModel(application) {

    private val enabledData = MutableStateFlow(true)
    val enabled: StateFlow<Boolean> = enabledData

    private val pendingImageData = MutableStateFlow<Uri?>(null)
    val pendingImage: StateFlow<Uri?> = pendingImageData

    private val pickerItemsData = MutableStateFlow<List<ImagePickerItem>>(emptyList())
    val pickerItems: StateFlow<List<ImagePickerItem>> = pickerItemsData

    var imagePickerCallbacks: ImagePickerCallbacks? = null
        private set

    private val resultData = MutableStateFlow<Result<ThreadFullApiRepresentation>?>(null)
    /** The last post: the thread posted, or why it was refused. */
    val result: StateFlow<Result<ThreadFullApiRepresentation>?> = resultData

    /** A picture taken or picked comes back as the result's data. */
    fun handleActivityResult(event: ActivityResultEvent) {
        // Only the two request codes below count. For example, requestCode 57 with RESULT_OK and a
        // content URI sets pendingImage, while a cancelled result or any other code changes
        // nothing.
        val picture = event.requestCode == REQUEST_TAKE_PHOTO || event.requestCode == REQUEST_PICK_IMAGE
        if (picture && event.resultCode == Activity.RESULT_OK) {
            // A missing intent or data URI keeps the earlier pending picture.
            event.data?.data?.let { pendingImageData.value = it }
        }
    }

    /** The pending picture was added to the gallery. */
    fun imageTaken() {
        pendingImageData.value = null
    }

    /** Sets the picker up again for the current screen: its callbacks first, then its actions. */
    fun launchInitImagePicker(setCallbacks: () -> Unit, addItems: () -> Unit) {
        // Emptied first so that the items added again by addItems do not pile onto those of an
        // earlier screen.
        pickerItemsData.value = emptyList()
        setCallbacks()
        addItems()
    }

    fun setImagePickerCallbacks(callbacks: ImagePickerCallbacks) {
        imagePickerCallbacks = callbacks
    }

    fun addImagePickerItem(item: ImagePickerItem) {
        // A new list is built so the StateFlow emits; the same item added twice appears twice.
        pickerItemsData.value = pickerItemsData.value + item
    }

    /** Sends the form; [enabled] is false until the answer is in [result]. */
    internal fun post(request: PostThreadRequestApiRepresentation) {
        enabledData.value = false
        viewModelScope.launch {
            resultData.value = try {
                Result.success(ThreadRepository(getApplication<Application>()).postThread(request))
            } catch (e: Exception) {
                // Cancellation, such as viewModelScope ending when the model is cleared, is
                // rethrown instead of being recorded as a failed post.
                if (e is CancellationException) throw e
                Result.failure(e)
            }
            // Reached after success or failure alike, so a refused post lets the form be sent
            // again.
            enabledData.value = true
        }
    }

    companion object {
        const val REQUEST_TAKE_PHOTO = 57
        const val REQUEST_PICK_IMAGE = 58
    }
}
