/*
 * Shows one comment and its replies from a CommentViewModel shared with the host activity, and
 * hands reply targets to a shared CommentReplyViewModel. onViewCreated first subscribes to the
 * comment and to the reply list. Only on a first creation does it then ask the activity's thread
 * view model and the comment view model to load, using the fragment's arguments. The host must be
 * a MainCommentDetailActivity, and the arguments must include the thread type, or the load throws.
 */
package com.pelnono.apps.android.app.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelnono.apps.android.app.activity.CommentLikersActivity
import com.pelnono.apps.android.app.activity.MainCommentDetailActivity
import com.pelnono.presentation.thread.ThreadType
import com.pelnono.presentation.threaddetail.ReplyTo
import dagger.android.support.AndroidSupportInjection
import reply.CommentReplyViewModel
import ru.pepper.R
import javax.inject.Inject
import viewmodel.CommentViewModel

/**
 * One comment of a thread and its replies. The comment can be liked and its likers listed; a tap
 * on a reply answers its poster in the screen's reply field.
 */
class MainCommentDetailFragment : Fragment(R.layout.fragment_main_comment_detail) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the host and its other fragments see the same comment state, and
     * that state outlives this fragment's view.
     */
    val viewModel: CommentViewModel by activityViewModels { viewModelFactory }

    private val replyViewModel: CommentReplyViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is set before either
        // activity-scoped view model is first read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val comment = view.findViewById<TextView>(R.id.comment_detail_comment)
        val like = view.findViewById<Button>(R.id.comment_detail_like)
        val likers = view.findViewById<Button>(R.id.comment_detail_likers)
        val replies = view.findViewById<LinearLayout>(R.id.comment_detail_replies)

        viewModel.comment.observe(viewLifecycleOwner) { main ->
            comment.text = getString(R.string.thread_detail_comment, main.user.username, main.contentUnformatted)
            // The button shows only when canLike is true and the comment is not liked yet. A null
            // canLike hides it, while a null isLiked counts as not liked.
            like.visibility = if (main.canLike == true && main.isLiked != true) View.VISIBLE else View.GONE
            like.setOnClickListener { viewModel.like() }
            val count = main.reactionCounters.like
            // count both picks the plural form and fills in its number, so 0, 1 and 5 can each
            // read correctly.
            likers.text = resources.getQuantityString(R.plurals.comment_detail_likes, count, count)
            // With no likes the button is disabled, so the likers screen opens only for a comment
            // that has some.
            likers.isEnabled = count > 0
            // The listener is replaced on every emission, so it always opens the likers of the
            // latest comment's id.
            likers.setOnClickListener {
                startActivity(Intent(requireContext(), CommentLikersActivity::class.java)
                    .putExtra("ru.pepper.extra:comment_id", main.id))
            }
        }
        viewModel.replies.observe(viewLifecycleOwner) { list ->
            replies.removeAllViews()
            list.forEach { reply ->
                replies.addView(TextView(view.context).apply {
                    text = getString(R.string.thread_detail_comment, reply.user.username, reply.contentUnformatted)
                    setOnClickListener {
                        // Each row captures its own reply, so a tap names that reply's user and id
                        // as the reply target.
                        replyViewModel.reply(ReplyTo(reply.user.id, reply.user.username, reply.id, true))
                    }
                })
            }
        }
        // Skipped after recreation, because the activity-scoped view models still hold what was
        // loaded before.
        if (savedInstanceState == null) {
            val args = requireArguments()
            val threadId = args.getLong("arg:thread_id")
            (requireActivity() as MainCommentDetailActivity).threadDetailViewModel.load(threadId, null)
            // Missing arguments read as 0, false or null, except the thread type, whose !! throws
            // when it is absent. The reply id is checked with containsKey because getLong would
            // otherwise turn a missing key into 0 instead of null.
            viewModel.loadPage(
                threadId,
                BundleCompat.getParcelable(args, "arg:thread_type", ThreadType::class.java)!!,
                args.getLong("arg:comment_id"),
                if (args.containsKey("arg:go_to_comment_reply_id")) args.getLong("arg:go_to_comment_reply_id") else null,
                args.getBoolean("arg:can_reply"),
                args.getString("arg:thread_utm"),
                args.getBoolean("arg:show_thread_preview"),
            )
        }
    }

    /** A comment was posted on the screen: the comment and its replies load again. */
    fun setCommentId(commentId: Long) = viewModel.reload()

    /** Scrolls back to the comment. */
    fun scrollToTop() = (view as? ScrollView)?.smoothScrollTo(0, 0)
}
