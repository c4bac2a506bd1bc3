package com.pelnono.presentation.thread

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.thread.adapter.ThreadListAdapter
import com.pelnono.presentation.thread.hottest.TimeFrame
import contract.Refreshable
import dagger.android.support.AndroidSupportInjection
import dialog.DialogModel
import javax.inject.Inject
import ru.pepper.R
import threadlist.ThreadListAction
import threadlist.ThreadListState
import threadlist.ThreadListViewModel
import threadlist.ThreadListViewModelFactory
import threadlist.SearchBridge
import vf.UriLoader

open class ThreadListFragment(
    layoutRes: Int = R.layout.fragment_swipe_refresh_recycler_view
) : BaseFragment(layoutRes), Refreshable {

    @Inject
    lateinit var threadListViewModelFactory: ThreadListViewModelFactory

    lateinit var viewModel: ThreadListViewModel

    /** Takes the list over to the search screen (an exploration's filter menu). */
    val searchBridge = SearchBridge()

    /**
     * Pulling to refresh and tapping the tab again both load the first page again, with the time
     * frame the list shows.
     */
    override fun refresh() {
        viewModel.loadThreads(viewModel.timeFrame, forceReload = true)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // screenName and criteria are required: newInstance always sets them, so a throw here
        // means the fragment was built some other way.
        arguments?.getString(ARG_SCREEN_NAME)
                ?: throw RuntimeException("Argument $ARG_SCREEN_NAME should be set.")
        val defaultCriteria = arguments?.getParcelable<Criteria>(ARG_CRITERIA)
                ?: throw RuntimeException("Argument $ARG_CRITERIA should be set.")
        val timeFrame = arguments?.getParcelable(ARG_TIME_FRAME) ?: TimeFrame.OVERALL

        // The view model outlives the view; its list is only loaded on the first resume.
        viewModel = ViewModelProvider(this, threadListViewModelFactory.create(defaultCriteria, timeFrame))
                .get(ThreadListViewModel::class.java)

        // Every row hands its data holder back to the view model through these function values.
        val adapter = ThreadListAdapter(
                ThreadShownRef(viewModel), ThreadClickRef(viewModel), CommentCountRef(viewModel),
                BookmarkButtonRef(viewModel), HidePinnedRef(viewModel),
                PositiveVoteRef(viewModel), NegativeVoteRef(viewModel),
                BannerClickRef(viewModel), ListBannerShownRef(viewModel), HideListBannerButtonRef(viewModel),
                FooterThreadListRef(viewModel), TimeFrameSelectorRef(viewModel).takeIf { viewModel.order == "hot" })

        with(view.findViewById<RecyclerView>(R.id.recycler_view)) {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        // Set up pull to refresh.
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(::refresh)
        val emptyView = view.findViewById<TextView>(R.id.thread_list_empty)

        // Subscribe to viewModel state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            swipeRefreshLayout.isRefreshing = state is ThreadListState.Loading
            adapter.submit(state, viewModel.timeFrame)
            emptyView.visibility = if (state is ThreadListState.Empty || state is ThreadListState.Error) View.VISIBLE else View.GONE
            emptyView.setText(if (state is ThreadListState.Error) R.string.thread_list_error else R.string.thread_list_empty)
        }
        // Subscribe to viewModel commands.
        viewModel.actions.observe(viewLifecycleOwner) { action -> onAction(action) }

        // A fresh fragment loads its first page once it is resumed; a restored one keeps its list.
        if (savedInstanceState == null || viewModel.state.value is ThreadListState.Loading) {
            lifecycle.addObserver(RunOnceOnResumeObserver(this, viewModel))
        }
    }

    private fun onAction(action: ThreadListAction) {
        when (action) {
            // A thread opens through the app's own link dispatch, like a link to it would.
            is ThreadListAction.OpenThread -> open(Intent(Intent.ACTION_VIEW, UriLoader.siteUri("/threads/${action.threadId}"))
                    .setPackage(requireContext().packageName))
            // The comments show on the thread's own page (what the Hilt version's comment list does).
            is ThreadListAction.OpenComments -> open(Intent(Intent.ACTION_VIEW, UriLoader.siteUri("/threads/${action.threadId}"))
                    .setPackage(requireContext().packageName))
            is ThreadListAction.OpenUrl -> open(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
            is ThreadListAction.LogIn -> Toast.makeText(requireContext(), R.string.thread_list_log_in, Toast.LENGTH_SHORT).show()
            is ThreadListAction.Error -> Toast.makeText(requireContext(), R.string.thread_list_error, Toast.LENGTH_SHORT).show()
            is ThreadListAction.ShowDialog -> show(action.dialogModel)
            else -> Unit
        }
    }

    /** A menu dialog lists the menu's items and hands the id of the one picked to its listener. */
    private fun show(dialogModel: DialogModel) {
        if (dialogModel !is DialogModel.Menu) return
        val menu = PopupMenu(requireContext(), requireView()).menu
        requireActivity().menuInflater.inflate(dialogModel.resId, menu)
        val items = (0 until menu.size()).map { menu.getItem(it) }
        AlertDialog.Builder(requireContext())
            .setTitle(dialogModel.titleResId)
            .setSingleChoiceItems(items.map { it.title }.toTypedArray(), dialogModel.checkedItemIndex) { dialog, which ->
                dialog.dismiss()
                dialogModel.listener(items[which].itemId)
            }
            .show()
    }

    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.thread_list_error, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val ARG_CRITERIA = "arg:criteria"
        private val ARG_SCREEN_NAME = "arg:screen_name"
        private val ARG_TIME_FRAME = "arg:time_frame"
        /**
         * This key is internal rather than private, so other code in the module can read or set
         * the history flag argument.
         */
        internal val ARG_HISTORY_ITEM_NEEDED = "arg:history_item_needed"

        /**
         * This is the supported way to build the fragment. It sets all three arguments that
         * onViewCreated requires on first creation.
         */
        fun newInstance(criteria: Criteria, screenName: String, historyItemNeeded: Boolean,
                        timeFrame: TimeFrame = TimeFrame.OVERALL) = ThreadListFragment().apply {
            arguments = arguments(criteria, screenName, historyItemNeeded, timeFrame)
        }

        /** The arguments of a list, for the lists built as subclasses. */
        fun arguments(criteria: Criteria, screenName: String, historyItemNeeded: Boolean,
                      timeFrame: TimeFrame = TimeFrame.OVERALL) = bundleOf(
                ARG_CRITERIA to criteria,
                ARG_SCREEN_NAME to screenName,
                ARG_HISTORY_ITEM_NEEDED to historyItemNeeded,
                ARG_TIME_FRAME to timeFrame
        )
    }
}
