/*
 * Drives ThreadListViewModel against a ThreadsBackend started for each test, with
 * "threadsbackend.page" set to 2 so the seeded threads 101 to 105 come in pages of two. The view
 * model is built with "new" or "hot" order. It counts as signed in only while
 * "account_preferences" holds an "access_token", and it reports one-off events through actions,
 * which the tests read as its last value. Results arrive asynchronously, so settled and await
 * alternate idling the Robolectric main looper with short real sleeps until a state or condition
 * is reached. Both fail after ten seconds.
 */
package threadlist

import android.app.Application
import android.content.Context
import android.os.Looper
import com.pelnono.network.repository.AccountRepository
import com.pelnono.network.repository.ThreadRepository
import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import com.pelnono.presentation.thread.BookmarkButtonRef
import com.pelnono.presentation.thread.BookmarkRef2
import com.pelnono.presentation.thread.HideListBannerButtonRef
import com.pelnono.presentation.thread.HidePinnedThreadButtonRef
import com.pelnono.presentation.thread.PositiveVoteButtonRef
import com.pelnono.presentation.thread.RunOnceOnResumeObserver
import com.pelnono.presentation.thread.ThreadClickedRef
import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import com.pelnono.presentation.thread.hottest.TimeFrame
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import threadsbackend.ThreadsBackend
import ul.NumberFormatter
import yi.UserFlagsProvider
import java.util.Locale

