/*
 * Top-level home response that Gson fills. It carries banners, deals, an event, positioned slots
 * and unread notifications, and any of them stays null when the JSON omits it.
 */
package com.galroro.network.model.deals.slots

import com.galroro.network.model.AppIndex
import com.galroro.network.model.AppVersions
import com.galroro.network.model.Event
import com.galroro.network.model.deals.BannerData
import com.galroro.network.model.deals.Deals
import com.galroro.network.model.notifications.UnreadNotifications
import com.google.gson.annotations.SerializedName

class HomeDeals {

    var banners: List<BannerData>? = null
    var deals: List<Deals>? = null
    var event: Event? = null
    var slots: List<DealSlot>? = null
    var unreadNotifications: UnreadNotifications? = null

    /**
     * Gson fills this from the JSON key seo_settings instead of the field name.
     */
    @SerializedName("seo_settings")
    var appIndex: AppIndex? = null

    /**
     * Read from the JSON key force_update_config.
     */
    @SerializedName("force_update_config")
    var appVersions: AppVersions? = null
}
