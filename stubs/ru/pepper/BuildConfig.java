/*
 * Stands in for the BuildConfig class that the Android build generates for the threads app
 * (package ru.pepper). Build-generated: when the build writes its own, this file goes.
 */
package ru.pepper;

/**
 * Build-time settings of the threads app.
 */
public final class BuildConfig {
    /** True in a debug build: enables the debug-only switches of the main screen. */
    public static final boolean DEBUG = false;

    /** The application id the threads app is installed under. */
    public static final String APPLICATION_ID = "ru.pepper";

    private BuildConfig() {
    }
}
