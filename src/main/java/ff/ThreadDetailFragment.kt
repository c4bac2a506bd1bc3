/*
 * Shows one thread and its comments from ThreadDetailViewModel. Injection in onAttach supplies the
 * factory. onViewCreated then shows the title argument, observes the view model's state and asks
 * it to load the thread with the sort order from the arguments. Each state rebinds every view:
 * metadata, votes, save, groups, description links, voucher code, deal link, additions, poster
 * actions and the comment list. Actions that change the thread go to the view model or to other
 * screens. A screen that returns RESULT_OK, and a call to refresh(), reload the state with the
 * same sort order.
 */
package ff

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.app.DatePickerDialog
import android.app.PendingIntent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.widget.Toast
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cf.BaseThreadActivity
import com.pelnono.apps.android.app.PepperApplication
import com.pelnono.apps.android.app.activity.AdditionalInfoLikersActivity
import com.pelnono.apps.android.app.activity.EditThreadDescriptionActivity
import com.pelnono.apps.android.app.activity.MainCommentDetailActivity
import com.pelnono.apps.android.app.activity.PostCommentActivity
import com.pelnono.apps.android.app.activity.PostThreadAdditionalInfoActivity
import com.pelnono.apps.android.app.activity.PostThreadUpdateActivity
import com.pelnono.apps.android.content.broadcastreceiver.ShareThreadBroadcastReceiver
import com.pelnono.apps.android.text.style.PepperImageURLSpan
import com.pelnono.apps.android.text.style.PepperURLSpan
import com.pelnono.presentation.report.ReportActivity
import com.pelnono.presentation.report.ThreadOriginParcelable
import reportflow.ReportType
import reminders.ReminderService
import ul.NumberFormatter
import vf.UriLoader
import java.util.Calendar
import com.pelnono.apps.android.widget.VoucherCodeTextView
import com.pelnono.presentation.comment.CommentSortBy
import com.pelnono.presentation.thread.ThreadType
import viewmodel.ThreadDetailViewModel
import dagger.android.support.AndroidSupportInjection
import com.pelnono.analytics.model.OcularContext
import ru.pepper.R
import javax.inject.Inject

/**
 * One thread: its title, its description and its top comments.
 * The thread screens (deal, discussion, feedback) host it.
 */
class ThreadDetailFragment : Fragment(R.layout.fragment_thread_detail) {

    /**
     * Set by AndroidSupportInjection in onAttach; viewModel must not be read before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, which comes after onAttach.
     */
    private val viewModel: ThreadDetailViewModel by viewModels { viewModelFactory }

    /**
     * Read from the arguments on each access; -1 when missing.
     */
    private val threadId get() = requireArguments().getLong(ARG_THREAD_ID, -1L)

    private val sortBy
        get() = BundleCompat.getParcelable(requireArguments(), ARG_SORT_BY, CommentSortBy::class.java)

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so viewModelFactory is set before anything can create the
        // view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.thread_detail_title)
        val description = view.findViewById<TextView>(R.id.thread_detail_description)
        val comments = view.findViewById<LinearLayout>(R.id.thread_detail_comments)
        val postComment = view.findViewById<Button>(R.id.thread_detail_post_comment)
        val voucherCode = view.findViewById<VoucherCodeTextView>(R.id.thread_detail_voucher_code)
        val revealCode = view.findViewById<Button>(R.id.thread_detail_reveal_code)
        val openDeal = view.findViewById<Button>(R.id.thread_detail_open_deal)
        val additions = view.findViewById<TextView>(R.id.thread_detail_additions)
        val editDescription = view.findViewById<Button>(R.id.thread_detail_edit_description)
        val addInfo = view.findViewById<Button>(R.id.thread_detail_add_info)
        val addUpdate = view.findViewById<Button>(R.id.thread_detail_add_update)
        val meta = view.findViewById<TextView>(R.id.thread_detail_meta)
        val voteUp = view.findViewById<Button>(R.id.thread_detail_vote_up)
        val voteDown = view.findViewById<Button>(R.id.thread_detail_vote_down)
        val save = view.findViewById<Button>(R.id.thread_detail_save)
        val groups = view.findViewById<TextView>(R.id.thread_detail_groups)
        // Gives the screen a heading while the thread loads; the loaded title replaces it.
        title.text = requireArguments().getString(ARG_TITLE)

