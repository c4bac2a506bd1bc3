/*
 * Keeps the form's pictures in a StateFlow and a one-shot closing signal in a SharedFlow. add
 * reads only the picture's bounds on the IO dispatcher, then appends a new ThreadGalleryImage back
 * in viewModelScope and clears loading. remove and close act at once.
 */
package ho

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pelnono.presentation.threadsubmission.model.ThreadGalleryImage
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The pictures of a thread form: an added picture is measured first ([loading] meanwhile); the
 * gallery manager opened on one of them closes through [close].
 */
class GalleryManagerViewModel(application: Application) : AndroidViewModel(application) {

    private val imagesData = MutableStateFlow<List<ThreadGalleryImage>>(emptyList())
    val images: StateFlow<List<ThreadGalleryImage>> = imagesData

    private val loadingData = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingData

    /**
     * With no replay, a close emitted while nothing collects is dropped; the one-slot buffer lets
     * tryEmit succeed while a collector is still busy.
     */
    private val closingData = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val closing: SharedFlow<Unit> = closingData

    /** Adds the picture at [uri] with its size, read from its header only. */
    fun add(uri: Uri) {
        loadingData.value = true
        viewModelScope.launch {
            // inJustDecodeBounds makes decodeStream fill only outWidth and outHeight, without
            // building the bitmap.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            withContext(Dispatchers.IO) {
                // A failed or null stream is swallowed; the picture is still added, with whatever
                // size the options hold.
                runCatching {
                    getApplication<Application>().contentResolver.openInputStream(uri)
                        ?.use { BitmapFactory.decodeStream(it, null, bounds) }
                }
            }
            // Each add draws a random id, so adding the same uri twice gives two entries.
            imagesData.value = imagesData.value + ThreadGalleryImage(UUID.randomUUID().toString(), uri.toString(), "",
                null, uri.lastPathSegment ?: uri.toString(), 0, bounds.outHeight, bounds.outWidth, null)
            loadingData.value = false
        }
    }

    fun remove(image: ThreadGalleryImage) {
        imagesData.value = imagesData.value - image
    }

    /** Closes the gallery manager, back to the form. */
    fun close() {
        closingData.tryEmit(Unit)
    }
}
