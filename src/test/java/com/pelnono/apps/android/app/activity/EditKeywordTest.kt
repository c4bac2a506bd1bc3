/*
 * Drives the keyword alert editor through a create and a delete, against a ThreadsBackend reached
 * through the threads.api.url property. Setup posts a session for a backend user, pulls the token
 * out of the raw reply with a regex, and stores it as access_token in account_preferences. The
 * request helper also checks server state: after each screen finishes, the alert list is fetched
 * and matched as text. The second screen is opened with the hash from the first save, so the two
 * halves must run in this order.
 */
package com.pelnono.apps.android.app.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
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
import params.ParameterMap
import ru.pepper.R
import session.ApiSession
import threadsbackend.ThreadsBackend

/** Adding and removing a keyword alert as anna against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class EditKeywordTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    private fun request(method: String, path: String, parameters: ParameterMap = ParameterMap()): String {
        var reply = ""
        // The call runs on a new thread that is joined at once, so the helper blocks and returns
        // the reply as a plain string.
        Thread { reply = ApiSession.getInstance(app).request(method, path, parameters, false) }.apply { start() }.join()
        return reply
    }

    @Before
    fun signIn() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        val reply = request("POST", "session", ParameterMap().add("email", "anna").add("password", "anna-secret"))
        val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
        // commit writes synchronously, so the token is stored before any screen is built.
        app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    private fun waitForFinish(screen: EditKeywordActivity) {
        val end = System.currentTimeMillis() + 10_000
        // Pumps the main looper until the screen finishes or ten seconds pass; the assertion after
        // the loop turns a timeout into a failure.
        while (!screen.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aKeywordAlertIsAddedThenRemoved() {
        val create = Robolectric.buildActivity(EditKeywordActivity::class.java).setup().get()
        assertEquals(View.GONE, create.findViewById<View>(R.id.edit_keyword_delete).visibility)
        val keyword = create.findViewById<EditText>(R.id.edit_keyword_keyword)
        create.saveButton.performClick()
        // Saving with an empty keyword is stopped on the screen, with an error on the keyword
        // field.
        assertEquals(app.getString(R.string.edit_keyword_empty), keyword.error.toString())

        keyword.setText("switch")
        create.findViewById<EditText>(R.id.edit_keyword_temperature).setText("100")
        create.findViewById<CheckBox>(R.id.edit_keyword_instant_email).isChecked = true
        create.saveButton.performClick()
        waitForFinish(create)
        assertEquals(4, shadowOf(create).resultCode)
        val saved = request("GET", "keyword-alerts")
        // The match is on exact JSON text, so it depends on key order and on the reply having no
        // spaces; the reply itself is the failure message.
        assertTrue(saved, saved.contains("\"keyword\":\"switch\",\"temperature\":100,\"instant_email\":true"))
        // The first keyword_hash in the list is passed to the edit screen as the alert to delete.
        val hash = Regex("\"keyword_hash\":\"([^\"]+)\"").find(saved)!!.groupValues[1]

        val intent = Intent(app, EditKeywordActivity::class.java)
            .putExtra("ru.pepper.extra:keyword_hash", hash).putExtra("ru.pepper.extra:keyword", "switch")
            .putExtra("ru.pepper.extra:temperature", 100).putExtra("ru.pepper.extra:instant_email", true)
        val edit = Robolectric.buildActivity(EditKeywordActivity::class.java, intent).setup().get()
        assertEquals("switch", edit.findViewById<EditText>(R.id.edit_keyword_keyword).text.toString())
        edit.deleteButton.performClick()
        waitForFinish(edit)
        assertEquals(5, shadowOf(edit).resultCode)
        // An empty data array shows the delete removed the alert.
        assertTrue(request("GET", "keyword-alerts").contains("\"data\":[]"))
    }
}