        // Every state rebinds each view and listener from scratch, so the listeners always use the
        // thread of the latest state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.thread?.let { thread ->
                title.text = thread.title
                // Temperature, price and merchant, and the vote and save actions, as a list row offers them.
                meta.text = listOfNotNull(thread.temperatureRating?.let { "$it°" }, thread.price?.let { NumberFormatter().format(it) },
                    thread.merchant?.name).joinToString(" · ")
                // Both vote buttons show only when canVote is true; null counts as false.
                voteUp.visibility = if (thread.canVote == true) View.VISIBLE else View.GONE
                voteDown.visibility = voteUp.visibility
                // Up sends 1 and down sends -1; the sort order goes along so the reload keeps the
                // comment order.
                voteUp.setOnClickListener { if (signedIn()) viewModel.vote(1, sortBy) }
                voteDown.setOnClickListener { if (signedIn()) viewModel.vote(-1, sortBy) }
                save.setText(if (thread.saved == true) R.string.thread_detail_saved else R.string.thread_detail_save)
                // Toggles: an unsaved or unknown state saves, and a saved one unsaves.
                save.setOnClickListener { if (signedIn()) viewModel.save(thread.saved != true, sortBy) }
                // The thread's groups and events open their screens, as their links do.
                groups.text = SpannableStringBuilder().apply {
                    (thread.groups.orEmpty().map { it.name to "/groups/${it.id}" } + thread.events.orEmpty().map { it.title to "/events/${it.id}" })
                        .forEach { (name, path) -> append(if (isEmpty()) "" else " · ").append(name, PepperURLSpan(UriLoader.siteUri(path).toString()), 0) }
                }
                // Without LinkMovementMethod the PepperURLSpans built above would not react to
                // taps. Groups come before events, joined with " · ", each linking to its site
                // path.
                groups.movementMethod = LinkMovementMethod.getInstance()
                // Shares the link of the thread bound by this state.
                view.findViewById<Button>(R.id.thread_detail_share).setOnClickListener { share(thread.shareableLink) }
                // The thread type id is narrowed to Int for the reminder.
                view.findViewById<Button>(R.id.thread_detail_remind).setOnClickListener { remind(thread.title, thread.type.id.toInt()) }
                view.findViewById<Button>(R.id.thread_detail_report).setOnClickListener {
                    // Opens the report screen with ReportType.DEAL and this thread as the origin.
                    startActivity(Intent(requireContext(), ReportActivity::class.java)
                        .putExtra("state:report_type", ReportType.DEAL).putExtra("state:report_origin", ThreadOriginParcelable(threadId)))
                }
                // Links of the description open through the app (PepperURLSpan -> DispatchActivity).
                description.text = SpannableString(HtmlCompat.fromHtml(thread.description, HtmlCompat.FROM_HTML_MODE_COMPACT)).apply {
                    // Each plain URLSpan is swapped for a PepperURLSpan over the same range and
                    // with the same flags; the range is read before the old span is removed.
                    getSpans(0, length, URLSpan::class.java).forEach {
                        setSpan(PepperURLSpan(it.url), getSpanStart(it), getSpanEnd(it), getSpanFlags(it))
                        removeSpan(it)
                    }
                    // An image of the description opens full screen.
                    getSpans(0, length, ImageSpan::class.java).forEach {
                        // The ImageSpan stays so the picture still shows; the added span goes over
                        // the same range.
                        setSpan(PepperImageURLSpan(it.source, true), getSpanStart(it), getSpanEnd(it), getSpanFlags(it))
                    }
                }
                // Lets the spans above react to taps.
                description.movementMethod = LinkMovementMethod.getInstance()
                // A voucher's code stays hidden until the reader asks for it.
                voucherCode.text = thread.code
                // An unknown expiry counts as not expired.
                voucherCode.setExpired(thread.isExpired == true)
                // The reveal button shows only while there is a code and the code view is hidden,
                // so once the code is revealed later states keep the button gone.
                revealCode.visibility = if (!thread.code.isNullOrEmpty() && voucherCode.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                revealCode.setOnClickListener {
                    voucherCode.visibility = View.VISIBLE
                    revealCode.visibility = View.GONE
                }
                // The visit link comes first, and the thread's own link is the fallback.
                val dealUri = thread.visitUri ?: thread.linkUri
                // Null and empty both hide the button, so it is offered only with a link.
                openDeal.visibility = if (dealUri.isNullOrEmpty()) View.GONE else View.VISIBLE
                openDeal.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dealUri))) }
                // An additional info opens the list of those who like it.
                additions.text = SpannableStringBuilder().apply {
                    // Each additional info takes one line and its whole text is a ClickableSpan;
                    // every line after the first starts with a newline.
                    thread.additionalInfos.orEmpty().forEach { info ->
                        if (isNotEmpty()) append("\n")
                        append(getString(R.string.thread_detail_additional_info, info.content), object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                startActivity(Intent(requireContext(), AdditionalInfoLikersActivity::class.java)
                                    .putExtra("ru.pepper.extra:thread_info_id", threadId).putExtra("ru.pepper.extra:additional_info_id", info.id))
                            }
                        }, 0)
                    }
                    // Only the first update of the summary is shown, on its own line when text
                    // comes before it.
                    thread.updateSummary?.let { append(if (isEmpty()) "" else "\n").append(getString(R.string.thread_detail_update, it.firstThreadUpdate.content)) }
                }
                // Lets the info spans react to taps.
                additions.movementMethod = LinkMovementMethod.getInstance()
                // Each poster action shows only when its flag is true; null hides it.
                editDescription.visibility = if (thread.isEditable == true) View.VISIBLE else View.GONE
                editDescription.setOnClickListener {
                    // The editor's RESULT_OK reaches onActivityResult and reloads the thread.
                    startActivityForResult(Intent(requireContext(), EditThreadDescriptionActivity::class.java)
                        .putExtra("extra:thread_id", threadId).putExtra("extra:thread_type", thread.type.id), REQUEST_EDIT_DESCRIPTION)
                }
                addInfo.visibility = if (thread.canAddInfo == true) View.VISIBLE else View.GONE
                addInfo.setOnClickListener { PostThreadAdditionalInfoActivity.startAdditionalInfo(this, null, threadId, thread.type.id) }
                addUpdate.visibility = if (thread.canAddUpdate == true) View.VISIBLE else View.GONE
                addUpdate.setOnClickListener { PostThreadUpdateActivity.startUpdate(this, null, threadId, thread.type.id) }
                // The comment button appears only once a thread has loaded.
                postComment.visibility = View.VISIBLE
                postComment.setOnClickListener {
                    PostCommentActivity.startForComment(requireActivity(), null, threadId, thread.type.id, -1L, -1L, sortBy)
                }
            }
            // A failure before any thread has loaded replaces the title. A failure while a thread
            // is on screen only shows a short toast and keeps the old content.
            if (state.error != null && state.thread == null) {
                title.setText(R.string.thread_detail_error)
            } else if (state.error != null) {
                Toast.makeText(requireContext(), R.string.thread_list_error, Toast.LENGTH_SHORT).show()
            }
            // The list is rebuilt on every state, so comments never pile up.
            comments.removeAllViews()
            // The empty note waits for the thread, so it does not show while loading.
            if (state.thread != null && state.comments.isEmpty()) {
                comments.addView(TextView(view.context).apply { setText(R.string.thread_detail_no_comments) })
            }
            state.comments.forEach { comment ->
                comments.addView(TextView(view.context).apply {
                    // Shows the username and the unformatted content, not HTML.
                    text = getString(R.string.thread_detail_comment, comment.user.username, comment.contentUnformatted)
                    // A comment opens on its own screen with its replies.
                    setOnClickListener {
                        // Maps the thread's numeric type id back to its ThreadType entry.
                        val type = ThreadType.values().first { it.id == state.thread!!.type.id }
                        // A null canReply counts as false.
                        MainCommentDetailActivity.start(requireActivity(), threadId, type, comment.id, null, null, null,
                            comment.canReply == true, false, false)
                    }
                })
            }
        }
        // Asks for the thread once the observer is in place; every result arrives through the
        // state handler above.
        viewModel.load(threadId, sortBy)
    }

    /** Voting and saving are for signed-in users; others are asked to log in first. */
    private fun signedIn(): Boolean {
        // Counts as signed in when an access token is stored in account_preferences; its value is
        // not checked.
        val signedIn = requireContext().getSharedPreferences("account_preferences", Context.MODE_PRIVATE).contains("access_token")
        if (!signedIn) Toast.makeText(requireContext(), R.string.thread_list_log_in, Toast.LENGTH_SHORT).show()
        return signedIn
    }

    /** The system's share sheet; the app it was shared to is told to [ShareThreadBroadcastReceiver]. */
    private fun share(link: String) {
        // The broadcast carries the thread id, the host activity's analytics context and the time
        // the share began; the cast throws unless the host is a BaseThreadActivity.
        val shared = Intent(requireContext(), ShareThreadBroadcastReceiver::class.java)
            .putExtra("ru.pepper:extra:thread_id", threadId)
            .putExtra("ru.pepper:extra:ocular_context_as_string", (requireActivity() as BaseThreadActivity).analyticsParams.build().content)
            .putExtra("ru.pepper:extra:event_date", System.currentTimeMillis())
        // The thread id, narrowed to Int, is the request code, so each thread gets its own
        // PendingIntent and FLAG_UPDATE_CURRENT refreshes its extras; FLAG_MUTABLE lets the system
        // add the chosen app to it.
        val callback = PendingIntent.getBroadcast(requireContext(), threadId.toInt(), shared,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        // Shares only the link as plain text; the chooser calls back through the IntentSender once
        // an app is picked.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link),
            getString(R.string.all_share), callback.intentSender))
    }

    /** A reminder of the thread on the day the user picks, at 9:00. */
    private fun remind(title: String, type: Int) {
        // The picker opens on today's date.
        val today = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val date = Calendar.getInstance().apply { set(year, month, day, 9, 0, 0) }.timeInMillis
            // The reminder keeps the thread id, the time, the title and the type.
            PepperApplication.appComponent.reminderService().add(ReminderService.ThreadReminder(threadId, date, title, type))
            Toast.makeText(requireContext(), getString(R.string.thread_detail_reminder_set,
                DateFormat.getDateFormat(requireContext()).format(date)), Toast.LENGTH_SHORT).show()
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Loads the thread and its comments again, e.g. once a comment is posted. */
    fun refresh() = viewModel.reload(sortBy)

    /** The description, an additional info or an update the poster sent shows once it is stored. */
    @Deprecated("Deprecated in Fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request that ends with RESULT_OK reloads, whichever screen returned it.
        if (resultCode == Activity.RESULT_OK) refresh()
    }

    companion object {
        /**
         * Request code of the description editor.
         */
        private const val REQUEST_EDIT_DESCRIPTION = 22138
        private const val ARG_THREAD_ID = "arg:thread_id"
        private const val ARG_OCULAR_CONTEXT = "arg:ocular_context"
        private const val ARG_REORDER_MAIN_COMMENT_DETAIL = "arg:reorder_main_comment_detail_activity_to_front"
        private const val ARG_TITLE = "arg:title"
        private const val ARG_COMMENT_ID = "arg:comment_id"
        private const val ARG_GO_TO_BOTTOM = "arg:go_to_bottom"
        private const val ARG_SORT_BY = "arg:sort_by"

        /**
         * [title] is shown until the thread has loaded; [commentId] and [goToBottom] say where the
         * comments open; [sortBy] their order (the API's default when null).
         */
        @JvmStatic
        fun newInstance(
            threadId: Long,
            ocularContext: OcularContext?,
            reorderMainCommentDetailActivityToFront: Boolean,
            title: String?,
            commentId: Long,
            goToBottom: Boolean,
            sortBy: CommentSortBy?,
        ) = ThreadDetailFragment().apply {
            // Sized for the seven arguments put below.
            arguments = Bundle(7).apply {
                putLong(ARG_THREAD_ID, threadId)
                putParcelable(ARG_OCULAR_CONTEXT, ocularContext)
                putBoolean(ARG_REORDER_MAIN_COMMENT_DETAIL, reorderMainCommentDetailActivityToFront)
                putString(ARG_TITLE, title)
                putLong(ARG_COMMENT_ID, commentId)
                putBoolean(ARG_GO_TO_BOTTOM, goToBottom)
                // Read back by sortBy through BundleCompat; a null order is stored as null.
                putParcelable(ARG_SORT_BY, sortBy)
            }
        }
    }
}
