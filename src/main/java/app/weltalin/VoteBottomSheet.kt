/*
 * Bottom sheet dialog that shows one deal with vote controls and reports back once a vote
 * completes. onCreate inflates the layout and builds a CommentActionHelper that has this sheet as
 * its listener. It binds the deal only for two host activities and installs the dismiss and swipe
 * handlers. A vote tap is passed to the helper, and onLinkClicked applies the result to the deal,
 * rebinds it, records a clickout and calls completeVote. The shared voteSkipped flag decides
 * whether a dismissal is tracked as a skip.
 */
package app.weltalin

import android.content.DialogInterface
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.report.CommentActionHelper
import app.core.AppPreferences
import app.databinding2.VoteItemBinding
import app.realm.ClickoutStore
import app.reactions.TopicActionListener
import app.util.ImageUtils
import analytics.AnalyticsHelper
import com.galroro.app.DDApplication
import com.galroro.app.R
import com.galroro.app.common.activities.DDActivity
import com.galroro.app.home.pager.HomeActivity
import com.galroro.app.topicdetails.view.TopicDetailsActivity
import com.galroro.app.util.VoteActionsLinearLayout
import com.galroro.network.model.VoteUpResponse
import com.galroro.network.model.deals.Deals
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet that asks the user to vote on a deal.
 */
class VoteBottomSheet(
    private var activity: AppCompatActivity,
    private var deal: Deals,
    private val dismissListener: DismissListener
) : BottomSheetDialog(activity), VoteActionsLinearLayout.VoteActionListener,
    TopicActionListener {

    interface DismissListener {
        fun onDismissed(deal: Deals)
    }

    companion object {
        @Volatile
        private var instance: VoteBottomSheet? = null

        fun clearInstance() {
            instance = null
        }
    }

    private lateinit var binding: VoteItemBinding
    private lateinit var preferences: AppPreferences
    private lateinit var topicsVoteDialog: CommentActionHelper

    private lateinit var gestureDetector: GestureDetector

    /**
     * Starts true, so every dismissal that does not pass through completeVote is counted as a
     * skip.
     */
    private var voteSkipped = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VoteItemBinding.inflate(layoutInflater)
        preferences = DDApplication.getInstance().getSessionManager()
        setContentView(binding.root)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Create TopicsVoteDialog using CommentActionHelper
        topicsVoteDialog = CommentActionHelper(activity, this)

        // Setup UI
        setupUI()

        // Setup listeners
        setOnDismissListener { dialog -> handleDismiss(dialog) }
        binding.root.setOnTouchListener { v, event -> handleTouch(v, event) }

        // Setup gesture detector
        gestureDetector = GestureDetector(
            activity,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true for the down event makes the touch listener consume it, so the
                // later move events of the gesture reach onScroll.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // GestureDetector reports a positive distanceY when the finger moves up, so an
                    // upward swipe dismisses the sheet as skipped.
                    if (distanceY > 0) {
                        setVoteSkipped(true)
                        dismiss()
                    }
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }
            })
    }

    private fun setVoteSkipped(voteSkipped: Boolean) {
        this.voteSkipped = voteSkipped

    }

    /**
     * Complete vote action and clean up singleton
     */
    private fun completeVote() {
        // The flag is cleared before dismiss, so handleDismiss does not log a skip. The listener
        // is told last and receives the deal as updated by the caller.
        setVoteSkipped(false)
        dismiss()
        clearInstance()

        dismissListener.onDismissed(deal)
    }

    private fun setupUI() {
        // Only these two hosts get the image, the title and the vote listener. In any other
        // activity the vote actions never call back into this sheet.
        if (activity is TopicDetailsActivity || activity is HomeActivity) {
            ImageUtils.loadImageWithDrawable(
                activity,
                binding.image,
                deal.imageMedium,
                R.drawable.ic_deal_image_place_holder
            )
            binding.upVotes.text = deal.title
            // A deal without a user passes 0 as the user id.
            binding.voteActions.bindVoteState(
                deal.voteValue,
                deal.lifeTimeHotness,
                deal.user?.id ?: 0,
                true
            )

            binding.voteActions.setVoteActionsListener(this)
        }
    }

    /**
     * Handle dismiss - clear the clickout permalink
     */
    private fun handleDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, voted or skipped, so the stored clickout permalink is reset
        // either way.
        preferences.setClickoutDealPermalink("")
        if (voteSkipped) {
            AnalyticsHelper.trackEvent("Bottom Sheet Vote Skip", "click", "Deal Details")
        }
    }

    private fun handleTouch(v: View, motionEvent: MotionEvent): Boolean {
        // The detector's result is returned as the listener's result, which is true for the
        // initial down event.
        return gestureDetector.onTouchEvent(motionEvent)
    }

    override fun onShareRequested(message: String?, permalink: String?) {
        // Not used in vote sheet
    }

    override fun onBookmarkToggled(toBeBookMarked: Boolean) {
        // Not used in vote sheet
    }

    override fun onVoteAction(type: String?) {
        // The helper received this sheet as its listener, so vote outcomes come back through the
        // TopicActionListener callbacks.
        topicsVoteDialog.voteDeal(
            type,
            deal,
            -1
        )
    }

    override fun onReportRequested(permalink: String?) {
        // Completes the vote first, then shows the snack bar. The cast throws if the host activity
        // is not a DDActivity.
        completeVote()

        (activity as DDActivity).showSnackBar(permalink)
    }

    override fun onVoteUpResult(
        response: VoteUpResponse?,
        successMessage: String?,
        permalink: String?,
        position: Int,
        isTopic: Boolean,
        modeType: Int
    ) {
    }

    override fun onLinkClicked(
        voteValue: String?,
        permalink: String?,
        position: Int,
        voteCount: Int
    ) {
        // "up" maps to 1 and "down" maps to -1, each with its own analytics event. Any other
        // value, including null, resets the vote to 0 without tracking.
        when (voteValue) {
            "up" -> {
                AnalyticsHelper.trackEvent("Bottom Sheet Vote Up", "vote_up", "Deal Details")
                deal.voteValue = 1
            }

            "down" -> {
                AnalyticsHelper.trackEvent("Bottom Sheet Vote Down", "vote_down", "Deal Details")
                deal.voteValue = -1
            }

            else -> deal.voteValue = 0
        }

        // Update UI
        deal.lifeTimeHotness = voteCount
        // The new count is stored as lifeTimeHotness and rebound, so the sheet shows the result
        // before it closes.
        binding.voteActions.bindVoteState(
            deal.voteValue,
            deal.lifeTimeHotness,
            deal.user?.id ?: 0,
            true
        )

        // Records the deal's permalink as a clickout.
        val clickoutData = ClickoutStore()
        clickoutData.recordClickout(deal.permalink)

        // completeVote runs last, so the dismiss listener receives the deal with the updated vote
        // value and count.
        completeVote()
    }
}
