package com.pelnono.presentation.thread

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ads.AdsDelegate
import ads.AdsItem
import banner.IconAndTitleDelegate
import banner.PriceComparisonDelegate
import banner.RegularDelegate
import base.BaseFragment
import bridge.ActivityBridge
import bridge.SearchBridge
import bridge.ViewBridge
import com.pelnono.presentation.base.ResumedLifecycleOwner
import com.pelnono.presentation.listbanner.ListBannerDisplayModel
import com.pelnono.presentation.model.Criteria
import contract.Refreshable
import criteria.CriteriaUpdate
import delegate.DealAdapter
import delegate.DiscussionAdapter
import delegate.FeedbackAdapter
import entry.ThreadEntry
import host.SharedViewModel
import injection.Injection
import item.FooterItem
import item.Item
import item.ThreadItem
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import listadapter.AdapterFactory
import media.DateFormatterFactory
import media.ImageLoaderFactory
import product.ProductDelegate
import refresh.PullToRefresh
import ru.pepper.R
import shared.GlobalCommandHandler
import shared.ListViewModel
import sponsored.PlaceholderDelegate
import sponsored.SponsoredDealDelegate
import sponsored.SponsoredDiscussionDelegate
import sponsored.SponsoredFeedbackDelegate
import sponsored.SponsoredItem
import threadlist.CommandObserver
import threadlist.ThreadListAction
import threadlist.ThreadListState
import threadlist.ThreadListStateObserver
import threadlist.ThreadListViewModel
import threadlist.ThreadListViewModelFactory
import timeframe.TimeFrameSelectorDelegate
import timeframe.TimeFrameSelectorItem
import util.RecyclerViewUtils
import viewmodel.SavedStateFactory
import viewtype.EmptyViewDelegate
import viewtype.FooterDelegate
import viewtype.ViewTypeMap

