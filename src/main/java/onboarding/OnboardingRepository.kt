/*
 * Stores, per hint key, whether the user has seen it: isSeen reads the flag, which is false for a
 * key never written, and setSeen writes it with apply, so later reads in the same process see the
 * new value at once.
 */
package onboarding

import android.content.Context

/**
 * Keeps which onboarding hints the user has seen, in the onboarding preferences, so that each is
 * shown once.
 */
class OnboardingRepository(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun isSeen(key: String): Boolean = preferences.getBoolean(key, false)

    fun setSeen(key: String, seen: Boolean) {
        preferences.edit().putBoolean(key, seen).apply()
    }

    companion object {
        const val PREFERENCES_NAME = "onboarding_preferences"
    }
}
