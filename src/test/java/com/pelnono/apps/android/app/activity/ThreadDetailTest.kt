/*
 * Tests the thread screens against a local backend that serves fixed threads by id. Most tests
 * build the deal screen from the intent DiscussionThreadActivity.createIntent makes, redirected to
 * DealThreadActivity. They wait until its comment list has rows, which marks the thread as loaded,
 * then tap views and inspect the intents the activity started through its shadow.
 * nextStartedActivity pops started intents in start order, so a test that checks several starts
 * reads them one after another. The voting test stores a session token first through signIn.
 */
package com.pelnono.apps.android.app.activity

import android.app.DatePickerDialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.style.ClickableSpan
import android.view.View
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import android.text.Spanned
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.PepperApplication
import com.pelnono.apps.android.content.broadcastreceiver.ShareThreadBroadcastReceiver
import com.pelnono.apps.android.text.style.PepperImageURLSpan
import com.pelnono.network.repository.ThreadRepository
import com.pelnono.presentation.image.FullscreenImageListActivity
import com.pelnono.presentation.report.ReportActivity
import com.pelnono.presentation.report.ThreadOriginParcelable
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import params.ParameterMap
import session.ApiSession
import com.pelnono.apps.android.text.style.PepperURLSpan
import com.pelnono.calltoactions.PepperCallToActionsButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.UserPrivacyChoices
import ru.pepper.R
import vf.UriLoader
import threadsbackend.ThreadsBackend

