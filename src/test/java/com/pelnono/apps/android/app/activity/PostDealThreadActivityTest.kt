/*
 * Fills in and submits the deal and voucher form. It checks what the backend stores, which errors
 * each field shows, and how an added picture enters and leaves the form. Setup logs a user in
 * through AccountRepository, stores the token as access_token in account_preferences, and takes
 * the backend address from the threads.api.url property. open builds the form for a type id with
 * optional pre-filled fields, and waits until the group spinner holds two entries before any field
 * is touched. Screens that the form starts for a result, such as country selection and the picture
 * picker, are answered by hand with receiveResult. settle pumps the main looper until a condition
 * holds, or fails after ten seconds.
 */
package com.pelnono.apps.android.app.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.LinearLayout
import android.widget.Spinner
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.network.repository.AccountRepository
import com.pelnono.network.repository.ThreadRepository
import com.pelnono.presentation.model.ThreadSubmissionUserPreFilledFields
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pepper.R
import threadsbackend.ThreadsBackend

/** Posting a deal or a voucher through its form, against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class PostDealThreadActivityTest {

    private lateinit var backend: ThreadsBackend
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        // The login runs through runBlocking on the test thread itself.
        val token = runBlocking { AccountRepository(context).logIn("anna@threads.test", "anna-secret") }.token.token
        context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    @Test
    fun thePostedDealIsListedWithItsPreFilledLink() {
        // The link comes only from the pre-filled Deal fields and is never typed, yet it is
        // expected on the stored thread.
        val form = open(1L, ThreadSubmissionUserPreFilledFields.Deal("https://shop.test/tv"))
        assertEquals(form.getString(R.string.activity_title_post_deal_thread), form.title)
        form.field(R.id.post_thread_title).setText("OLED TV at its lowest price")
        form.field(R.id.post_thread_description).setText("Seen at the city shop")
        form.field(R.id.post_deal_price).setText("899.5")
        // The country it is dispatched from is picked on the country screen.
        val country = form.findViewById<Button>(R.id.post_deal_dispatched_from)
        country.performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        // The country screen is built from the intent that the form started for a result, since
        // Robolectric only records that intent.
        val countries = Robolectric.buildActivity(CountrySelectionActivity::class.java, pick.intent).setup().get()
        val list = countries.findViewById<ListView>(R.id.country_selection_list)
        settle { list.adapter != null }
        // The item at position 2 is picked; the form then labels it by code and the stored thread
        // names it in full, as the assertions below show.
        shadowOf(list).performItemClick(2)
        // The result code and intent of the picking screen are fed back to the form as its
        // activity result, which updates the button text.
        shadowOf(form).receiveResult(pick.intent, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        assertEquals("Dispatched from: ES", country.text.toString())
        form.findViewById<android.view.View>(R.id.post_thread_submit).performClick()
        settle { form.isFinishing }

        // The newest thread of type 1 is taken to be the one just posted.
        val newest = runBlocking { ThreadRepository(context).threads("new", typeId = 1) }.threads.first()
        assertEquals("OLED TV at its lowest price", newest.title)
        assertEquals("https://shop.test/tv", newest.linkUri)
        assertEquals(899.5, newest.price!!, 0.0)
        // The country is checked on the thread fetched again by its id.
        assertEquals("Spain", runBlocking { ThreadRepository(context).thread(newest.id) }.dispatchedFrom?.name)
    }

    @Test
    fun emptyAndRefusedFieldsShowTheirErrors() {
        val form = open(2L, null)
        val title = form.field(R.id.post_thread_title)
        val code = form.field(R.id.post_deal_code)
        val link = form.field(R.id.post_deal_url)
        val submit = form.findViewById<android.view.View>(R.id.post_thread_submit)
        // A voucher needs its code as well as a title and a description.
        submit.performClick()
        val required = form.getString(R.string.post_thread_field_required)
        // The three required messages are checked with no wait, so they are set on the click
        // itself.
        assertEquals(listOf(required, required, required), listOf(title.error, form.field(R.id.post_thread_description).error, code.error))

        title.setText("TV")
        form.field(R.id.post_thread_description).setText("Ten off every TV")
        code.setText("TEN")
        link.setText("shop dot test")
        submit.performClick()
        // The wait ends only once the title error is a message other than the required one.
        settle { title.error != null && title.error != required }
        // A two-letter title fails the 4 to 140 character length rule.
        assertEquals("The title needs 4 to 140 characters", title.error)

        title.setText("Ten off every TV")
        submit.performClick()
        settle { link.error != null }
        // With the title fixed, the link that is not a web address is refused next, and the form
        // stays open.
        assertEquals("This is not a web address", link.error)
        assertFalse(form.isFinishing)
    }

    @Test
    fun aPickedPictureJoinsTheFormUntilItIsRemoved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val form = open(1L, null)
        val images = form.findViewById<LinearLayout>(R.id.post_deal_images)
        images.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The gallery option of the bottom sheet starts an ACTION_GET_CONTENT picker for a result.
        form.supportFragmentManager.findFragmentByTag("AddPictureBottomSheetDialogFragment")!!
            .requireView().findViewById<View>(R.id.add_picture_gallery).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = Uri.parse("content://pictures/tv.png")
        // A real 3 by 2 PNG is encoded in memory and served for the content URI, so the form can
        // open and decode the picked picture.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(context.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(png.toByteArray()) }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        // A second child appears once the picture has been added.
        settle { images.childCount == 2 }

        // The first child now opens the image manager, as the title change shows, and its remove
        // button drops the picture.
        images.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(form.getString(R.string.post_deal_manage_image_title), form.title)
        form.findViewById<View>(R.id.gallery_image_remove).performClick()
        // Waits until the fragment in R.id.content is a PostDealThreadFragment again, after which
        // the form title comes back.
        settle { form.supportFragmentManager.findFragmentById(R.id.content) is ff.PostDealThreadFragment }
        assertEquals(form.getString(R.string.activity_title_post_deal_thread), form.title)
        shadowOf(Looper.getMainLooper()).idle()
        // The images row is looked up again after returning to the form; only one child is left
        // once the picture is gone.
        assertEquals(1, form.findViewById<LinearLayout>(R.id.post_deal_images).childCount)
    }

    private fun open(typeId: Long, preFilled: ThreadSubmissionUserPreFilledFields?): PostDealThreadActivity {
        val intent = PostDealThreadActivity.createIntent(context, typeId, preFilled)
        val form = Robolectric.buildActivity(PostDealThreadActivity::class.java, intent).setup().get()
        settle { form.findViewById<Spinner>(R.id.post_thread_group).count == 2 }
        return form
    }

    private fun PostDealThreadActivity.field(id: Int) = findViewById<EditText>(id)

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked after each looper pass, and the loop throws after ten
            // seconds instead of returning silently.
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not settled")
    }
}
