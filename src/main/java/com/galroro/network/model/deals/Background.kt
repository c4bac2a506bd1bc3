/*
 * Realm-persisted holder for a single nullable ThemeColors value, exposed through an explicit
 * getter and setter pair.
 */
package com.galroro.network.model.deals

import com.galroro.network.model.ThemeColors

import io.realm.RealmObject

open class Background: RealmObject() {

    private var background: ThemeColors? = null

    fun getBackground(): ThemeColors? {
        return background
    }

    fun setBackground(colors: ThemeColors?) {
        background = colors
    }
}
