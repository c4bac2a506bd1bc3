/*
 * Pairs a dark and a light Background in one Realm object.
 */
package com.galroro.network.model.deals

import io.realm.RealmObject

open class Theme() : RealmObject() {
    var darkTheme: Background? = null
    var lightTheme: Background? = null
}