open class ThreadListFragment(
    layoutRes: Int = R.layout.fragment_swipe_refresh_recycler_view
) : BaseFragment(layoutRes), Refreshable {

    @Inject
    @JvmSuppressWildcards
    lateinit var adapterFactory: AdapterFactory.Factory<Item>
    @Inject
    lateinit var emptyViewAdapterDelegateFactory: EmptyViewDelegate.Factory
    @Inject
    lateinit var footerAdapterDelegateFactory: FooterDelegate.Factory
    @Inject
    lateinit var dealAdapterDelegateFactory: DealAdapter.Factory
    @Inject
    lateinit var discussionAdapterDelegateFactory: DiscussionAdapter.Factory
    @Inject
    lateinit var feedbackAdapterDelegateFactory: FeedbackAdapter.Factory
    @Inject
    lateinit var listBannerRegularAdapterDelegateFactory: RegularDelegate.Factory
    @Inject
    lateinit var listBannerIconAndTitleAdapterDelegateFactory: IconAndTitleDelegate.Factory
    @Inject
    lateinit var listBannerPriceComparisonAdapterDelegateFactory: PriceComparisonDelegate.Factory
    @Inject
    lateinit var priceComparisonProductAdapterDelegate: ProductDelegate.Factory
    @Inject
    lateinit var sponsoredThreadPlaceholderAdapterDelegateFactory: PlaceholderDelegate.Factory
    @Inject
    lateinit var sponsoredDealAdapterDelegateFactory: SponsoredDealDelegate.Factory
    @Inject
    lateinit var sponsoredDiscussionAdapterDelegateFactory: SponsoredDiscussionDelegate.Factory
    @Inject
    lateinit var sponsoredFeedbackAdapterDelegateFactory: SponsoredFeedbackDelegate.Factory
    @Inject
    lateinit var timeFrameSelectorAdapterDelegateFactory: TimeFrameSelectorDelegate.Factory
    @Inject
    lateinit var adsAdapterDelegateFactory: AdsDelegate.Factory
    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory.Factory
    @Inject
    lateinit var dateFormatterFactory: DateFormatterFactory.Factory
    @Inject
    lateinit var globalCommandHandlerFactory: GlobalCommandHandler.Factory
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var threadListViewModelFactory: ThreadListViewModelFactory
    @Inject
    lateinit var activityBridge: ActivityBridge
    @Inject
    lateinit var viewBridge: ViewBridge
    @Inject
    lateinit var searchBridge: SearchBridge

    val listViewModel by viewModels<ListViewModel> { viewModelFactory }
    val sharedViewModel by viewModels<SharedViewModel> { viewModelFactory }

    lateinit var viewModel: ThreadListViewModel

    lateinit var resumedLifecycleOwner: ResumedLifecycleOwner

    /**
     * The RequestLatestPage action is set before the request, so observers see it before
     * requestLatestPage runs. userInitiated marks the request as coming from the user rather than
     * from automatic paging.
     */
    override fun refresh() {
        viewModel.action.value = ThreadListAction.RequestLatestPage
        viewModel.requestLatestPage(viewModel.latestPage, userInitiated = true)
    }

    override fun onAttach(context: Context) {
        Injection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()

        // viewModel is assigned in onViewCreated, which always runs before onResume, so this
        // lateinit is initialised here.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This collector is scoped to the fragment lifecycle, not the view lifecycle, and restarts
        // each time the fragment reaches STARTED.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                reviewPromptCollector(viewLifecycleOwner)
            }
        }

        val imageLoader = imageLoaderFactory.create()
        val isTablet = resources.getBoolean(R.bool.list_banner_use_tablet_images)
        val strings = dateFormatterFactory.create(resources)

        // The initial view model state is only built on first creation, not on restore.
        val defaultState = if (savedInstanceState == null) {
            // screenName, criteria and the history flag are required on first creation.
            // newInstance always sets all three, so a throw here means the fragment was built some
            // other way.
            val screenName = arguments?.getString(ARG_SCREEN_NAME)
                    ?: throw RuntimeException("Argument $ARG_SCREEN_NAME should be set.")

            val defaultCriteria = arguments?.getParcelable<Criteria>(ARG_CRITERIA)
                    ?: throw RuntimeException("Argument $ARG_CRITERIA should be set.")

            // getBoolean returns false when the key is absent, so this throw fires only when
            // arguments itself is null. A missing flag silently reads as false.
            val isHistoryItemNeeded = arguments?.getBoolean(ARG_HISTORY_ITEM_NEEDED)
                    ?: throw RuntimeException("Argument $ARG_HISTORY_ITEM_NEEDED should be set.")

            val state = bundleOf(
                    "state:default_criteria" to defaultCriteria,
                    "state:analytics_screen_name" to screenName,
                    "state:history_item_needed" to isHistoryItemNeeded
            )

            // Report our shortcut used
            if (defaultCriteria.criteriaType == 11 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                (requireContext().getSystemService(Context.SHORTCUT_SERVICE) as? ShortcutManager)?.reportShortcutUsed("saved")
            }
            state
        } else {
            null
        }
        // On restore, defaultState is null. SavedStateFactory then has no new defaults to apply,
        // and the view model is either the retained instance or rebuilt from saved state. This
        // must run before any delegate is created, because every callback below is bound to this
        // viewModel instance.
        viewModel = ViewModelProvider(this, SavedStateFactory(threadListViewModelFactory, this, defaultState))
                .get(ThreadListViewModel::class.java)

        // Create adapter delegates.
        val emptyViewAdapterDelegate = emptyViewAdapterDelegateFactory.create(imageLoader)
        val footerAdapterDelegate = footerAdapterDelegateFactory.create(viewModel::onFooterClicked, null)
        val adsAdapterDelegate = adsAdapterDelegateFactory.create(null)

        // The leading 1 or 2 selects the plain or compact layout. Each thread kind gets one
        // delegate per layout, matching the Plain and Alt entry classes in elementsMap.
        val dealAdapterDelegate = dealAdapterDelegateFactory.create(1,
                viewModel::onThreadShown, viewModel::onThreadClicked, viewModel::onCommentCountClicked,
                viewModel::onBookmarkClicked, viewModel::onGetDealClicked,
                viewModel::onNegativeVoteClicked, viewModel::onPositiveVoteClicked,
                viewModel::onHidePinnedThreadClicked,
                imageLoader, strings)
        val dealCompactAdapterDelegate = dealAdapterDelegateFactory.create(
                2, viewModel::onThreadShown,
                viewModel::onThreadClicked, viewModel::onCommentCountClicked, viewModel::onBookmarkClicked,
                viewModel::onGetDealClicked, viewModel::onNegativeVoteClicked, viewModel::onPositiveVoteClicked,
                viewModel::onHidePinnedThreadClicked, imageLoader, strings)

        // The discussion and feedback factories take the layout number second, after the
        // onThreadShown callback, unlike the deal factory.
        val discussionAdapterDelegate = discussionAdapterDelegateFactory.create(
                viewModel::onThreadShown, 1,
                viewModel::onThreadClicked,
                viewModel::onCommentCountClicked,
                viewModel::onBookmarkClicked,
                viewModel::onHidePinnedThreadClicked,
                imageLoader, strings)
        val discussionCompactAdapterDelegate = discussionAdapterDelegateFactory.create(
                viewModel::onThreadShown, 2,
                viewModel::onThreadClicked,
                viewModel::onCommentCountClicked,
                viewModel::onBookmarkClicked,
                viewModel::onHidePinnedThreadClicked,
                imageLoader, strings)

        val feedbackAdapterDelegate = feedbackAdapterDelegateFactory.create(
                viewModel::onThreadShown, 1,
                viewModel::onThreadClicked,
                viewModel::onCommentCountClicked,
                viewModel::onHidePinnedThreadClicked,
                imageLoader, strings
        )
        val feedbackCompactAdapterDelegate = feedbackAdapterDelegateFactory.create(
                viewModel::onThreadShown, 2,
                viewModel::onThreadClicked,
                viewModel::onCommentCountClicked,
                viewModel::onHidePinnedThreadClicked,
                imageLoader, strings
        )

        val regularAdapterDelegate = listBannerRegularAdapterDelegateFactory.create(
                viewModel::onListBannerClicked,
                viewModel::onHideListBannerClicked,
                imageLoader, isTablet
        )
        val iconAndTitleAdapterDelegate = listBannerIconAndTitleAdapterDelegateFactory.create(
                viewModel::onListBannerClicked,
                imageLoader, isTablet, strings
        )
        val priceComparisonAdapterDelegate = listBannerPriceComparisonAdapterDelegateFactory.create(
                adapterFactory,
                priceComparisonProductAdapterDelegate.create(
                        imageLoader, isTablet,
                        viewModel::onPriceComparisonProductClicked
                ),
                viewModel::onListBannerShown,
                viewModel::onPriceComparisonInfoClicked,
                imageLoader
        )

        val sponsoredThreadPlaceholderAdapterDelegate = sponsoredThreadPlaceholderAdapterDelegateFactory.create(
                viewModel::onSponsoredThreadBound,
                viewModel::onSponsoredInfoClicked,
                imageLoader
        )
        // Each sponsored delegate wraps both the plain and compact thread delegates, so it can
        // reuse their binding whatever its own layout number is. These delegates must be created
        // after the six thread delegates above.
        val sponsoredThreadDealAdapterDelegate = sponsoredDealAdapterDelegateFactory.create(
                1,
                dealAdapterDelegate, dealCompactAdapterDelegate,
                viewModel::onSponsoredThreadBound,
                viewModel::onSponsoredThreadClicked,
                viewModel::onThreadClicked,
                viewModel::onCommentCountClicked,
                viewModel::onBookmarkClicked,
                viewModel::onGetDealClicked,
                viewModel::onNegativeVoteClicked,
                viewModel::onPositiveVoteClicked,
                viewModel::onSponsoredInfoClicked
        )
        val sponsoredThreadDealCompactAdapterDelegate = sponsoredDealAdapterDelegateFactory.create(
                2,
                dealAdapterDelegate, dealCompactAdapterDelegate,
                viewModel::onSponsoredThreadBound,
                viewModel::onSponsoredThreadClicked,
                viewModel::onThreadClicked,
                viewModel::onCommentCountClicked,
                viewModel::onBookmarkClicked,
                viewModel::onGetDealClicked,
                viewModel::onNegativeVoteClicked,
                viewModel::onPositiveVoteClicked,
                viewModel::onSponsoredInfoClicked
        )
        val sponsoredThreadDiscussionAdapterDelegate = sponsoredDiscussionAdapterDelegateFactory.create(
                1,
                discussionAdapterDelegate, discussionCompactAdapterDelegate,
                viewModel::onSponsoredThreadBound,
                viewModel::onSponsoredThreadClicked,
                viewModel::onThreadClicked,
                viewModel::onCommentCountClicked,
                viewModel::onBookmarkClicked,
                viewModel::onSponsoredInfoClicked
        )
        val sponsoredThreadDiscussionCompactAdapterDelegate = sponsoredDiscussionAdapterDelegateFactory.create(
                2,
                discussionAdapterDelegate, discussionCompactAdapterDelegate,
                viewModel::onSponsoredThreadBound,
                viewModel::onSponsoredThreadClicked,
                viewModel::onThreadClicked,
                viewModel::onCommentCountClicked,
                viewModel::onBookmarkClicked,
                viewModel::onSponsoredInfoClicked
        )
        val sponsoredThreadFeedbackAdapterDelegate = sponsoredFeedbackAdapterDelegateFactory.create(
                1,
                feedbackAdapterDelegate, feedbackCompactAdapterDelegate,
                viewModel::onSponsoredThreadBound,
                viewModel::onSponsoredThreadClicked,
                viewModel::onThreadClicked,
                viewModel::onCommentCountClicked,
                viewModel::onSponsoredInfoClicked)
        val sponsoredThreadFeedbackCompactAdapterDelegate = sponsoredFeedbackAdapterDelegateFactory.create(
                2,
                feedbackAdapterDelegate, feedbackCompactAdapterDelegate,
                viewModel::onSponsoredThreadBound,
                viewModel::onSponsoredThreadClicked,
                viewModel::onThreadClicked,
                viewModel::onCommentCountClicked,
                viewModel::onSponsoredInfoClicked
        )
        val timeFrameSelectorAdapterDelegate = timeFrameSelectorAdapterDelegateFactory.create(viewModel::onTimeFrameSelected)

        // Add delegates to the adapter.
        val elementsMap: Map<KClass<*>, Any> = mapOf(
                // Empty handling
                ThreadItem.Deal::class to emptyViewAdapterDelegate,
                ThreadItem.Discussion::class to emptyViewAdapterDelegate,
                ThreadItem.Feedback::class to emptyViewAdapterDelegate,
                ThreadItem.Empty::class to emptyViewAdapterDelegate,

                // Footer handling
                FooterItem.Footer::class to footerAdapterDelegate,
                FooterItem.Loading::class to footerAdapterDelegate,
                FooterItem.Error::class to footerAdapterDelegate,
                // Deals Mappings
                ThreadEntry.Deal.Plain::class to dealAdapterDelegate,
                ThreadEntry.Deal.Alt::class to dealCompactAdapterDelegate,

                // Discussion Mappings
                ThreadEntry.Discussion.Plain::class to discussionAdapterDelegate,
                ThreadEntry.Discussion.Alt::class to discussionCompactAdapterDelegate,

                // Feedback Mappings
                ThreadEntry.Feedback.Plain::class to feedbackAdapterDelegate,
                ThreadEntry.Feedback.Alt::class to feedbackCompactAdapterDelegate,

                // ListBanners
                ListBannerDisplayModel.Regular::class to regularAdapterDelegate,
                ListBannerDisplayModel.IconAndTitle::class to iconAndTitleAdapterDelegate,
                ListBannerDisplayModel.PriceComparison::class to priceComparisonAdapterDelegate,

                // Sponsored Threads
                SponsoredItem.Placeholder::class to sponsoredThreadPlaceholderAdapterDelegate,
                SponsoredItem.Deal.Plain::class to sponsoredThreadDealAdapterDelegate,
                SponsoredItem.Deal.Alt::class to sponsoredThreadDealCompactAdapterDelegate,
                SponsoredItem.Discussion.Plain::class to sponsoredThreadDiscussionAdapterDelegate,
                SponsoredItem.Discussion.Alt::class to sponsoredThreadDiscussionCompactAdapterDelegate,
                SponsoredItem.Feedback.Plain::class to sponsoredThreadFeedbackAdapterDelegate,
                SponsoredItem.Feedback.Alt::class to sponsoredThreadFeedbackCompactAdapterDelegate,

                // selector
                TimeFrameSelectorItem::class to timeFrameSelectorAdapterDelegate,
                AdsItem::class to adsAdapterDelegate
        )

        // The adapter is built with the view model's list type, so the choice of layout comes from
        // restored state and not from the arguments.
        val adapter = adapterFactory.create(ViewTypeMap(elementsMap), viewModel.listType)

        // Set the adapter on the list.
        with(requireRecyclerView()){
            this.adapter = adapter
            // Change animations are turned off, presumably so that in-place row updates do not
            // animate.
            RecyclerViewUtils.disableChangeAnimations(this)
        }

        // Set up pull to refresh.
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // Pulling to refresh goes through refresh(), the same path as an external Refreshable
        // call.
        val pullToRefresh = PullToRefresh(swipeRefreshLayout, onRefresh = ::refresh)

        // Global command handling for this fragment
        val commandHandler = globalCommandHandlerFactory.create(requireActivity(), parentFragmentManager,
            viewLifecycleOwner, this.view)

        // Subscribe to viewModel commands.
        viewModel.command.observe(viewLifecycleOwner, CommandObserver(this, pullToRefresh, commandHandler))
        // Subscribe to viewModel state.
        viewModel.state.observe(viewLifecycleOwner, ThreadListStateObserver(pullToRefresh, adapter, this, view))


        // Subscribe to preference changes
        resumedLifecycleOwner = ResumedLifecycleOwner(this.lifecycle, listViewModel.criteriaUpdate)
        viewModel.preferenceUpdate.observe(viewLifecycleOwner, { viewModel.preferenceReceived() })
        listViewModel.criteriaUpdate.observe(resumedLifecycleOwner) {
            // A partial update only re-pages with a hard reset and keeps the current criteria. A
            // full update replaces the criteria. Any other CriteriaUpdate subtype is ignored.
            if(it is CriteriaUpdate.Partial) {
                viewModel.restartPaging(hardReset = true)
            }
            else if(it is CriteriaUpdate.Full) {
                viewModel.changeCriteria(it.criteria, true)
            }
        }

        // A fresh fragment always loads its first page. On restore it loads only if the retained
        // state is still Loading, since any other state already holds data. The load is deferred
        // to the next resume so it runs once the fragment is fully visible.
        if(savedInstanceState == null || viewModel.state.value is ThreadListState.Loading) {
            runOnceOnResume(viewModel::loadFirstPage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Refresh only criteria if partial
            resultCode == Activity.RESULT_OK && requestCode == 51049 && data?.extras != null -> {
                // The double-bang operator cannot throw here, because the when condition has
                // already checked that the extras are not null.
                with(searchBridge.criteriaFrom(data.extras!!)) {
                    // partialUpdate is compared with true, so both null and false take the
                    // full-update path.
                    if(partialUpdate == true) {
                        // Setting criteriaUpdate only publishes the change. It is acted on later
                        // through the resumed-only observer in onViewCreated, so a result
                        // delivered before resume is applied once the fragment resumes.
                        listViewModel.criteriaUpdate.value = CriteriaUpdate.Partial(categoryId)
                    }
                    else {
                        listViewModel.criteriaUpdate.value = CriteriaUpdate.Full(keywords, manufacturerId, partialUpdate, listType, categoryId, hotnessThreshold, timeFrameDays)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private val ARG_CRITERIA = "arg:criteria"
        private val ARG_SCREEN_NAME = "arg:screen_name"
        /**
         * This key is internal rather than private, so other code in the module can read or set
         * the history flag argument.
         */
        internal val ARG_HISTORY_ITEM_NEEDED = "arg:history_item_needed"

        /**
         * This is the supported way to build the fragment. It sets all three arguments that
         * onViewCreated requires on first creation.
         */
        fun newInstance(criteria: Criteria, screenName: String, historyItemNeeded: Boolean) = ThreadListFragment().apply {
            arguments = bundleOf(
                    ARG_CRITERIA to criteria,
                    ARG_SCREEN_NAME to screenName,
                    ARG_HISTORY_ITEM_NEEDED to historyItemNeeded
            )
        }
    }
}
