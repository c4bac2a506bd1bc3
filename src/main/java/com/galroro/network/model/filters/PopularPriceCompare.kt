/*
 * Realm-stored name and permalink pair for a popular price comparison filter.
 */
package com.galroro.network.model.filters

import io.realm.RealmObject

open class PopularPriceCompare : RealmObject() {
    var name : String? = null
    var permalink : String? = null
}
