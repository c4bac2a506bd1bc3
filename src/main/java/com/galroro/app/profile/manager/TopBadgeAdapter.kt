/*
 * Loads each URL string into the single image of layout_top_badges and sets nothing else per item;
 * a null holder or root view throws at bind.
 */
package com.galroro.app.profile.manager

import com.chad.library.adapter.base.BaseViewHolder
import com.galroro.app.R
import com.galroro.app.common.BaseAdapter
import app.databinding2.ImageOnlyBinding

class TopBadgeAdapter(badgeUrls: List<String>) :
    BaseAdapter<String, BaseViewHolder>(R.layout.layout_top_badges, badgeUrls) {
    override fun onHolderAttached(holder: BaseViewHolder?) {
    }

    override fun convert(holder: BaseViewHolder?, item: String?) {
        val binding = ImageOnlyBinding.bind(holder?.itemView?.rootView!!)
        val badgeImage = binding.imageView
        badgeImage.loadImage(item)
    }

}
