/*
 * Realm-stored alert record keyed by permalink, holding on/off switches for alert channels, a
 * hotness value, keywords, and id lists for categories, stores and forums with their display
 * strings.
 */
package com.galroro.network.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class LorsaTra : RealmObject() {
    /**
     * ID and ALERT_STATUS hold the field names permalink and alertStatus, so string-based Realm
     * queries match the properties.
     */
    public companion object {
        @Ignore
        public const val ALERT_STATUS: String = "alertStatus"
        @Ignore
        public const val ID: String = "permalink"
    }
    @PrimaryKey
    @Index
    public var permalink: String? = null
    public var alertFrequency: Boolean = false
    public var alertStatus: Boolean = false
    public var chatAlert: Boolean = false
    public var hotness: Int = 0
    public var keywords: String? = null
    /**
     * These id lists are RealmList of String and stay null until assigned.
     */
    public var categoryIds: RealmList<String>? = null
    public var storeIds: RealmList<String>? = null
    public var forumIds: RealmList<String>? = null
    public var storesDisplayString: String? = null
    public var categoriesDisplayString: String? = null
    public var desktopAlert: Boolean = false
    public var mobileAlert: Boolean = false
}
