/*
 * Declares sponsored list items, each exposing one data holder whose id and two nullable URLs
 * travel with the item to whoever handles it.
 */
package com.pelnono.presentation.thread.sponsored

/** A sponsored thread placed in a list; its holder is what the row hands back on a tap. */
sealed class SponsoredItemDisplayModel {

    abstract val dataHolder: SponsoredItemDataHolder

    /** [trackingUrl] is called when the item is bound, [url] opened when it is tapped. */
    data class SponsoredItemDataHolder(
        val id: Long,
        val url: String?,
        val trackingUrl: String?,
    )
}