/** The thread lists' view model against the backend stand-in, pages of two threads. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ThreadListViewModelTest {

    private lateinit var backend: ThreadsBackend
    private lateinit var context: Context

    @Before
    fun startBackend() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        System.setProperty("threadsbackend.page", "2")
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
        System.clearProperty("threadsbackend.page")
    }

    private fun viewModel(order: String, timeFrame: TimeFrame = TimeFrame.OVERALL) = ThreadListViewModel(
        ThreadRepository(context), { context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).contains("access_token") },
        object : UserFlagsProvider {
            override fun flagsFor(userId: Long) = 0
        },
        order, timeFrame, numberFormatter = NumberFormatter(Locale.US),
    ).also { it.actions.observeForever { } }

    /** Runs the main looper until the list is no longer loading. */
    private fun ThreadListViewModel.settled(): ThreadListState {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = state.value
            // Content still fetching its next page counts as loading, so after a footer request
            // this also waits for that page; a null state throws at the !!.
            if (state !is ThreadListState.Loading && !(state is ThreadListState.Content && state.isLoadingMore)) return state!!
            Thread.sleep(10)
        }
        throw AssertionError("still loading")
    }

    /** Runs the main looper until [condition] holds. */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The cast makes a settled Empty or Error state throw ClassCastException, so tests expecting
     * those call settled directly.
     */
    private fun ThreadListViewModel.content() = settled() as ThreadListState.Content

    private fun logIn() = runBlocking {
        // Logs in as the seeded account. commit writes synchronously, so the token is already in
        // preferences when the next view model checks.
        val logIn = AccountRepository(context).logIn("anna@threads.test", "anna-secret")
        context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit()
            .putString("access_token", logIn.token.token)
            .putString("access_token_secret", logIn.token.tokenSecret)
            .commit()
    }

    @Test
    fun newestPagesOnAsTheLastRowShows() {
        val viewModel = viewModel("new")
        viewModel.loadThreads(TimeFrame.OVERALL, forceReload = true)
        val first = viewModel.content()
        // Newest first: 105 and 104 fill the first page of two, and 104 is also the pinned row.
        assertEquals(listOf(105L, 104L), first.threads.map { it.id })
        assertEquals(listOf(104L), first.pinned.map { it.id })
        assertTrue(first.hasMore)

        // Showing a row that is not the last one does not page, so the list stays at two.
        viewModel.onThreadShown(first.threads[0].dataHolder)
        assertEquals(2, viewModel.content().threads.size)
        viewModel.onThreadShown(first.threads[1].dataHolder)
        viewModel.onThreadShown(first.threads[1].dataHolder)
        viewModel.content()
        viewModel.showThreadListFromFooter()
        val all = viewModel.content()
        // Five threads in pages of two make three pages, 105-104, 103-102 and 101, so once the
        // footer's load settles all five are present and hasMore is false.
        assertEquals(listOf(105L, 104L, 103L, 102L, 101L), all.threads.map { it.id })
        assertTrue(!all.hasMore)
    }

    @Test
    fun hottestFollowsItsTimeFrame() {
        val viewModel = viewModel("hot")
        viewModel.loadThreads(TimeFrame.WEEK, forceReload = false)
        // Hot threads of the last week are 101 and 103, in that order.
        assertEquals(listOf(101L, 103L), viewModel.content().threads.map { it.id })

        // No hot deal in the last day: the list is empty.
        viewModel.loadThreads(TimeFrame.DAY, forceReload = false)
        // forceReload false still reloads when the time frame changes, and the view model keeps
        // DAY as its time frame.
        assertEquals(ThreadListState.Empty, viewModel.settled())
        assertEquals(TimeFrame.DAY, viewModel.timeFrame)
    }

    @Test
    fun failedFirstAndNextPages() {
        val viewModel = viewModel("new")
        viewModel.loadThreads(TimeFrame.OVERALL, forceReload = true)
        val first = viewModel.content()
        backend.stop()

        viewModel.showThreadListFromFooter()
        val failed = viewModel.content()
        // A failed next page keeps the rows already shown and only flags the page; a failed forced
        // reload then turns the whole state into Error.
        assertTrue(failed.pageFailed)
        assertEquals(first.threads, failed.threads)

        viewModel.loadThreads(TimeFrame.OVERALL, forceReload = true)
        assertTrue(viewModel.settled() is ThreadListState.Error)
    }

    @Test
    fun votingAndBookmarkingAskSignedOutUsersToLogIn() {
        val viewModel = viewModel("hot")
        viewModel.loadThreads(TimeFrame.OVERALL, forceReload = true)
        val deal = viewModel.content().threads.first { it is ThreadDisplayModel.Deal } as ThreadDisplayModel.Deal.Base
        // No token is stored in this test, so the vote is not sent and LogIn is posted instead.
        PositiveVoteButtonRef(viewModel).invoke(deal.dataHolder)
        assertEquals(ThreadListAction.LogIn, viewModel.actions.value)
        // Replacing the last action first means the next LogIn check can only pass if the bookmark
        // itself asked for it.
        viewModel.actions.send(ThreadListAction.RequestLatestPage)
        BookmarkButtonRef(viewModel).invoke(deal.dataHolder)
        assertEquals(ThreadListAction.LogIn, viewModel.actions.value)
    }

    @Test
    fun voteTurnsTheUsersVoteAndBookmarkToggles() {
        logIn()
        // Set after startBackend but before loading, so the first page holds all five threads and
        // row finds 101, 102 and 103 without paging; with pages of two only 105 and 104 would be
        // there.
        System.setProperty("threadsbackend.page", "5")
        val viewModel = viewModel("new")
        viewModel.loadThreads(TimeFrame.OVERALL, forceReload = true)
        // Looks the row up in a freshly settled state on every call, so await sees the changes a
        // vote or bookmark makes; first throws if the id is absent.
        fun row(id: Long) = viewModel.content().threads.first { it.id == id }

        PositiveVoteButtonRef(viewModel).invoke(row(102).dataHolder)
        // The up vote shows as a temperature of 65 on the row and a previous vote of 1 in its data
        // holder.
        await { (row(102) as ThreadDisplayModel.Deal.Base).temperature == 65 }
        assertEquals(1, (row(102).dataHolder as ThreadDisplayModel.Deal.Base.DataHolder).previousVote)

        // Anna voted 101 up before: the same vote again is refused and reported.
        PositiveVoteButtonRef(viewModel).invoke(row(101).dataHolder)
        await { viewModel.actions.value is ThreadListAction.Error }

        // BookmarkRef2 takes a voucher's data holder, so row 103 must be a voucher or the cast
        // throws; each call flips saved, first on and then off.
        BookmarkRef2(viewModel).invoke(row(103).dataHolder as ThreadDisplayModel.Voucher.Base.DataHolder)
        await { (row(103).dataHolder as ThreadDisplayModel.SavableDataHolder).saved }
        BookmarkRef2(viewModel).invoke(row(103).dataHolder as ThreadDisplayModel.Voucher.Base.DataHolder)
        await { !(row(103).dataHolder as ThreadDisplayModel.SavableDataHolder).saved }
    }

    @Test
    fun pinnedThreadStaysHiddenAndBannerHides() {
        val viewModel = viewModel("new")
        viewModel.loadThreads(TimeFrame.OVERALL, forceReload = true)
        val content = viewModel.content()
        // Only a pinned row can be hidden.
        HidePinnedThreadButtonRef(viewModel).invoke(content.threads[0].dataHolder)
        HidePinnedThreadButtonRef(viewModel).invoke(content.pinned[0].dataHolder)
        // Hiding the pinned 104 empties pinned, and the forced reload below keeps it hidden while
        // the page still holds two rows.
        assertEquals(emptyList<ThreadDisplayModel>(), viewModel.content().pinned)
        viewModel.loadThreads(TimeFrame.OVERALL, forceReload = true)
        assertEquals(emptyList<ThreadDisplayModel>(), viewModel.content().pinned)
        assertEquals(2, viewModel.content().threads.size)

        // single throws unless exactly one banner is shown, and the cast requires a Regular one.
        val banner = viewModel.content().banners.single() as ListBannerDisplayModel.Regular
        assertTrue(banner.canBeHidden)
        HideListBannerButtonRef(viewModel).invoke(banner.dataHolder)
        await { viewModel.content().banners.isEmpty() }
    }

    @Test
    fun tappingARowOpensItsThread() {
        val viewModel = viewModel("hot")
        viewModel.loadThreads(TimeFrame.OVERALL, forceReload = true)
        ThreadClickedRef(viewModel).invoke(viewModel.content().threads[1].dataHolder)
        // In hot order the second row is 103, so that thread is opened by its id.
        assertEquals(ThreadListAction.OpenThread(103), viewModel.actions.value)
    }

    @Test
    fun firstResumeLoadsTheListAndLetsGo() {
        val viewModel = viewModel("hot", TimeFrame.WEEK)
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks of LifecycleRegistry.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.addObserver(RunOnceOnResumeObserver(owner, viewModel))
        // Reaching RESUMED runs the observer. It loads with the view model's WEEK time frame,
        // giving 101 and 103, and then removes itself, leaving no observers.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf(101L, 103L), viewModel.content().threads.map { it.id })
        assertEquals(0, owner.lifecycle.observerCount)
    }
}
