/*
 * Stores one flag in its own preference file, read and written through the userLearnedDrawer
 * property.
 */
package preferences

import android.content.Context

/**
 * Remembers whether the user has opened the navigation drawer once: until then the main screen
 * opens it by itself on start, so the drawer is found.
 */
class DrawerStateStore(context: Context) {
    private val preferences = context.getSharedPreferences("drawer_preferences", Context.MODE_PRIVATE)

    /**
     * False until first set; the setter uses apply, so a read right after it already sees the new
     * value.
     */
    var userLearnedDrawer: Boolean
        get() = preferences.getBoolean(KEY_USER_LEARNED_DRAWER, false)
        set(value) = preferences.edit().putBoolean(KEY_USER_LEARNED_DRAWER, value).apply()

    private companion object {
        const val KEY_USER_LEARNED_DRAWER = "user_learned_drawer"
    }
}
