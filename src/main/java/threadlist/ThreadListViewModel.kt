/*
 * Pages threads for one list from ThreadRepository and keeps the pinned rows, loaded rows, banners
 * and next-page cursor in fields. Every change goes through publish, which rebuilds the state
 * LiveData from those fields. loadThreads replaces everything with the first page, and
 * showThreadListFromFooter appends the next page using nextCursor. Vote, bookmark and hide calls
 * patch single rows. The loading job allows one page load at a time. State and action writes set
 * LiveData.value, so callers are on the main thread, and coroutines launched in viewModelScope
 * resume there.
 */
package threadlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnono.network.apirepresentation.toData
import com.pelnono.network.repository.ThreadRepository
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import com.pelnono.presentation.thread.adapter.displaymodel.ThreadDisplayModel
import com.pelnono.presentation.thread.hottest.TimeFrame
import com.pelnono.presentation.thread.sponsored.SponsoredItemDisplayModel
import coroutines.DispatcherPool
import gi.ListBannerData
import gn.CountdownDate
import gn.ImageUrl
import gn.Text
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mh.TimeProvider
import ul.NumberFormatter
import yi.UserFlagsProvider

/**
 * One list of threads ([order] "hot" or "new") paged from the API, with its pinned threads and
 * banners. Rows hand their data holders back to the on...Clicked methods; what the screen must do
 * comes out of [actions], what it shows out of [state].
 */
