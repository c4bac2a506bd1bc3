/*
 * Shows a paged list of threads in a six-column grid and sends the list's user actions to other
 * screens. Six adapters are built lazily from ThreadListViewModel method references, and all six
 * are fed the same threads flow. Each screenModeFlow emission picks which adapter the RecyclerView
 * shows, and in card mode it also swaps the span pattern. Navigation events from the view model
 * end in navigator pushes for a thread, a web page, comments, guidelines or thread creation.
 * Separately, an activity-scoped ReviewPromptViewModel is collected while the view exists, and a
 * SHOW_CARD action starts a Play in-app review request.
 */
package com.pelnono.presentation.thread

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.play.core.review.ReviewManagerFactory

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import threadlist.ReviewFlowListener
import threadlist.ThreadListViewModel

import reviewprompt.ReviewPromptViewModel

@AndroidEntryPoint
class ThreadListFragment : BaseFragment() {

    companion object {

        /**
         * Key under which openThread stores the thread id in the Bundle given to
         * ThreadPageFragment.
         */
        const val BUNDLE_KEY_THREAD = "com.pelnono.bundleKey.thread"

    }

    override val binding: ThreadListBinding by viewBinding()

    private val threadListViewModel by viewModels<ThreadListViewModel>()

    /**
     * Bound method references read threadListViewModel when the adapter is first built, so the
     * first access to any adapter also creates the fragment-scoped view model if it does not exist
     * yet.
     */
    private val threadListAdapter by lazy { ThreadListAdapter(
        onThreadShown = threadListViewModel::onThreadShown,
        onThreadClicked = threadListViewModel::onThreadClicked,
        onCommentButtonClicked = threadListViewModel::onCommentCountButtonClicked,
        onBookmarkButtonClicked = threadListViewModel::onBookmarkButtonClicked,
        onHidePinnedThreadButtonClicked = threadListViewModel::onHidePinnedThreadButtonClicked,
        onSponsoredThreadClicked = threadListViewModel::onSponsoredThreadClicked,
        onSponsoredThreadInformationButtonClicked = threadListViewModel::onSponsoredThreadInformationButtonClicked,
        onBindSponsoredItem = threadListViewModel::onBindSponsoredItem
    ) }

    private val threadListAltAdapter by lazy { ThreadListAltAdapter(
        onThreadShown = threadListViewModel::onThreadShown,
        onThreadClicked = threadListViewModel::onThreadClicked,
        onCommentButtonClicked = threadListViewModel::onCommentCountButtonClicked,
        onBookmarkButtonClicked = threadListViewModel::onBookmarkButtonClicked,
        onHidePinnedThreadButtonClicked = threadListViewModel::onHidePinnedThreadButtonClicked,
        onSponsoredThreadClicked = threadListViewModel::onSponsoredThreadClicked,
        onSponsoredThreadInformationButtonClicked = threadListViewModel::onSponsoredThreadInformationButtonClicked,
        onBindSponsoredItem = threadListViewModel::onBindSponsoredItem
    ) }

    private val threadListSecondAdapter by lazy { ThreadListSecondAdapter(
       onThreadShown = threadListViewModel::onThreadShown,
       onThreadClicked = threadListViewModel::onThreadClicked,
       onCommentButtonClicked = threadListViewModel::onCommentCountButtonClicked,
       onBookmarkButtonClicked = threadListViewModel::onBookmarkButtonClicked,
       onHidePinnedThreadButtonClicked = threadListViewModel::onHidePinnedThreadButtonClicked,
       onSponsoredThreadClicked = threadListViewModel::onSponsoredThreadClicked,
       onSponsoredThreadInformationButtonClicked = threadListViewModel::onSponsoredThreadInformationButtonClicked,
       onBindSponsoredItem = threadListViewModel::onBindSponsoredItem
   ) }
    private val threadListThirdAdapter by lazy { ThreadListThirdAdapter(
        onThreadShown = threadListViewModel::onThreadShown,
        onThreadClicked = threadListViewModel::onThreadClicked,
        onCommentButtonClicked = threadListViewModel::onCommentCountButtonClicked,
        onBookmarkButtonClicked = threadListViewModel::onBookmarkButtonClicked,
        onHidePinnedThreadButtonClicked = threadListViewModel::onHidePinnedThreadButtonClicked,
        onSponsoredThreadClicked = threadListViewModel::onSponsoredThreadClicked,
        onSponsoredThreadInformationButtonClicked = threadListViewModel::onSponsoredThreadInformationButtonClicked,
        onBindSponsoredItem = threadListViewModel::onBindSponsoredItem
    ) }
    private val threadDealAdapter by lazy { ThreadDealAdapter(
            onThreadShown = threadListViewModel::onThreadShown,
            onThreadClicked = threadListViewModel::onThreadClicked,
            onBookmarkButtonClicked = threadListViewModel::onBookmarkButtonClicked,
            onBindSponsoredItem = threadListViewModel::onBindSponsoredItem,
            onGetDealButtonClicked = threadListViewModel::onGetDealButtonClicked,) }


