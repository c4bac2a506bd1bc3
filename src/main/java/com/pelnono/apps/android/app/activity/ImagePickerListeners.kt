/*
 * Turns the post-deal form's image callbacks into function objects that each hold the activity and
 * forward to it. The add callback offers a choice between taking a photo and picking an image. The
 * select callback opens the gallery manager on the tapped image. The delete callback removes the
 * image through the gallery manager's view model.
 */
package com.pelnono.apps.android.app.activity

import cf.pickImage
import cf.takePhoto
import com.pelnono.presentation.threadsubmission.model.ThreadGalleryImage
import go.PostDealEvent
import ho.GalleryImageManagerFragment

/** The picker's add action: asks where the new picture comes from. */
class ImageAddListener(private val activity: PostDealThreadActivity) : () -> Unit {
    override fun invoke() = PostDealThreadActivity.handleEvent(activity,
        PostDealEvent.ShowPicker({ activity.takePhoto() }, { activity.pickImage() }))
}

/** A tap on a picture opens the gallery manager on it. */
class ImageSelectListener(private val activity: PostDealThreadActivity) : (ThreadGalleryImage) -> Unit {
    override fun invoke(image: ThreadGalleryImage) = activity.showGalleryManager(GalleryImageManagerFragment.newInstance(image))
}

/** Removes a picture from the form. */
class ImageDeleteListener(private val activity: PostDealThreadActivity) : (ThreadGalleryImage) -> Unit {
    override fun invoke(image: ThreadGalleryImage) = activity.galleryManagerViewModel.remove(image)
}
