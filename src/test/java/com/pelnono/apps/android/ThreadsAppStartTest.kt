/*
 * Launches the threads app the way the launcher does and saves a PNG of the main screen it
 * reaches. Each test gets its own backend, whose URL goes into the threads.api.url system property
 * before any activity is built and is removed after the test. The test marks the privacy choices
 * settled and the drawer as learned, lets DispatchActivity pick the next screen, builds that
 * screen from the recorded intent and draws its whole window into a bitmap.
 */
package com.pelnono.apps.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.pelnono.apps.android.app.activity.DispatchActivity
import com.pelnono.apps.android.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import preferences.DrawerStateStore
import privacy.UserPrivacyChoices
import threadsbackend.ThreadsBackend
import java.io.File
import java.io.FileOutputStream

/**
 * The threads app's start (the README's start command): PepperApplication from its manifest, the
 * launcher against the backend stand-in, and a picture of the main screen it opens in
 * target/screens/threads-main.png.
 */
@RunWith(ThreadsTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ThreadsAppStartTest {

    private lateinit var backend: ThreadsBackend

    @Before
    fun startBackend() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    @Test
    fun launcherOpensTheMainScreen() {
        val context = RuntimeEnvironment.getApplication()
        // The user has been through the privacy screen and has found the drawer before.
        UserPrivacyChoices(context).settle()
        DrawerStateStore(context).userLearnedDrawer = true

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(context, DispatchActivity::class.java)
        // Robolectric only records the activity DispatchActivity starts; the test reads that
        // intent and builds MainActivity from it itself.
        val dispatch = Robolectric.buildActivity(DispatchActivity::class.java, launcher).setup().get()
        val next = shadowOf(dispatch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        // visible() attaches the window, so the decor view is measured and has a non-zero size for
        // the bitmap.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val decorView = main.window.decorView
        // At xhdpi (2x) the 360x640 dp screen from the qualifiers gives a 720x1280 pixel bitmap.
        val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        decorView.draw(Canvas(bitmap))
        val file = File("target/screens/threads-main.png")
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument of 100 does not change the output.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
