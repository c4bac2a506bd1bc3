package com.pelnono.presentation.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import bs.CrashReportingTree
import logging.Logger

/**
 * An [AppCompatTextView] that resets its text when touched while a selection is active
 * and swallows exceptions thrown during long clicks.
 */
class SelectionSafeTextView(context: Context, attrs: AttributeSet?): AppCompatTextView(context, attrs) {

    /**
     * Clears an active selection by re-setting the text on touch down.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only a touch down while a selection exists (start differs from end) triggers the reset;
        // other events pass through untouched.
        if (event != null && selectionStart != selectionEnd && event.actionMasked == MotionEvent.ACTION_DOWN) {
            val text = getText()
            // Setting the text to null and back drops the current selection while keeping the same
            // content.
            setText(null)
            setText(text)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Logs and swallows exceptions thrown during long clicks.
     */
    override fun performLongClick(): Boolean {
        var performedLongClick = false
        try {
            performedLongClick = super.performLongClick()
        } catch (e: Exception) {
            Logger.handleError(CrashReportingTree.BREADCRUMB, "SelectionSafeTextView", e)
            // After an exception the long click is reported as handled, so the view does not fall
            // back to other long click handling.
            performedLongClick = true
        }
        return performedLongClick
    }

    /**
     * Logs and swallows exceptions thrown during long clicks.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun performLongClick(x: Float, y: Float): Boolean {
        var performedLongClick = false
        try {
            performedLongClick = super.performLongClick(x, y)
        } catch (e: Exception) {
            Logger.handleError(CrashReportingTree.BREADCRUMB, "SelectionSafeTextView", e)
            // Same as the no-argument overload: a failure counts as handled.
            performedLongClick = true
        }
        return performedLongClick
    }
}
