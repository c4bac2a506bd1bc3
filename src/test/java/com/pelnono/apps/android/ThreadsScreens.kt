/*
 * Polling and reading helpers for screen tests. await idles the main looper between reads until a
 * value appears, rowTitles lays out a RecyclerView to read its rows, and submit clicks a button
 * and then uses await until the bottom button is enabled.
 */
package com.pelnono.apps.android

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnono.presentation.mssu.MssuActivity
import org.robolectric.Shadows.shadowOf
import ru.pepper.R

/** The first non-null value of [read] while the main looper runs, for up to thirty seconds. */
fun <T : Any> await(read: () -> T?): T {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        // Pending main-looper work runs before each read, so results posted from worker threads
        // are delivered first.
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("nothing came")
}

/** The titles of the thread rows in the list below [root], laid out tall; null while it shows none. */
fun rowTitles(root: View?): List<String>? {
    val list = root?.findViewById<RecyclerView>(R.id.recycler_view) ?: return null
    // A fixed 1080x4000 px size lets the list lay out every row that fits in 4000 px, not only
    // those a small window would show.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    // Rows without a title view are skipped; an empty result becomes null, so await keeps polling
    // until a titled row is shown.
    return (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.thread_row_title)?.text?.toString()
    }.ifEmpty { null }
}

/** Types [text] (if any) into the log-in step, submits it and waits for the API's answer. */
fun MssuActivity.submit(text: String? = null, button: Int = R.id.activity_mssu_bottom_button) {
    text?.let { findViewById<EditText>(R.id.mssu_input).setText(it) }
    val bottomButton = findViewById<View>(R.id.activity_mssu_bottom_button)
    findViewById<View>(button).performClick()
    // takeIf turns a disabled button into null; if the button is still enabled right after the
    // click, this returns at the first poll.
    await { bottomButton.isEnabled.takeIf { it } }
}
