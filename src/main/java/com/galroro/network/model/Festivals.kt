/*
 * Realm-stored festival entry keyed by permalink; banners come from the live_banners JSON key but
 * carry @Ignore, so Realm does not persist them.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName
import com.galroro.network.model.deals.BannerData
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class Festivals : RealmObject() {
    @SerializedName("live_banners")
    @Ignore
    var banners: List<BannerData>? = null
    /**
     * PERMALINK matches the name of the primary-key field below.
     */
    public companion object {
        @io.realm.annotations.Ignore
        public const val PERMALINK: String = "permalink"
    }
    public var dateInfo: String? = null
    public var image: String? = null
    public var name: String? = null
    @PrimaryKey
    public var permalink: String? = null
}
