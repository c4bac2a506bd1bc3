package ff

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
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
import com.pelnono.apps.android.app.activity.EditThreadDescriptionActivity
import com.pelnono.apps.android.app.activity.MainCommentDetailActivity
import com.pelnono.apps.android.app.activity.PostCommentActivity
import com.pelnono.apps.android.app.activity.PostThreadAdditionalInfoActivity
import com.pelnono.apps.android.app.activity.PostThreadUpdateActivity
import com.pelnono.apps.android.text.style.PepperURLSpan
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

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ThreadDetailViewModel by viewModels { viewModelFactory }

    private val threadId get() = requireArguments().getLong(ARG_THREAD_ID, -1L)

    private val sortBy
        get() = BundleCompat.getParcelable(requireArguments(), ARG_SORT_BY, CommentSortBy::class.java)

    override fun onAttach(context: Context) {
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
        title.text = requireArguments().getString(ARG_TITLE)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.thread?.let { thread ->
                title.text = thread.title
                // Links of the description open through the app (PepperURLSpan -> DispatchActivity).
                description.text = SpannableString(HtmlCompat.fromHtml(thread.description, HtmlCompat.FROM_HTML_MODE_COMPACT)).apply {
                    getSpans(0, length, URLSpan::class.java).forEach {
                        setSpan(PepperURLSpan(it.url), getSpanStart(it), getSpanEnd(it), getSpanFlags(it))
                        removeSpan(it)
                    }
                }
                description.movementMethod = LinkMovementMethod.getInstance()
                // A voucher's code stays hidden until the reader asks for it.
                voucherCode.text = thread.code
                voucherCode.setExpired(thread.isExpired == true)
                revealCode.visibility = if (!thread.code.isNullOrEmpty() && voucherCode.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                revealCode.setOnClickListener {
                    voucherCode.visibility = View.VISIBLE
                    revealCode.visibility = View.GONE
                }
                val dealUri = thread.visitUri ?: thread.linkUri
                openDeal.visibility = if (dealUri.isNullOrEmpty()) View.GONE else View.VISIBLE
                openDeal.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dealUri))) }
                additions.text = (thread.additionalInfos.orEmpty().map { getString(R.string.thread_detail_additional_info, it.content) } +
                    listOfNotNull(thread.updateSummary?.let { getString(R.string.thread_detail_update, it.firstThreadUpdate.content) }))
                    .joinToString("\n")
                editDescription.visibility = if (thread.isEditable == true) View.VISIBLE else View.GONE
                editDescription.setOnClickListener {
                    startActivityForResult(Intent(requireContext(), EditThreadDescriptionActivity::class.java)
                        .putExtra("extra:thread_id", threadId).putExtra("extra:thread_type", thread.type.id), REQUEST_EDIT_DESCRIPTION)
                }
                addInfo.visibility = if (thread.canAddInfo == true) View.VISIBLE else View.GONE
                addInfo.setOnClickListener { PostThreadAdditionalInfoActivity.startAdditionalInfo(this, null, threadId, thread.type.id) }
                addUpdate.visibility = if (thread.canAddUpdate == true) View.VISIBLE else View.GONE
                addUpdate.setOnClickListener { PostThreadUpdateActivity.startUpdate(this, null, threadId, thread.type.id) }
                postComment.visibility = View.VISIBLE
                postComment.setOnClickListener {
                    PostCommentActivity.startForComment(requireActivity(), null, threadId, thread.type.id, -1L, -1L, sortBy)
                }
            }
            if (state.error != null && state.thread == null) {
                title.setText(R.string.thread_detail_error)
            }
            comments.removeAllViews()
            if (state.thread != null && state.comments.isEmpty()) {
                comments.addView(TextView(view.context).apply { setText(R.string.thread_detail_no_comments) })
            }
            state.comments.forEach { comment ->
                comments.addView(TextView(view.context).apply {
                    text = getString(R.string.thread_detail_comment, comment.user.username, comment.contentUnformatted)
                    // A comment opens on its own screen with its replies.
                    setOnClickListener {
                        val type = ThreadType.values().first { it.id == state.thread!!.type.id }
                        MainCommentDetailActivity.start(requireActivity(), threadId, type, comment.id, null, null, null,
                            comment.canReply == true, false, false)
                    }
                })
            }
        }
        viewModel.load(threadId, sortBy)
    }

    /** Loads the thread and its comments again, e.g. once a comment is posted. */
    fun refresh() = viewModel.reload(sortBy)

    /** The description, an additional info or an update the poster sent shows once it is stored. */
    @Deprecated("Deprecated in Fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) refresh()
    }

    companion object {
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
            arguments = Bundle(7).apply {
                putLong(ARG_THREAD_ID, threadId)
                putParcelable(ARG_OCULAR_CONTEXT, ocularContext)
                putBoolean(ARG_REORDER_MAIN_COMMENT_DETAIL, reorderMainCommentDetailActivityToFront)
                putString(ARG_TITLE, title)
                putLong(ARG_COMMENT_ID, commentId)
                putBoolean(ARG_GO_TO_BOTTOM, goToBottom)
                putParcelable(ARG_SORT_BY, sortBy)
            }
        }
    }
}
