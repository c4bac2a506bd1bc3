package me

import com.pelnono.presentation.threadsubmission.model.ThreadGalleryImage

/** An action of the image picker row, such as adding an image: its label and what a tap does. */
data class ImagePickerItem(val label: String, val onClick: () -> Unit)

/** What a tap on a picked image does, and what removing it does. */
data class ImagePickerCallbacks(
    val onSelect: (ThreadGalleryImage) -> Unit,
    val onDelete: (ThreadGalleryImage) -> Unit,
)
