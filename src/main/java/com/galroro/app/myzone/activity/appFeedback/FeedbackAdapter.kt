/*
 * Lists feedback types as expandable cards, each with one checkbox per question, a text field and
 * a submit button. The checked question ids go into a single list that all cards share, so a
 * question checked on one card still counts when another card is submitted. That list, the typed
 * text and the card's type are what submitFeedback receives. expandedPositions records which card
 * is open by position, and onBindViewHolder redraws each card from it. The card click handler
 * collapses any open card before opening a new one, and reports each change through
 * FeedbackItemListener.
 */
package com.galroro.app.myzone.activity.appFeedback

import android.app.Activity
import android.content.res.ColorStateList
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.util.valueIterator
import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.galroro.app.R
import com.galroro.app.common.activities.DDActivity
import app.databinding2.FormCardBinding
import com.galroro.network.model.FeedbackQuestions
import app.util.ImageUtils

class FeedbackAdapter(
    private val mContext: Activity,
    private var feedbackTypes: List<FeedbackQuestions>,
    private var style: Int,
    private val itemListener: FeedbackItemListener
) :
    RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder>() {

    /**
     * Maps card position to open (true) or closed; init seeds false for each starting position,
     * and a position with no entry reads as false, so such a card binds collapsed.
     */
    private val expandedPositions = SparseBooleanArray()
    private val selectedLiveData = MutableLiveData<Boolean>()
    /**
     * Filled in bind order, and a holder is added again each time it is rebound. collapseExpanded
     * looks up the holder now bound at a position by its adapter position.
     */
    private var holders: MutableList<FeedbackViewHolder> = ArrayList()

    /**
     * Shared by every card and kept in the order boxes were checked; a question id listed under
     * two feedback types can be added twice.
     */
    private var selectedQuestionIds: MutableList<Int> = ArrayList()

    /**
     * Sized from the list given to the constructor only; setFeedbackTypes does not reseed it.
     */
    init {
        for (index in feedbackTypes.indices) {
            expandedPositions.append(index, false)
        }
    }

    // Collapses every card that is currently expanded
    private fun collapseExpanded() {
        // The value iterator walks entries in key order; i counts entries, and the entry's key is
        // the card's position.
        for ((i, item) in expandedPositions.valueIterator().withIndex()) {
            if (item) {
                val position = expandedPositions.keyAt(i)
                println("position " + position)
                expandedPositions.put(position, false)
                // lastOrNull takes the newest holder whose current adapter position matches; if
                // the card is off screen none matches, and only the stored state is cleared so its
                // next bind shows it closed.
                val holder = holders.lastOrNull { it.bindingAdapterPosition == position } ?: continue
                holder.binding.contentLayout.visibility = View.GONE
                holder.binding.leadingIcon.rotation = 0.0f
                ImageViewCompat.setImageTintList(
                    holder.binding.leadingIcon,
                    ContextCompat.getColorStateList(mContext, R.color.textTertiary)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        return FeedbackViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.layout_form_card,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holders.add(holder)
        holder.binding.titleText.text = feedbackTypes[position].feedbackType
        // A recycled holder may still show another card open; show this card's own state
        val expanded = expandedPositions[position]
        holder.binding.contentLayout.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.binding.leadingIcon.rotation = if (expanded) 180.0f else 0.0f
        ImageViewCompat.setImageTintList(
            holder.binding.leadingIcon,
            ContextCompat.getColorStateList(mContext, if (expanded) R.color.primaryBrand else R.color.textTertiary)
        )

        // Add a checkbox for each question of this feedback type, in place of those a rebound or
        // recycled holder still shows
        holder.binding.actionRow.removeAllViews()
        // A type with null questions gets no checkboxes.
        val questions = feedbackTypes[position].questions ?: emptyList()
        for (question in questions) {
            val checkbox = CheckBox(mContext)
            // ColorStateList takes the first spec that matches, so an unchecked box is tinted
            // borderSecondary and a checked one primaryBrand.
            CompoundButtonCompat.setButtonTintList(
                checkbox,
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                    ),
                    intArrayOf(
                        ContextCompat.getColor(mContext, R.color.borderSecondary),
                        ContextCompat.getColor(mContext, R.color.primaryBrand)
                    )
                )
            )
            // Set the checkbox text
            checkbox.text = question.question
            checkbox.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary))

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins here are raw pixels, so the 15 px gap above each box is not scaled for
            // screen density.
            layoutParams.setMargins(0, 15, 0, 0)
            checkbox.layoutParams = layoutParams
            // Set before the listener is attached, so restoring a checked box on rebind adds no
            // second copy of its id.
            checkbox.isChecked = question.id in selectedQuestionIds

            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    selectedQuestionIds.add(question.id)
                } else {
                    if (selectedQuestionIds.contains(question.id)) {
                        // remove takes out only the first copy of the id, so an id added twice
                        // stays selected after one uncheck.
                        selectedQuestionIds.remove(question.id)
                    }
                }

                // Check for enable/disable "Submit" button
                holder.binding.submitButton.isEnabled = selectedQuestionIds.isNotEmpty()

            }

            holder.binding.actionRow.addView(checkbox)
        }

        val icLike = holder.binding.trailingIcon
        bindFeedbackIcon(position, icLike)
        holder.binding.submitButton.setOnClickListener {
            val feedbackEditText = holder.binding.inputField

            // Casts mContext to DDActivity for the snackbar, so an adapter built with any other
            // Activity throws here when nothing is selected.
            if(selectedQuestionIds.isEmpty()) {
                (mContext as DDActivity).showSnackBar(mContext.getString(R.string.text_please_select_at_least_one_question))
            }else {
                // Pass feedback text to the listener
                itemListener.submitFeedback(
                    selectedQuestionIds,
                    feedbackEditText.text.toString(),
                    feedbackTypes[position].feedbackType ?: ""
                )
            }


        }
        // Uses the content layout's visibility, not expandedPositions, to decide whether the tap
        // closes or opens the card.
        holder.binding.root.setOnClickListener {
            val layoutQuestion = holder.binding.contentLayout
            if (layoutQuestion.visibility == View.VISIBLE) {
                itemListener.onExpandedChanged(false)
                expandedPositions.put(position, false)
                layoutQuestion.visibility = View.GONE
                holder.binding.leadingIcon.rotation = 0.0f
                ImageViewCompat.setImageTintList(
                    holder.binding.leadingIcon,
                    ContextCompat.getColorStateList(mContext, R.color.textTertiary)
                )
            } else {
                // Runs before this position is marked open so the sweep cannot close the card
                // being opened; for example, with card 0 open, tapping card 2 closes 0, then sets
                // 2 to true and shows it.
                collapseExpanded()
                itemListener.onExpandedChanged(true)
                expandedPositions.put(position, true)
                layoutQuestion.visibility = View.VISIBLE
                holder.binding.leadingIcon.rotation = 180.0f
                ImageViewCompat.setImageTintList(
                    holder.binding.leadingIcon,
                    ContextCompat.getColorStateList(mContext, R.color.primaryBrand)
                )
            }
        }
    }

    /**
     * Two adapters are equal only if they are the same instance.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun getItemCount() = feedbackTypes.size

    override fun hashCode(): Int {
        return feedbackTypes.hashCode()
    }

    /**
     * Replaces the list and redraws every card; selected ids and open-card state are kept, so a
     * checkbox whose id is still in the list binds checked.
     */
    fun setFeedbackTypes(feedbackTypes: List<FeedbackQuestions>) {
        this.feedbackTypes = feedbackTypes
        notifyDataSetChanged()
    }

    /**
     * Binds FormCardBinding once per inflated view; each rebind reuses it.
     */
    inner class FeedbackViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view) {

        private val button: AppCompatButton? = view.findViewById(R.id.actionButton)
        val binding: FormCardBinding = FormCardBinding.bind(view)
    }

    /**
     * style 1 picks the light animation and any other value the dark one; a type other than the
     * three named loads nothing and leaves the view as it was.
     */
    private fun bindFeedbackIcon(position: Int, view: ImageView) {
        when (feedbackTypes[position].feedbackType) {
            "Suggestions" -> ImageUtils.loadRawResource(
                view,
                if (style == 1) R.raw.feedback_lottie_light else R.raw.feedback_lottie_dark
            )
            "Issues" -> ImageUtils.loadRawResource(
                view,
                if (style == 1) R.raw.bug_lottie_light else R.raw.bug_lottie_dark
            )
            "Appreciation" -> ImageUtils.loadRawResource(
                view,
                if (style == 1) R.raw.love_lottie_light else R.raw.love_lottie_dark
            )
        }
    }

    /**
     * onExpandedChanged gets true when a card opens and false when the open card is tapped closed.
     */
    interface FeedbackItemListener {
        fun onExpandedChanged(isChanged: Boolean)
        fun submitFeedback(
            selectedOptionsText: List<Int>,
            inputFieldValue: String,
            feedbackType: String
        )
    }
}
