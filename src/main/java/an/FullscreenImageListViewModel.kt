/*
 * load fetches the thread once and publishes its image urls through images, while snackbarMessage
 * carries errors and download notices to the screen. imageUrl survives a reload because load fills
 * it only when it is empty. downloadImage works on its own and needs no loaded list.
 */
package an

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bm.SnackbarEvent
import com.pelnono.network.repository.ThreadRepository
import gn.SnackbarConfig
import gn.TextResource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.pepper.R

/** The images of a thread shown full screen, the one in view ([imageUrl]) and its download. */
class FullscreenImageListViewModel(private val threadRepository: ThreadRepository) : ViewModel() {

    private val mutableImages = MutableLiveData<List<String>>()

    /** The image urls of the thread, once [load] has them. */
    val images: LiveData<List<String>> = mutableImages

    /** The image in view. */
    var imageUrl: String? = null

    val snackbarMessage = MutableLiveData<SnackbarEvent>()

    fun load(threadId: Long) {
        viewModelScope.launch {
            try {
                // A thread with no image list gives an empty list instead of failing.
                val urls = threadRepository.thread(threadId).imageList?.threadImageSlots.orEmpty().map { it.url }
                // A url already chosen is kept, and an empty list leaves imageUrl null.
                if (imageUrl == null) imageUrl = urls.firstOrNull()
                mutableImages.value = urls
            } catch (e: Exception) {
                // Cancellation is rethrown so the scope can stop; only other failures show the
                // error snackbar.
                if (e is CancellationException) throw e
                snackbarMessage.value = SnackbarEvent.Show(SnackbarConfig(TextResource(R.string.fullscreen_image_error)))
            }
        }
    }

    /** Saves [url] to the Pictures folder through the system's download manager. */
    fun downloadImage(context: Context, url: String?) {
        val uri = url?.let(Uri::parse) ?: return
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.lastPathSegment ?: "image")
        context.getSystemService(DownloadManager::class.java).enqueue(request)
        snackbarMessage.value = SnackbarEvent.Show(SnackbarConfig(TextResource(R.string.fullscreen_image_downloading)))
    }
}