/** A thread's screen against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class ThreadDetailTest {

    private lateinit var backend: ThreadsBackend

    @Before
    fun startBackend() {
        backend = ThreadsBackend.start(0)
        // Set before any screen is built, so every request a test makes goes to this backend.
        System.setProperty("threads.api.url", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    /**
     * Checks the loaded content. It then checks that the comment button asks for a result, passing
     * the thread id and type id 1 to the comment form.
     */
    @Test
    fun dealThreadShowsItsDescriptionAndComments() {
        // createIntent builds the thread intent, and setClass swaps only its target and keeps its
        // extras, so the deal screen gets the same thread id.
        val intent = DiscussionThreadActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, 101L, -1L, false, false)
            .setClass(RuntimeEnvironment.getApplication(), DealThreadActivity::class.java)
        val screen = Robolectric.buildActivity(DealThreadActivity::class.java, intent).setup().get()
        val comments = screen.findViewById<LinearLayout>(R.id.thread_detail_comments)
        // Comment rows appear once the thread has loaded, so waiting for them also waits for the
        // title and description.
        awaitChildren(comments)
        assertEquals("Noise cancelling headphones at a record low",
            screen.findViewById<TextView>(R.id.thread_detail_title).text.toString())
        assertEquals("Down from 249 to 149 with free delivery.",
            screen.findViewById<TextView>(R.id.thread_detail_description).text.toString().trim())
        // The first row ends with the comment body; other text of the row comes before it.
        assertTrue((comments.getChildAt(0) as TextView).text.endsWith("Bought one last week, very good."))

        screen.findViewById<Button>(R.id.thread_detail_post_comment).performClick()
        val comment = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PostCommentActivity.REQUEST_CODE, comment.requestCode)
        assertEquals(101L, comment.intent.getLongExtra(PostCommentActivity.EXTRA_THREAD_ID, -1L))
        assertEquals(1L, comment.intent.getLongExtra(PostCommentActivity.EXTRA_TYPE_THREAD_ID, -1L))
    }

    @Test
    fun aVoucherRevealsItsCodeAndOpensTheDealLink() {
        val intent = DiscussionThreadActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, 103L, -1L, false, false)
            .setClass(RuntimeEnvironment.getApplication(), DealThreadActivity::class.java)
        val screen = Robolectric.buildActivity(DealThreadActivity::class.java, intent).setup().get()
        val reveal = screen.findViewById<Button>(R.id.thread_detail_reveal_code)
        awaitChildren(screen.findViewById(R.id.thread_detail_comments))
        val code = screen.findViewById<TextView>(R.id.thread_detail_voucher_code)
        // Before the tap, the code is hidden and the button shown; textUnchecked reads the
        // call-to-action button's own label.
        assertTrue(reveal.isShown && !code.isShown)
        assertEquals("REVEAL THE CODE", (reveal as PepperCallToActionsButton).textUnchecked)
        reveal.performClick()
        // One tap swaps which of the two views is shown.
        assertTrue(code.isShown && !reveal.isShown)
        assertEquals("CITY15", code.text.toString())

        screen.findViewById<Button>(R.id.thread_detail_open_deal).performClick()
        val deal = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, deal.action)
        // The open-deal button hands the deal link to any app through ACTION_VIEW rather than
        // opening a screen of this app.
        assertEquals("https://sky-trips.threads.test/city-breaks", deal.dataString)
    }

    @Test
    fun aThreadLinkOpensTheScreenOfItsType() {
        UserPrivacyChoices(RuntimeEnvironment.getApplication()).settle()
        val intent = Intent(RuntimeEnvironment.getApplication(), DispatchActivity::class.java)
            .setData(UriLoader.siteUri("/threads/104"))
        val dispatch = shadowOf(Robolectric.buildActivity(DispatchActivity::class.java, intent).setup().get())
        val end = System.currentTimeMillis() + 10_000
        // The dispatch screen starts the next screen only after an asynchronous step, so this loop
        // waits for it. peekNextStartedActivity leaves the intent queued, so nextStartedActivity
        // below still returns it.
        while (dispatch.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val next = dispatch.nextStartedActivity
        // Thread 104 opens the discussion screen, carrying its id under the thread id extra.
        assertEquals(DiscussionThreadActivity::class.java.name, next.component?.className)
        assertEquals(104L, next.getLongExtra("ru.pepper.extra:thread_id", -1L))
    }

    @Test
    fun aLinkInTheDescriptionOpensThroughTheApp() {
        val intent = DiscussionThreadActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, 102L, -1L, false, false)
            .setClass(RuntimeEnvironment.getApplication(), DealThreadActivity::class.java)
        val screen = Robolectric.buildActivity(DealThreadActivity::class.java, intent).setup().get()
        awaitChildren(screen.findViewById(R.id.thread_detail_comments))
        val description = screen.findViewById<TextView>(R.id.thread_detail_description)
        val text = description.text as Spanned
        // single() also requires the description to hold exactly one link span. Clicking it must
        // route the link through DispatchActivity rather than straight to a browser.
        text.getSpans(0, text.length, PepperURLSpan::class.java).single().onClick(description)
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(DispatchActivity::class.java.name, link.component?.className)
        assertEquals("https://www.deals.example/threads/104", link.dataString)
    }

    @Test
    fun commentLikersAreListedByName() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentLikersActivity::class.java)
            .putExtra("ru.pepper.extra:comment_id", 1001L)
        val screen = Robolectric.buildActivity(CommentLikersActivity::class.java, intent).setup().get()
        val likers = screen.findViewById<LinearLayout>(R.id.comment_likers_list)
        awaitChildren(likers)
        // Rows are read in list order, so the check also fixes the order in which the names are
        // shown.
        assertEquals(listOf("anna", "boris"), (0 until likers.childCount).map { (likers.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun additionalInfoLikersAreListedByName() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AdditionalInfoLikersActivity::class.java)
            .putExtra("ru.pepper.extra:thread_info_id", 101L).putExtra("ru.pepper.extra:additional_info_id", 3001L)
        val screen = Robolectric.buildActivity(AdditionalInfoLikersActivity::class.java, intent).setup().get()
        // Both likers screens fill the same list id, so the same reading works for both.
        val likers = screen.findViewById<LinearLayout>(R.id.comment_likers_list)
        awaitChildren(likers)
        assertEquals(listOf("anna", "clara"), (0 until likers.childCount).map { (likers.getChildAt(it) as TextView).text.toString() })
    }

    /**
     * Logs in with a raw POST on a worker thread and joins it. The regex takes the first "token"
     * string in the reply, and !! fails the test when there is none. The token is stored under
     * access_token, where the screens read the session.
     */
    private fun signIn() = Thread {
        val app = RuntimeEnvironment.getApplication()
        val reply = ApiSession.getInstance(app).request("POST", "session",
            ParameterMap().add("email", "anna@threads.test").add("password", "anna-secret"), false)
        val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
        app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
    }.apply { start() }.join()

    /**
     * Unlike the early tests, it calls visible(), which attaches the window so views are laid out
     * with real sizes. It then waits for comments as the sign that the thread has loaded.
     */
    private fun openDeal(threadId: Long): DealThreadActivity {
        val intent = DiscussionThreadActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, threadId, -1L, false, false)
            .setClass(RuntimeEnvironment.getApplication(), DealThreadActivity::class.java)
        return Robolectric.buildActivity(DealThreadActivity::class.java, intent).setup().visible().get()
            .also { awaitChildren(it.findViewById(R.id.thread_detail_comments)) }
    }

    /**
     * Like awaitChildren, it returns silently on timeout, leaving the failure to the next
     * assertion.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aSignedInReaderVotesAndSavesTheThread() {
        signIn()
        val screen = openDeal(102L)
        val meta = screen.findViewById<TextView>(R.id.thread_detail_meta)
        // The meta line starts with the thread's temperature followed by a degree sign.
        assertTrue(meta.text.startsWith("45°"))
        screen.findViewById<Button>(R.id.thread_detail_vote_up).performClick()
        // Any change to the leading temperature means the vote reply has been applied.
        await { !meta.text.startsWith("45°") }
        val save = screen.findViewById<Button>(R.id.thread_detail_save)
        assertEquals("Save", save.text.toString())
        save.performClick()
        await { save.text.toString() == "Saved" }
        lateinit var stored: com.pelnono.network.apirepresentation.ThreadFullApiRepresentation
        // The thread is read back on a worker thread, and join makes the value assigned to stored
        // visible to the test thread.
        Thread { stored = runBlocking { ThreadRepository(RuntimeEnvironment.getApplication()).thread(102L) } }.apply { start() }.join()
        assertEquals(true, stored.saved)
        // previousVote 1 records the up-vote, and the meta line must show the temperature the
        // backend now holds.
        assertEquals(1, stored.previousVote)
        assertTrue(meta.text.startsWith("${stored.temperatureRating}°"))
    }

    /**
     * NATIVE graphics mode renders for real, so the drawn bitmap holds actual pixels to inspect.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOpenDealButtonDrawsItsLabel() {
        val screen = openDeal(101L)
        val button = screen.findViewById<View>(R.id.thread_detail_open_deal)
        val window = screen.window.decorView
        // The whole window is drawn at its laid-out size, which is non-zero only because openDeal
        // made the activity visible.
        val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(picture))
        // Window coordinates of the button are pixel coordinates in the bitmap, since the bitmap
        // is the decor view's own drawing.
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        // The label (and its icon) are drawn white on the button's colour.
        assertTrue((at[0] until at[0] + button.width).any { x ->
            (at[1] until at[1] + button.height).any { y -> picture.getPixel(x, y) == Color.WHITE } })
    }

    @Test
    fun theThreadIsSharedRemindedAndReported() {
        val screen = openDeal(102L)
        screen.findViewById<Button>(R.id.thread_detail_share).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://threads.test/threads/102", sent.getStringExtra(Intent.EXTRA_TEXT))
        // The chooser tells the app picked to the receiver that posts the share.
        val callback = PendingIntent.getBroadcast(screen, 102, Intent(screen, ShareThreadBroadcastReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
        // FLAG_NO_CREATE returns only a pending intent that already exists, so finding one for
        // request code 102 and the share receiver shows the screen registered it. Its saved intent
        // carries the thread id.
        assertEquals(102L, shadowOf(callback).savedIntent.getLongExtra("ru.pepper:extra:thread_id", -1L))

        screen.findViewById<Button>(R.id.thread_detail_remind).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from 0 here, as in Calendar, so 0 is the first month.
        picker.updateDate(2030, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The reminder is looked up by thread id in the app's reminder service and must carry the
        // thread's title.
        val reminder = PepperApplication.appComponent.reminderService().find(102L)!!
        assertEquals("USB-C charger 65W", reminder.threadTitle)
        // The reminder is set for 9:00 local time on the picked day; dividing both values by 1000
        // compares whole seconds and ignores milliseconds.
        assertEquals(java.util.GregorianCalendar(2030, 0, 15, 9, 0).timeInMillis / 1000, reminder.date / 1000)

        screen.findViewById<Button>(R.id.thread_detail_report).performClick()
        val report = shadowOf(screen).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component?.className)
        // The report screen receives where the report comes from as a parcelable carrying the
        // thread id.
        assertEquals(102L, (report.getParcelableExtra<ThreadOriginParcelable>("state:report_origin"))!!.threadId)
    }

    @Test
    fun theDescriptionsImageAnAdditionalInfoAndTheGroupsOpenTheirScreens() {
        val screen = openDeal(102L)
        val description = screen.findViewById<TextView>(R.id.thread_detail_description)
        val text = description.text as Spanned
        // The image span opens the fullscreen viewer with the image's address as an extra.
        text.getSpans(0, text.length, PepperImageURLSpan::class.java).single().onClick(description)
        val image = shadowOf(screen).nextStartedActivity
        assertEquals(FullscreenImageListActivity::class.java.name, image.component?.className)
        assertEquals("https://threads.test/images/charger.png", image.getStringExtra("com.pelnono.presentation.extra:image_url"))

        val deal = openDeal(101L)
        val additions = deal.findViewById<TextView>(R.id.thread_detail_additions)
        (additions.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(additions) }
        val likers = shadowOf(deal).nextStartedActivity
        assertEquals(AdditionalInfoLikersActivity::class.java.name, likers.component?.className)
        // The additional info's span opens its likers screen with id 3001, the same id the likers
        // test loads.
        assertEquals(3001L, likers.getLongExtra("ru.pepper.extra:additional_info_id", -1L))

        // Its group and its event open through the app's links.
        val groups = deal.findViewById<TextView>(R.id.thread_detail_groups)
        assertEquals("Electronics · Black Friday", groups.text.toString())
        val links = (groups.text as Spanned).let { it.getSpans(0, it.length, PepperURLSpan::class.java) }
        // Each click starts one activity. Mapping over the links pops those intents in start
        // order, and the set comparison ignores that order.
        links.forEach { it.onClick(groups) }
        assertEquals(setOf("https://www.deals.example/groups/1", "https://www.deals.example/events/1"),
            links.map { shadowOf(deal).nextStartedActivity.dataString }.toSet())
    }

    /** Runs the main looper until the list has rows. */
    private fun awaitChildren(list: LinearLayout) {
        // Pumps the looper and sleeps 10 ms per round for up to ten seconds, then returns without
        // failing; callers rely on their next assertion to report a thread that never loaded.
        val end = System.currentTimeMillis() + 10_000
        while (list.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * With -1 as the thread id the screen has no thread to show, and it must finish itself during
     * setup.
     */
    @Test
    fun screenWithoutThreadCloses() {
        val intent = FeedbackThreadActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, -1L, -1L, false, false)
        assertTrue(Robolectric.buildActivity(FeedbackThreadActivity::class.java, intent).setup().get().isFinishing)
    }
}
