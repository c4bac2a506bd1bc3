/*
 * Switches the process's default uncaught-exception handler between two handlers. One is the
 * handler present when this object was first used. The other is a wrapper that logs the stack
 * trace and then passes the exception on to that first handler.
 */
package com.pelnono.apps.android.presentation

import android.util.Log
import logging.Logger

/**
 * The debug switch of the app's crash handler: while on, an uncaught exception is written to the
 * log with its stack before the default handler ends the app.
 */
object StoreUtils {
    /**
     * Captured once, on first access, before any change. Passing false therefore restores it, and
     * enabling twice never wraps one wrapper inside another.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    @JvmStatic
    fun updateUncaughtExceptionHandler(enabled: Boolean) {
        Thread.setDefaultUncaughtExceptionHandler(
            if (enabled) {
                Thread.UncaughtExceptionHandler { thread, error ->
                    Logger.e("Crash", Log.getStackTraceString(error))
                    defaultHandler?.uncaughtException(thread, error)
                }
            } else {
                defaultHandler
            }
        )
    }
}
