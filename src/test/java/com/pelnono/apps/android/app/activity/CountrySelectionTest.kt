/*
 * Opens the country picker with "de" preselected; the list adapter is set only once the countries
 * have come from the backend, so the test polls for it. Picking a row finishes the screen with
 * RESULT_OK and that row's ISO code in the result; without the selected-country extra the screen
 * finishes during setup.
 */
package com.pelnono.apps.android.app.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import com.pelnono.apps.android.ThreadsTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pepper.R
import threadsbackend.ThreadsBackend

/** Picking a country from the configuration's countries, fetched from the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class CountrySelectionTest {

    private val app = RuntimeEnvironment.getApplication()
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
    fun theSelectedCountryIsCheckedAndAPickedOneIsReturned() {
        val intent = Intent(app, CountrySelectionActivity::class.java).putExtra("ru.pepper.extra:selected_country_iso", "de")
        val screen = Robolectric.buildActivity(CountrySelectionActivity::class.java, intent).setup().get()
        val list = screen.findViewById<ListView>(R.id.country_selection_list)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds and stops as soon as an adapter is set.
        while (list.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(3, list.adapter.count)
        // Of the three countries "de" is at position 1, so that row is checked.
        assertEquals(1, list.checkedItemPosition)

        // Row 2 is "es", the code the result must carry.
        shadowOf(list).performItemClick(2)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("es", shadowOf(screen).resultIntent.getStringExtra("ru.pepper.extra:selected_country_iso"))
    }

    @Test
    fun withoutExtrasTheScreenCloses() {
        assertTrue(Robolectric.buildActivity(CountrySelectionActivity::class.java).setup().get().isFinishing)
    }
}