class ThreadListViewModel(
    private val repository: ThreadRepository,
    private val isLoggedIn: () -> Boolean,
    private val userFlagsProvider: UserFlagsProvider,
    val order: String,
    timeFrame: TimeFrame,
    val dispatchers: DispatcherPool = DispatcherPool(),
    private val numberFormatter: NumberFormatter = NumberFormatter(),
    private val timeProvider: TimeProvider = TimeProvider(),
    /** What the list is narrowed to: a thread type, a group, the words of a search. */
    val typeId: Long? = null,
    val groupId: Long? = null,
    val query: String? = null,
    /** One of the user's own lists ("saved", "keyword_alerts"). */
    val listing: String? = null,
    /** The criteria the list was made from (an exploration's page compares them with its defaults). */
    val criteria: Criteria = Criteria(),
) : ViewModel() {

    /**
     * Starts as Loading, so the first loadThreads call passes its early-return check even when the
     * time frame is unchanged.
     */
    val state = MutableLiveData<ThreadListState>(ThreadListState.Loading)
    val actions = ThreadListActions()

    /** The days the hottest list covers; the newest list ignores it. */
    var timeFrame: TimeFrame = timeFrame
        /**
         * Written only by loadThreads, after its early-return check.
         */
        private set

    /**
     * These fields are the source of truth; state is only a snapshot of them taken by publish.
     */
    private var pinned = emptyList<ThreadDisplayModel>()
    private var threads = emptyList<ThreadDisplayModel>()
    private var banners = emptyList<ListBannerDisplayModel>()
    /**
     * Null means there is no further page: hasMore is false, and a footer load returns at once.
     */
    private var nextCursor: String? = null
    /**
     * Set when the latest next-page request failed. It stops onThreadShown from paging on, and
     * only a successful footer load or a successful first page clears it.
     */
    private var pageFailed = false
    /**
     * The running page load. A first-page load cancels it; a footer load returns instead of
     * starting while it is active.
     */
    private var loading: Job? = null

    /** Pinned threads hidden by the user stay hidden while the list lives. */
    private val hiddenPinnedIds = mutableSetOf<Long>()

    /**
     * Loads the first page for [timeframe]; an unchanged frame reloads only when [forceReload].
     */
    fun loadThreads(timeframe: TimeFrame, forceReload: Boolean) {
        // Example: with timeFrame WEEK and state Content, loadThreads(WEEK, false) returns.
        // loadThreads(DAY, false), or any call while state is still Loading, goes ahead.
        if (!forceReload && timeframe == timeFrame && state.value !is ThreadListState.Loading) return
        timeFrame = timeframe
        // Cancelling the previous load stops a late response, for an old frame or a next page,
        // from overwriting the new first page.
        loading?.cancel()
        state.value = ThreadListState.Loading
        loading = viewModelScope.launch {
            try {
                // days() is read after timeFrame was updated, so the request uses the new frame.
                val page = repository.threads(order, typeId, groupId, days(), query = query, listing = listing, isDiscussion = criteria.isDiscussion, eventId = criteria.eventId)
                // Pinned threads the user hid are filtered out again on every reload. A missing
                // additionalData yields no pinned threads and no banners.
                pinned = page.additionalData?.pinnedThreads.orEmpty()
                    .filter { it.id !in hiddenPinnedIds }
                    .map { ThreadDisplayModel.from(it.toData(numberFormatter, userFlagsProvider), true) }
                threads = page.threads.map { ThreadDisplayModel.from(it.toData(numberFormatter, userFlagsProvider), false) }
                // Banners whose kind has no display model are dropped by mapNotNull.
                banners = page.additionalData?.listBanners.orEmpty().toData(timeProvider).mapNotNull { it.toDisplayModel() }
                nextCursor = page.nextCursor
                pageFailed = false
                publish(isLoadingMore = false)
            } catch (e: Exception) {
                // Cancellation is rethrown, so a load that was replaced ends without publishing
                // Error.
                if (e is kotlinx.coroutines.CancellationException) throw e
                // Any other failure shows Error in place of the list. The fields keep their
                // earlier values.
                state.value = ThreadListState.Error(e)
            }
        }
    }

    /** The footer: loads the next page, or tries the failed one again. */
    fun showThreadListFromFooter() {
        // There is nothing to load once nextCursor is null, and no second request starts while any
        // page load, first or next, is active.
        val cursor = nextCursor ?: return
        if (loading?.isActive == true) return
        // Publishing before the request shows the footer spinner; with no threads loaded, this
        // publishes Empty instead.
        publish(isLoadingMore = true)
        loading = viewModelScope.launch {
            try {
                val page = repository.threads(order, typeId, groupId, days(), cursor, query, listing, criteria.isDiscussion, criteria.eventId)
                // New rows are appended. Pinned threads and banners come only from the first page
                // and stay unchanged.
                threads = threads + page.threads.map { ThreadDisplayModel.from(it.toData(numberFormatter, userFlagsProvider), false) }
                nextCursor = page.nextCursor
                pageFailed = false
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                // A failure keeps the rows and the cursor, so the same page can be requested
                // again.
                pageFailed = true
            }
            // Runs after both success and failure, to hide the spinner and report pageFailed; a
            // cancellation skips it because the rethrow leaves the coroutine.
            publish(isLoadingMore = false)
        }
    }

    /**
     * The last row coming into view pages on, unless that page just failed; rows come into view
     * while the list lays out, so the next page starts once the layout is done.
     */
    fun onThreadShown(dataHolder: ThreadDisplayModel.ThreadDataHolder) {
        // Example: if threads ends with id 42, showing row 42 pages on. Showing any other row, or
        // row 42 after a failed page, does nothing. Only the last entry of threads is compared,
        // never a pinned row.
        if (!pageFailed && threads.lastOrNull()?.dataHolder?.threadId == dataHolder.threadId) {
            // Dispatchers.Main dispatches rather than running inline, so the footer load and its
            // publish wait until the current layout pass returns. Repeated triggers are absorbed
            // by the active-job check.
            viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main) { showThreadListFromFooter() }
        }
    }

    fun onThreadClicked(dataHolder: ThreadDisplayModel.ThreadDataHolder) =
        actions.send(ThreadListAction.OpenThread(dataHolder.threadId))

    fun onCommentCountButtonClicked(dataHolder: ThreadDisplayModel.ThreadDataHolder) =
        actions.send(ThreadListAction.OpenComments(dataHolder.threadId))

    fun onGetDealButtonClicked(dataHolder: ThreadDisplayModel.Deal.Base.DataHolder) =
        actions.send(ThreadListAction.OpenUrl(dataHolder.dealUri))

    fun onPositiveVoteButtonClicked(dataHolder: ThreadDisplayModel.Deal.Base.DataHolder) = vote(dataHolder, 1)

    fun onNegativeVoteButtonClicked(dataHolder: ThreadDisplayModel.Deal.Base.DataHolder) = vote(dataHolder, -1)

    /** Signed-in users only; the row is replaced by the thread as the API returns it. */
    private fun vote(dataHolder: ThreadDisplayModel.Deal.Base.DataHolder, vote: Int) {
        // A signed-out user gets a LogIn action and no request is made.
        if (!isLoggedIn()) {
            actions.send(ThreadListAction.LogIn)
            return
        }
        viewModelScope.launch {
            try {
                val thread = repository.vote(dataHolder.threadId, vote)
                // vote is 1 or -1, depending on which button handler called. A failure surfaces as
                // an Error action and leaves the list unchanged.
                replace(ThreadDisplayModel.from(thread.toData(numberFormatter, userFlagsProvider), dataHolder.isPinned))
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                actions.send(ThreadListAction.Error(e))
            }
        }
    }

    /** Signed-in users only: saves the thread, or unsaves a saved one. */
    fun onBookmarkButtonClicked(dataHolder: ThreadDisplayModel.SavableDataHolder) {
        if (!isLoggedIn()) {
            actions.send(ThreadListAction.LogIn)
            return
        }
        viewModelScope.launch {
            try {
                // The requested saved state is the opposite of the row's saved flag.
                val thread = repository.save(dataHolder.threadId, !dataHolder.saved)
                replace(ThreadDisplayModel.from(thread.toData(numberFormatter, userFlagsProvider), dataHolder.isPinned))
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                actions.send(ThreadListAction.Error(e))
            }
        }
    }

    /** Takes a pinned thread off the top of the list; other rows have nothing to hide. */
    fun onHidePinnedThreadButtonClicked(dataHolder: ThreadDisplayModel.ThreadDataHolder) {
        if (!dataHolder.isPinned) return
        // Recorded so that loadThreads filters this thread out again. The current pinned list is
        // filtered right away rather than waiting for a reload.
        hiddenPinnedIds += dataHolder.threadId
        pinned = pinned.filter { it.dataHolder.threadId != dataHolder.threadId }
        publish(isLoadingMore = false)
    }

    fun onBannerClicked(dataHolder: ListBannerDisplayModel.DataHolder) {
        // The canonical url is used before the information url. With neither url, or with no
        // destination, the click does nothing.
        val destination = dataHolder.destination ?: return
        (destination.canonicalUrl ?: destination.information?.url)?.let {
            actions.send(ThreadListAction.OpenUrl(it))
        }
    }

    /** Takes the banner off the list (called on [DispatcherPool.background]). */
    suspend fun hideListBanner(dataHolder: ListBannerDisplayModel.DataHolder) = withContext(kotlinx.coroutines.Dispatchers.Main) {
        // Runs on Main so that the field write and the LiveData value setter stay on the main
        // thread. Banners are matched by holder equality.
        banners = banners.filter { it.dataHolder() != dataHolder }
        publish(isLoadingMore = false)
    }

    /** Calls the banner's tracking pixel. */
    fun markListBannerShown(url: String) = callPixel(url)

    fun onBindSponsoredItem(dataHolder: SponsoredItemDisplayModel.SponsoredItemDataHolder) {
        // The pixel request runs on the io dispatcher. It runs once per bind, so a row that is
        // bound again calls it again.
        dataHolder.trackingUrl?.let { url -> viewModelScope.launch(dispatchers.io()) { callPixel(url) } }
    }

    fun onSponsoredThreadClicked(dataHolder: SponsoredItemDisplayModel.SponsoredItemDataHolder) {
        dataHolder.url?.let { actions.send(ThreadListAction.OpenUrl(it)) }
    }

    fun onSponsoredThreadInformationButtonClicked(dataHolder: SponsoredItemDisplayModel.SponsoredItemDataHolder) =
        onSponsoredThreadClicked(dataHolder)

    /**
     * Example: order hot with WEEK sends 7, and hot with OVERALL sends null. Any other order sends
     * null.
     */
    private fun days(): Int? = if (order == "hot") DAYS[timeFrame] else null

    /**
     * Replaces rows by thread id in both lists, so a thread that is both pinned and listed is
     * updated in both. An id that is not loaded changes nothing, but the list is still
     * republished.
     */
    private fun replace(row: ThreadDisplayModel) {
        val id = row.dataHolder.threadId
        pinned = pinned.map { if (it.dataHolder.threadId == id) row else it }
        threads = threads.map { if (it.dataHolder.threadId == id) row else it }
        publish(isLoadingMore = false)
    }

    private fun publish(isLoadingMore: Boolean) {
        // Empty depends only on threads; pinned threads alone do not produce Content.
        state.value = if (threads.isEmpty()) {
            ThreadListState.Empty
        } else {
            // hasMore is true exactly when a next cursor is held.
            ThreadListState.Content(pinned, threads, banners, nextCursor != null, isLoadingMore, pageFailed)
        }
    }

    private fun callPixel(url: String) {
        // Reading responseCode sends the request and waits for the status line; the response body
        // is not read.
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.responseCode
        } catch (e: IOException) {
            // The pixel is best effort (sponsored rows, banners); a failed call is dropped.
        } finally {
            // disconnect runs after both success and failure, so the connection is released either
            // way.
            connection.disconnect()
        }
    }

    /**
     * An exhaustive when over the three banner kinds. It gives the holder that hideListBanner
     * compares.
     */
    private fun ListBannerDisplayModel.dataHolder() = when (this) {
        is ListBannerDisplayModel.Regular -> dataHolder
        is ListBannerDisplayModel.IconAndTitle -> dataHolder
        is ListBannerDisplayModel.PriceComparison -> dataHolder
    }

    /** Banners of the kinds a list shows; ad banners (gam) have no row here. */
    private fun ListBannerData.toDisplayModel(): ListBannerDisplayModel? {
        val info = banner.displayInformation
        // The information modal is built only when its title, partner logo and content are all
        // present; otherwise the holder carries null.
        val modal = if (info.informationModalTitle != null && info.informationModalPartnerLogoUri != null &&
            info.informationModalContent != null) {
            ListBannerDisplayModel.PriceComparison.InformationModalModel(
                info.informationModalTitle, info.informationModalPartnerLogoUri, info.informationModalContent)
        } else null
        val holder = ListBannerDisplayModel.DataHolder(banner.id, analyticsIdentifier, banner.destination,
            info.bannerShownTrackingPixelUrl, modal)
        // The row id is the banner id's hashCode widened to Long.
        val id = banner.id.hashCode().toLong()
        // An unknown display type, or a price comparison with no title, yields null, and the
        // banner is dropped. A missing background or icon url becomes an empty ImageUrl instead of
        // dropping the banner.
        return when (jk.DisplayType.getValue(banner.displayType)) {
            "regular" -> ListBannerDisplayModel.Regular(id, holder, canBeHidden,
                ImageUrl(info.backgroundImageSmartphoneUrl.orEmpty()), ImageUrl(info.backgroundImageTabletUrl.orEmpty()),
                info.foregroundImageSmartphoneUrl?.let(::ImageUrl), info.foregroundImageTabletUrl?.let(::ImageUrl))
            "icon_and_title" -> ListBannerDisplayModel.IconAndTitle(id, holder,
                ImageUrl(info.backgroundImageSmartphoneUrl.orEmpty()), ImageUrl(info.backgroundImageTabletUrl.orEmpty()),
                ImageUrl(info.iconUrl.orEmpty()), Text(info.title.orEmpty()), info.countdownDate?.let(::CountdownDate))
            "price_comparison" -> ListBannerDisplayModel.PriceComparison(id, holder,
                info.priceComparisonTitle ?: return null, info.products.orEmpty())
            else -> null
        }
    }

    /**
     * A TimeFrame that is missing from DAYS also gives null, the same as OVERALL.
     */
    private companion object {
        /** The days of each hottest time frame; all time sends none. */
        val DAYS = mapOf(TimeFrame.OVERALL to null, TimeFrame.DAY to 1, TimeFrame.WEEK to 7, TimeFrame.MONTH to 30)
    }
}
