/*
 * Checks that clicking a PepperImageURLSpan starts FullscreenImageListActivity with the image URL
 * in an extra. It then builds that screen from the very intent Robolectric recorded and checks
 * that the screen stays open with a ComposeView as its content root.
 */
package com.pelnono.presentation.image

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.text.style.PepperImageURLSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An image inside a description opens full screen. */
@RunWith(ThreadsTestRunner::class)
class FullscreenImageListActivityTest {

    @Test
    fun anImageSpanOpensTheImageFullScreen() {
        val description = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The span only needs a view whose context can start an activity, so a bare View on the
        // plain activity is enough.
        PepperImageURLSpan("https://img.threads.test/headphones.jpg").onClick(View(description))
        val started = shadowOf(description).nextStartedActivity
        assertEquals(FullscreenImageListActivity::class.java.name, started.component?.className)
        assertEquals("https://img.threads.test/headphones.jpg", started.getStringExtra("com.pelnono.presentation.extra:image_url"))

        val screen = Robolectric.buildActivity(FullscreenImageListActivity::class.java, started).setup().get()
        // Idling runs posted work first, so a screen that finished itself during that work would
        // show as finishing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!screen.isFinishing)
        assertTrue(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ComposeView)
    }
}
