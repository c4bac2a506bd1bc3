/*
 * Shows one ThreadGalleryImage passed in through newInstance and uses the host
 * PostDealThreadActivity's view models. Removing calls the picker's delete callback and then asks
 * the gallery view model to close. The closing flow pops this fragment and refreshes the title.
 */
package ho

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.pelnono.apps.android.app.activity.PostDealThreadActivity
import com.pelnono.presentation.threadsubmission.model.ThreadGalleryImage
import kotlinx.coroutines.flow.FlowCollector
import ru.pepper.R
import vm.FlowObserver

/** One picture of the deal form, shown large, that can be removed; closing goes back to the form. */
class GalleryImageManagerFragment : Fragment(R.layout.fragment_gallery_image_manager) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be PostDealThreadActivity, or this cast throws.
        val activity = requireActivity() as PostDealThreadActivity
        val viewModel = activity.galleryManagerViewModel
        val image = requireArguments().getParcelable<ThreadGalleryImage>(ARG_IMAGE)!!
        view.findViewById<ImageView>(R.id.gallery_image).setImageURI(Uri.parse(image.url))
        view.findViewById<View>(R.id.gallery_image_remove).setOnClickListener {
            // Without picker callbacks the picture stays in the form, but the manager still
            // closes.
            activity.submissionViewModel.imagePickerCallbacks?.onDelete?.invoke(image)
            viewModel.close()
        }
        // Collected only while STARTED, so a close emitted when nothing collects is not replayed.
        FlowObserver.observe(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.closing, FlowCollector {
            parentFragmentManager.popBackStack()
            activity.updateTitle()
        })
    }

    companion object {
        private const val ARG_IMAGE = "arg:image"

        fun newInstance(image: ThreadGalleryImage) = GalleryImageManagerFragment().apply {
            arguments = bundleOf(ARG_IMAGE to image)
        }
    }
}
