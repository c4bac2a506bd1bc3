/*
 * Realm-stored strings for a background color, a text color and an icon.
 */
package com.galroro.network.model

import io.realm.RealmObject

open class ThemeColors : RealmObject() {

    var backgroundColor: String? = null
    var textColor: String? = null
    var icon: String? = null
}
