/*
 * Loads each URL string into the circular image of layout_circular_image. Every item after the
 * first gets a left margin of -15 px, and the first keeps zero. The margin is set through new
 * LayoutParams on every bind, so a recycled holder does not keep its old margin.
 */
package com.galroro.app.profile.manager

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.galroro.app.R
import com.galroro.app.common.BaseAdapter
import app.databinding2.CircularImageBinding

class FollowersAdapter(badgeUrls: List<String>) :
    BaseAdapter<String, BaseViewHolder>(R.layout.layout_circular_image, badgeUrls) {
    override fun onHolderAttached(holder: BaseViewHolder?) {
    }

    override fun convert(holder: BaseViewHolder?, item: String?) {
        // Throws if holder or its root view is null; past this line holder is known to be
        // non-null.
        val binding = CircularImageBinding.bind(holder?.itemView?.rootView!!)
        val badgeImage = binding.avatarImage
        badgeImage.loadImage(item)
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        if (holder.adapterPosition > 0) {
            layoutParams.setMargins(-15, 0, 0, 0)
            badgeImage.layoutParams = layoutParams
        } else {
            layoutParams.setMargins(0, 0, 0, 0)
            badgeImage.layoutParams = layoutParams
        }
    }
}