     /**
      * This is the adapter setupList installs first, and the one ALTERNATIVE_RECT mode switches
      * back to.
      */
     private val dealContainerAdapter by lazy { DealContainerAdapter(
           onThreadShown = threadListViewModel::onThreadShown,
           onThreadClicked = threadListViewModel::onThreadClicked,
           onBookmarkButtonClicked = threadListViewModel::onBookmarkButtonClicked,
           onBindSponsoredItem = threadListViewModel::onBindSponsoredItem,
           onGetDealButtonClicked = threadListViewModel::onGetDealButtonClicked,) }


    /**
     * activityViewModels scopes this to the activity, so other fragments of the same activity
     * share the instance and its actionFlow.
     */
    private val sharedViewModel by activityViewModels<ReviewPromptViewModel>()


    /**
     * Six spans per row: a span size of 6 fills a row, 3 takes half and 2 takes a third. It is
     * built on first use from requireContext(), so it must not be read before the fragment is
     * attached, and the same instance is kept for the fragment's whole lifetime.
     */
    val layoutManager by lazy { GridLayoutManager(requireContext(), 6) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens for review prompt actions while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                collectReviewPrompts()
            }
        }
    }

    override fun bindViewModel() {
        bindBaseViewModel(threadListViewModel)
        // Each adapter collects the threads itself, as submitData suspends while it presents one
        // PagingData. collectLatest drops an unfinished submitData when a newer page of data
        // arrives; every adapter gets the same data so switching adapters does not lose content.
        collectLatest(threadListViewModel.threads) { threads -> threadListAdapter.submitData(threads) }
        collectLatest(threadListViewModel.threads) { threads -> threadListAltAdapter.submitData(threads) }
        collectLatest(threadListViewModel.threads) { threads -> threadListSecondAdapter.submitData(threads) }
        collectLatest(threadListViewModel.threads) { threads -> threadListThirdAdapter.submitData(threads) }
        collectLatest(threadListViewModel.threads) { threads -> threadDealAdapter.submitData(threads) }
        collectLatest(threadListViewModel.threads) { threads -> dealContainerAdapter.submitData(threads) }
        // Each value emitted on these navigation flows is passed to the matching open function,
        // which pushes one screen.
        collect(threadListViewModel.openThreadPage, ::openThread)
        collect(threadListViewModel.openUrl, ::openUrl)
        collect(threadListViewModel.openCommentPage, ::openComments)
        collect(threadListViewModel.openThreadGuidelinesPage){
            openThreadGuideline()
        }
        collect(threadListViewModel.openCreateThreadPage, ::openCreateThread)
        // Every mode emitted re-runs bindAdapter through preProcessThreads, replacing the
        // RecyclerView's adapter.
        collectLatest(threadListViewModel.screenModeFlow, ::preProcessThreads)
    }

    override fun bindView() {
        bindBaseView()

        with(binding) {
            observeDimensions()
            // setupList installs the six-position span cycle, the shared layoutManager and
            // dealContainerAdapter as the starting adapter. These stay in place until
            // screenModeFlow emits a mode.
            threadList.setupList()
            setupListener()
            configureStatusBar(root)
        }
    }

    private fun bindAdapter(state: ScreenMode) {
        // setupDealSettings is called on every mode change, before the adapter is swapped.
        threadListViewModel.setupDealSettings()
        // Only ALTERNATIVE_CARD replaces spanSizeLookup. The other branches keep whichever lookup
        // was last assigned, which is either setupList's six-position cycle or an earlier
        // card-mode lookup.
        when(state){
            is ScreenMode.DEFAULT -> {
                binding.threadList.adapter = threadListAdapter

            }
            is ScreenMode.ALTERNATIVE_CARD -> {

                binding.threadList.adapter = threadListAltAdapter
                layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position: Int): Int {
                       // The toolbar title is read each time a span size is asked for. A title of
                       // exactly "Deals" selects a 24-position cycle, and any other title selects
                       // a 16-position one.
                       return if (binding.threadListToolbar.title == "Deals"){
                            // Example: position 30 gives 30 % 24 = 6, a span of 2, so it shares a
                            // row in thirds with positions 29 and 31. Positions 10 to 13 and 18 to
                            // 21 pair up in halves, and 22 and 23 fall to else.
                            when (position % 24) {
                                0 -> 6
                                1 -> 6
                                2 -> 3
                                3 -> 3
                                4 -> 6
                                5 -> 2
                                6 -> 2
                                7 -> 2
                                8 -> 6
                                9 -> 6
                                10 -> 3
                                11 -> 3
                                12 -> 3
                                13 -> 3
                                14 -> 6
                                15 -> 2
                                16 -> 2
                                17 -> 2
                                18 -> 3
                                19 -> 3
                               20 -> 3
                                21 -> 3
                                else -> 2
                            }
                       }else {
                            // Example: position 21 gives 21 % 16 = 5, a span of 2. Positions 12 to
                            // 15 all reach else and take a third each: 12 to 14 fill a row, 15
                            // starts a new one, and 16 (16 % 16 = 0) needs all 6 spans, so it
                            // moves to the row after.
                            when (position % 16) {
                                0 -> 6
                                1 -> 6
                                2 -> 3
                                3 -> 3
                                4 -> 6
                                5 -> 2
                                6 -> 2
                                7 -> 2
                                8 -> 6
                                9 -> 6
                                10 -> 3
                                11 -> 3
                                else -> 2
                            }
                        }
                    }
                }


            }
            is ScreenMode.ALTERNATIVE_DEAL -> {

                binding.threadList.adapter = threadListSecondAdapter
            }
            is ScreenMode.ALTERNATIVE_RECT -> {
                binding.threadList.adapter = dealContainerAdapter
            }
        }
    }

    private fun preProcessThreads(mode: ScreenMode){
        bindAdapter(mode)

    }


    private fun openThread(threadId: String) {
            // A navigator push opens the thread page for the thread id.
            findNavigator().push(
                ThreadPageFragment.newInstance(
                Bundle().also { it.putString(BUNDLE_KEY_THREAD, threadId) }
              ), emptyList(), "ThreadPageScreen")


    }

    private fun openUrl(url: String) {
        if (url.isHttpUrl()) {
            // A WebView screen is pushed; URLs that are not http are ignored.
            findNavigator().push(
                WebViewFragment.newInstance(
                    Bundle().also { it.putString(WebViewFragment.BUNDLE_KEY_URL, url) }
                ),
                emptyList(),
                "WebViewScreen"
            )
        }
    }

    /**
     * The thread id reaches the comment list through CommentListBundleBuilder rather than a Bundle
     * key defined here.
     */
    private fun openComments(threadId: String) {
        findNavigator().push(
            CommentListFragment.newInstance(
                CommentListBundleBuilder().apply {
                    threadId(threadId)
                }
            ),
            emptyList(),
            "CommentListScreen"
        )
    }


    private fun openThreadGuideline() {
        findNavigator().push(
            ThreadGuideLineFragment.newInstance().apply {  },
            emptyList(),
            "ThreadGuideLineScreen"
        )
    }

    /**
     * Logged-in users go straight to the first create-thread page. Everyone else gets a warning
     * dialog, pushed with a bundle that maps BUNDLE_REQUEST_KEY_WARNING_DIALOG to
     * WARNING_BUNDLE_KEY_TYPE_CREATE so the dialog is tagged with the create case.
     */
    private fun openCreateThread(threadListData: ThreadListData) {
        if (threadListData.isLoggedIn) {
            findNavigator().push(
                CreateThreadPage1Fragment.newInstance(CreateThreadPageBundleBuilder().apply {  }.bundle),
            emptyList(),
           "CreateThreadPage1Screen"
            )

        } else {
            findNavigator().push(
                WarningFragDialog.newInstance(
                    WarningFragDialogBundleBuilder().apply {
                        message(R.string.dialog_message_to_create_thread)
                        positiveTextId(R.string.dialog_message_to_create_thread_pos_button)
                        negativeTextId(R.string.dialog_message_to_create_thread_neg_button)
                    }
                ),
                bundleOf(WarningFragDialog.BUNDLE_REQUEST_KEY_WARNING_DIALOG to WARNING_BUNDLE_KEY_TYPE_CREATE),
                "WarningDialog"
            )
        }
    }

    /**
     * Example: position 14 gives 14 % 6 = 2, a span of 3, so it sits half a row beside position 15
     * (15 % 6 = 3). Position 5 takes a third, and position 6, which needs the full width, starts
     * the next row.
     */
    private fun RecyclerView.setupList() {
        this@ThreadListFragment.layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                return when (position % 6) {
                   0 -> 6
                   1 -> 6
                   2 -> 3
                   3 -> 3
                   4 -> 6
                   5 -> 2
                   else -> 2

                }
            }
        }

        // Inside this extension, layoutManager alone would mean the RecyclerView's own property.
        // The qualified this@ThreadListFragment reaches the fragment's lazy GridLayoutManager,
        // whose lookup was just set.
        this.layoutManager = this@ThreadListFragment.layoutManager
        this.adapter =  dealContainerAdapter

    }

    private fun ThreadListBinding.observeDimensions() {
    }

    private fun ThreadListBinding.setupListener() {
        // stopRefresh is called as soon as retryPage returns. The indicator therefore does not
        // wait for anything on the threads flow.
        threadListSwipeRefreshLayout.setOnRefreshListener {
            threadListViewModel.retryPage()
            stopRefresh()
        }

        // The toolbar navigation icon pops the top screen from the navigator.
        threadListToolbar.setNavigationOnClickListener {
            findNavigator().pop()
        }
    }

    private fun configureStatusBar(view: View) = with(binding.threadListPinnedThread) {
        // The top system inset becomes top padding on the pinned-thread root, so its content
        // starts below the status bar.
        root.setOnApplyWindowInsetsListener { v, insets ->
            v.updatePadding(top = insets.systemWindowInsetTop)
            // The returned insets are marked consumed, so dispatch treats the system window insets
            // as handled at this view.
            insets.consumeSystemWindowInsets()
        }
    }

    /**
     * This suspends for as long as actionFlow keeps emitting and the calling coroutine stays
     * active. Every action goes to the same InAppReviewCallback created for this collection.
     */
    private suspend fun collectReviewPrompts() {
        sharedViewModel.actionFlow.collect(InAppReviewCallback(this@ThreadListFragment))
    }

    /**
     * FlowCollector that turns a SHOW_CARD action into a Play review request and ignores every
     * other action. It holds the fragment for as long as the collection runs.
     */
    internal class InAppReviewCallback(
        private val fragment: ThreadListFragment
    ) : FlowCollector<ReviewPromptViewModel.Action> {

        override suspend fun emit(value: ReviewPromptViewModel.Action) {
            if (value == ReviewPromptViewModel.Action.SHOW_CARD) {
                // context is null once the fragment is detached. In that case no manager is
                // created, task stays null and the action is dropped without an error.
                val reviewManager = fragment.context
                    ?.let { context ->
                    ReviewManagerFactory.create(context)
                }
                val task = reviewManager
                    ?.let { manager ->

                    manager.requestReviewFlow()
                }
                if (task != null) {
                    // addOnCompleteListener fires on success and on failure alike.
                    // ReviewFlowListener therefore receives the finished task either way, together
                    // with the same manager that made the request.
                    task.addOnCompleteListener(
                        ReviewFlowListener(fragment, reviewManager)
                    )
                }
            }
        }
    }

}
