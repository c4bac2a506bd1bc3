/*
 * Turns one Deals object into a FlexibleAdapter list item. It picks one of four card layouts, with
 * a matching view holder, from two tests: whether the deal has a coupon code and whether it has a
 * comment preview. getLayoutRes and createViewHolder apply the same two tests. bindViewHolder then
 * dispatches on the holder's runtime class to one of four bind methods, which share one sequence:
 * deal-type chip, texts and prices, an expired-or-active styling branch, vote state, poster and
 * referral badge. Holders send most clicks to the FlexibleAdapter as a RecyclerListeners, vote
 * changes to the StateListener, and comment-preview taps to an optional
 * CommentPreviewClickListener.
 */
package app.deals.ui

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import app.databinding2.DealCardBinding
import app.databinding2.ProfileDetailBinding
import app.databinding2.VoteItemBaseBinding
import app.databinding2.VoteItemBinding3
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.ISectionable
import state.StateListener
import app.login2.UiUtils
import app.spans.SpanBuilder
import app.spans.SpanStyle
import app.util.DateFormatter
import app.util.ImageUtils
import app.util.StringUtils
import eu.davidea.viewholders.FlexibleViewHolder
import listeners.RecyclerListeners
import com.bumptech.glide.Glide
import com.galroro.app.R
import com.galroro.app.common.activities.DDActivity
import com.galroro.app.util.widget.DDTextView
import com.galroro.network.model.CommentPreview
import com.galroro.network.model.deals.Deals
import com.galroro.network.model.deals.User

/**
 * One list entry, tied for its whole life to the deals value passed in. It can sit under a
 * GroupsHeaderItem section through getHeader and setHeader. equals compares entries by permalink
 * only. getLayoutRes and createViewHolder reread the deals fields on every call rather than
 * caching the layout choice.
 */
class DealsAdapter : AbstractFlexibleItem<FlexibleViewHolder>, ISectionable<FlexibleViewHolder, GroupsHeaderItem> {
    /**
     * Used for resource and string lookups, Glide requests and each holder's GestureDetector. The
     * coupon copy button also casts it to DDActivity, so items whose deal has a coupon code need a
     * DDActivity context.
     */
    val context: Context

    @JvmField
    val deals: Deals

    /**
     * Receives onVoteRequested from every card's vote actions. Each call carries the update value,
     * the position captured when the card was bound, and this item's deals.
     */
    private val listener: StateListener
    /**
     * Compared with storesHot, storesNew and storesDiscuss to decide whether the store name is
     * hidden. null, which it stays when the first constructor is used, or any other value keeps
     * the store name visible.
     */
    private var source: String? = null
    /**
     * lateinit, so reading it before createViewHolder has run once throws
     * UninitializedPropertyAccessException. createViewHolder overwrites it with each new holder.
     */
    private lateinit var holder: FlexibleViewHolder

    /**
     * Written by the init block of every holder this item creates, so it holds the adapter passed
     * to the latest createViewHolder call. It stays null until a holder has been created.
     */
    private var adapter: FlexibleAdapter<*>? = null
    /**
     * Section header handed out by getHeader. It stays null until setHeader assigns one.
     */
    private var delegate: GroupsHeaderItem? = null
    /**
     * Only the third constructor sets this. When it is null, taps on the comment-preview area
     * reach no one because of the safe call in the holders.
     */
    private var commentPreviewClickListener: CommentPreviewClickListener? = null

    /**
     * Compares two Deals by identity and then by content. A deal whose fields changed under the
     * same permalink counts as the same entry with new contents.
     */
    private val diffCallback: DiffUtil.ItemCallback<Deals> = object : DiffUtil.ItemCallback<Deals>() {
        public override fun areItemsTheSame(
            oldItem: Deals,
            newItem: Deals,
        ): Boolean {
            // Two deals whose permalinks are both null also count as the same item, because null
            // == null is true in Kotlin.
            return oldItem.permalink == newItem.permalink
        }

        public override fun areContentsTheSame(
            oldItem: Deals,
            newItem: Deals,
        ): Boolean {
            // Kotlin == calls Deals.equals. Whether that compares fields or only references
            // depends on how Deals defines equals.
            return oldItem == newItem
        }
    }

    // Only created when an adapter is already known at construction time
    private val currentScopeGroupLabel: AsyncListDiffer<Deals>? = adapter?.let { AsyncListDiffer(it, diffCallback) }

    /**
     * Base constructor. The other two delegate here first and then set their optional fields, so
     * context, deals and listener are assigned before any other constructor body runs.
     */
    constructor(
        context: Context,
        deals: Deals,
        listener: StateListener,
    ) : super() {
        this.context = context
        this.deals = deals
        this.listener = listener
    }

    /**
     * Adds the source value that controls store-name visibility. commentPreviewClickListener stays
     * null, so preview taps on items built this way do nothing.
     */
    constructor(
        context: Context,
        deals: Deals,
        listener: StateListener,
        source: String?,
    ) : this(context, deals, listener) {
        // Overwrites the null default that the delegated constructor left in place.
        this.source = source
    }

    /**
     * Sets both source and the comment-preview callback. Items built with this constructor are the
     * only ones whose clCommentPreview taps reach a listener.
     */
    constructor(
        context: Context,
        deals: Deals,
        listener: StateListener,
        source: String?,
        commentPreviewClickListener: CommentPreviewClickListener,
    ) : this(context, deals, listener) {
        this.source = source
        this.commentPreviewClickListener = commentPreviewClickListener
    }

    /**
     * Receives the holder's flexibleAdapterPosition read at tap time, not the position that was
     * passed to the bind method.
     */
    interface CommentPreviewClickListener {
        fun onCommentPreviewClick(position: Int)
    }

    /**
     * Holder for deals with neither a coupon code nor a comment preview. As an inner class it
     * reads context and the other fields of the item that created it. That stays true when
     * RecyclerView later rebinds the holder for another item that uses the same layout.
     */
    inner class DealViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?,
    ) :
        FlexibleViewHolder(view, adapter) {
        /**
         * Bound once in init from the inflated view. bindDealCard reaches every child view through
         * this binding.
         */
        val binding: VoteItemBinding3

        /**
         * Up-vote and down-vote reports go out only when the adapter is a RecyclerListeners with a
         * non-null listener. Otherwise the click is ignored.
         */
        private fun notifyUpvote() {
            if (mAdapter is RecyclerListeners) {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                if (listeners.listener != null) {
                    // The position is read when the click happens, so it reflects the adapter's
                    // current order, not the order at bind time.
                    listeners.listener.onItemClick(flexibleAdapterPosition)
                }
            }
        }

        /**
         * Same guards as notifyUpvote but reports onUserClick. The avatar and the user name both
         * route here.
         */
        private fun notifyDownvote() {
            if (mAdapter is RecyclerListeners) {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                if (listeners.listener != null) {
                    listeners.listener.onUserClick(flexibleAdapterPosition)
                }
            }
        }

        /**
         * Wires all click and touch handling once per holder. Each handler reads the position when
         * it fires, so rebinding the holder for another item needs no rewiring.
         */
        init {
            // Records the creating adapter on the item that built this holder.
            this@DealsAdapter.adapter = adapter
            binding = VoteItemBinding3.bind(view)
            // Store-name taps report onStoreClick, behind the same type and null guards as the two
            // helpers above.
            binding.txtStoreName.setOnClickListener {
                if (mAdapter is RecyclerListeners) {
                    val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                    if (listeners.listener != null) {
                        listeners.listener.onStoreClick(flexibleAdapterPosition)
                    }
                }
            }
            binding.imgUserAvatar.setOnClickListener { notifyDownvote() }
            binding.txtUserName.setOnClickListener { notifyDownvote() }
            // The deal-type label and the comment icon both report onItemClick through
            // notifyUpvote.
            binding.txtDealType.setOnClickListener { notifyUpvote() }
            binding.imgComment.setOnClickListener { notifyUpvote() }
            // This cast has no type check, so an adapter that is not a RecyclerListeners throws here,
            // unlike the guarded callbacks above.
            binding.imgDeal.setOnClickListener {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                listeners.listener.onDealClick(flexibleAdapterPosition)
            }
            // Double tap presses the vote widget's up button, and a confirmed single tap reports
            // onDealClick. GestureDetector confirms a single tap only after the double-tap timeout
            // passes with no second tap. Opening a deal therefore comes slightly after the finger
            // lifts.
            val detector = GestureDetector(this@DealsAdapter.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    // performClick runs whatever click listener upButton has, as if the user had
                    // tapped it, and plays the click sound if sound effects are on.
                    binding.voteActions.upButton.performClick()
                    return true
                }

                // Reached only after GestureDetector has ruled out the tap being the first half of
                // a double tap.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                    if (listeners.listener != null) {
                        listeners.listener.onDealClick(flexibleAdapterPosition)
                    }
                    return true
                }
            })
            // Every touch on the card container goes to the detector, and the listener returns
            // true. The container therefore consumes the whole gesture, and only the detector
            // decides what a tap on it does.
            binding.cardContainer.setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
                true
            }
        }
    }

    /**
     * Holder for deals with a coupon code but no comment preview. Compared with DealViewHolder it
     * also sends dealUrlView taps to onItemClick.
     */
    inner class CouponViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?,
    ) :
        FlexibleViewHolder(view, adapter) {
        /**
         * Gives bindCouponCard the coupon container, the copy button and the deal URL view on top
         * of the views the other cards share.
         */
        val binding: DealCardBinding

        private fun notifyUpvote() {
            if (mAdapter is RecyclerListeners) {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                if (listeners.listener != null) {
                    listeners.listener.onItemClick(flexibleAdapterPosition)
                }
            }
        }

        /**
         * Reports onUserClick for taps on the avatar and the user name.
         */
        private fun notifyDownvote() {
            if (mAdapter is RecyclerListeners) {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                if (listeners.listener != null) {
                    listeners.listener.onUserClick(flexibleAdapterPosition)
                }
            }
        }

        /**
         * Same wiring as DealViewHolder, with one extra tap target for the deal URL view.
         */
        init {
            // Like every holder's init, this writes the creating adapter into the outer item.
            this@DealsAdapter.adapter = adapter
            binding = DealCardBinding.bindDefault(view)
            binding.txtStoreName.setOnClickListener {
                if (mAdapter is RecyclerListeners) {
                    val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                    if (listeners.listener != null) {
                        listeners.listener.onStoreClick(flexibleAdapterPosition)
                    }
                }
            }
            binding.imgUserAvatar.setOnClickListener { notifyDownvote() }
            binding.txtUserName.setOnClickListener { notifyDownvote() }
            binding.txtDealType.setOnClickListener { notifyUpvote() }
            binding.imgComment.setOnClickListener { notifyUpvote() }
            // The deal URL view reports onItemClick, like the type label and the comment icon.
            // bindCouponCard hides this view when dealUrl is empty.
            binding.dealUrlView.setOnClickListener { notifyUpvote() }
            binding.imgDeal.setOnClickListener {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                listeners.listener.onDealClick(flexibleAdapterPosition)
            }
            // Same gesture mapping as DealViewHolder: a double tap presses upButton and a
            // confirmed single tap reports onDealClick.
            val detector = GestureDetector(this@DealsAdapter.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    binding.voteActions.upButton.performClick()
                    return true
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                    if (listeners.listener != null) {
                        listeners.listener.onDealClick(flexibleAdapterPosition)
                    }
                    return true
                }
            })
            // Consumes every touch on the card container, so the detector alone decides what a tap
            // there does.
            binding.cardContainer.setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
                true
            }
        }
    }

    /**
     * Holder for deals with a comment preview but no coupon code. It adds a tap target on the
     * preview area that goes to the CommentPreviewClickListener of the item that created it.
     */
    inner class CommentPreviewViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?,
    ) :
        FlexibleViewHolder(view, adapter) {
        val binding: ProfileDetailBinding

        /**
         * Routes type-label and comment-icon taps to onItemClick when the adapter is a
         * RecyclerListeners with a listener.
         */
        private fun notifyUpvote() {
            if (mAdapter is RecyclerListeners) {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                if (listeners.listener != null) {
                    listeners.listener.onItemClick(flexibleAdapterPosition)
                }
            }
        }

        private fun notifyDownvote() {
            if (mAdapter is RecyclerListeners) {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                if (listeners.listener != null) {
                    listeners.listener.onUserClick(flexibleAdapterPosition)
                }
            }
        }

        /**
         * Same wiring as DealViewHolder, with the preview tap target added at the end.
         */
        init {
            this@DealsAdapter.adapter = adapter
            binding = ProfileDetailBinding.bind(view)
            binding.txtStoreName.setOnClickListener {
                if (mAdapter is RecyclerListeners) {
                    val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                    if (listeners.listener != null) {
                        listeners.listener.onStoreClick(flexibleAdapterPosition)
                    }
                }
            }
            binding.imgUserAvatar.setOnClickListener { notifyDownvote() }
            binding.txtUserName.setOnClickListener { notifyDownvote() }
            binding.txtDealType.setOnClickListener { notifyUpvote() }
            binding.imgComment.setOnClickListener { notifyUpvote() }
            binding.imgDeal.setOnClickListener {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                listeners.listener.onDealClick(flexibleAdapterPosition)
            }
            // Double tap presses upButton and a confirmed single tap opens the deal, as in the
            // other holders.
            val detector = GestureDetector(this@DealsAdapter.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    binding.voteActions.upButton.performClick()
                    return true
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                    if (listeners.listener != null) {
                        listeners.listener.onDealClick(flexibleAdapterPosition)
                    }
                    return true
                }
            })
            binding.cardContainer.setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
                true
            }
            // The lambda reads commentPreviewClickListener from the outer item instance that built
            // this holder, not from whichever item is bound later. A null callback makes the tap
            // do nothing.
            binding.clCommentPreview.setOnClickListener {
                commentPreviewClickListener?.onCommentPreviewClick(flexibleAdapterPosition)
            }
        }
    }

    /**
     * Holder for deals with both a coupon code and a comment preview. It combines the coupon
     * holder's deal URL routing with the preview tap target.
     */
    inner class CouponCommentViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?,
    ) :
        FlexibleViewHolder(view, adapter) {
        val binding: VoteItemBaseBinding

        private fun notifyUpvote() {
            if (mAdapter is RecyclerListeners) {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                if (listeners.listener != null) {
                    listeners.listener.onItemClick(flexibleAdapterPosition)
                }
            }
        }

        private fun notifyDownvote() {
            if (mAdapter is RecyclerListeners) {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                if (listeners.listener != null) {
                    listeners.listener.onUserClick(flexibleAdapterPosition)
                }
            }
        }

        /**
         * Wires the store, user, type-label, comment-icon, deal-URL and image taps, the card
         * gestures, and the preview tap.
         */
        init {
            this@DealsAdapter.adapter = adapter
            binding = VoteItemBaseBinding.bind(view)
            binding.txtStoreName.setOnClickListener {
                if (mAdapter is RecyclerListeners) {
                    val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                    if (listeners.listener != null) {
                        listeners.listener.onStoreClick(flexibleAdapterPosition)
                    }
                }
            }
            binding.imgUserAvatar.setOnClickListener { notifyDownvote() }
            binding.txtUserName.setOnClickListener { notifyDownvote() }
            binding.txtDealType.setOnClickListener { notifyUpvote() }
            binding.imgComment.setOnClickListener { notifyUpvote() }
            // Deal URL taps report onItemClick, as in CouponViewHolder.
            binding.dealUrlView.setOnClickListener { notifyUpvote() }
            binding.imgDeal.setOnClickListener {
                val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                listeners.listener.onDealClick(flexibleAdapterPosition)
            }
            // Same gesture mapping as the other holders: a double tap presses upButton and a
            // confirmed single tap reports onDealClick.
            val detector = GestureDetector(this@DealsAdapter.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    binding.voteActions.upButton.performClick()
                    return true
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    val listeners: RecyclerListeners = mAdapter as RecyclerListeners
                    if (listeners.listener != null) {
                        listeners.listener.onDealClick(flexibleAdapterPosition)
                    }
                    return true
                }
            })
            binding.cardContainer.setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
                true
            }
            // Sends the tap position to the creating item's callback. With no callback the tap is
            // ignored.
            binding.clCommentPreview.setOnClickListener {
                commentPreviewClickListener?.onCommentPreviewClick(flexibleAdapterPosition)
            }
        }
    }

    /**
     * The bind methods call Resources.getColorStateList with a Theme argument, which needs API 23.
     * The annotation carries that requirement up to this entry point.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?,
        holder: FlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?,
    ) {
        // Dispatches on the holder's runtime class. A null holder, or a holder of any other type,
        // matches no branch and nothing is bound. The !! cannot fail because each is check already
        // excludes null.
        if (holder is DealViewHolder) {
            bindDealCard((holder as DealViewHolder?)!!, position, payloads)
        } else if (holder is CouponViewHolder) {
            bindCouponCard((holder as CouponViewHolder?)!!, position, payloads)
        } else if (holder is CommentPreviewViewHolder) {
            bindCommentPreviewCard((holder as CommentPreviewViewHolder?)!!, position, payloads)
        } else if (holder is CouponCommentViewHolder) {
            bindCouponCommentCard((holder as CouponCommentViewHolder?)!!, position, payloads)
        }
    }

    /**
     * The value named isNoCommentPreviewAvailable is true when a preview exists and both its body
     * and postUser are non-empty. Examples: a coupon plus such a preview gives item_vote_base, and
     * a coupon with no preview gives layout_deal_card. No coupon plus a preview gives
     * layout_profile_detail, and no coupon with a preview whose body is empty gives
     * layout_vote_item3. FlexibleAdapter also uses this id as the view type, so items with the
     * same id share recycled holders.
     */
    override fun getLayoutRes(): Int {
        // TextUtils.isEmpty treats null and "" alike, so a null couponCode counts as having no
        // coupon.
        val isNoCouponCodeAvailable = TextUtils.isEmpty(deals.couponCode)
        val isNoCommentPreviewAvailable = !(deals.commentPreview == null || TextUtils.isEmpty(deals.commentPreview?.body) || TextUtils.isEmpty(
            deals.commentPreview?.postUser
        ))
        // a coupon code is available
        return if (!isNoCouponCodeAvailable) {
            if (isNoCommentPreviewAvailable) {
                R.layout.item_vote_base
            } else {
                R.layout.layout_deal_card
            }
        } else {
            if (isNoCommentPreviewAvailable) {
                R.layout.layout_profile_detail
            } else {
                R.layout.layout_vote_item3
            }
        }
    }

    /**
     * Has to stay in step with getLayoutRes. The same two tests pick the holder whose binding
     * class fits the layout that was just inflated. A mismatch would hand a binding's bind call a
     * view tree it was not generated for.
     */
    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?,
    ): FlexibleViewHolder {
        val isNoCouponCodeAvailable = TextUtils.isEmpty(deals.couponCode)
        val isNoCommentPreviewAvailable = !(deals.commentPreview == null || TextUtils.isEmpty(deals.commentPreview?.body) || TextUtils.isEmpty(
            deals.commentPreview?.postUser
        ))
        // Coupon and preview give CouponCommentViewHolder. Coupon only gives CouponViewHolder.
        // Preview only gives CommentPreviewViewHolder. Neither gives DealViewHolder.
        if (!isNoCouponCodeAvailable) {
            holder = if (isNoCommentPreviewAvailable) {
                CouponCommentViewHolder(view, adapter)
            } else {
                CouponViewHolder(view, adapter)
            }
        } else {
            holder = if (isNoCommentPreviewAvailable) {
                CommentPreviewViewHolder(view, adapter)
            } else {
                DealViewHolder(view, adapter)
            }
        }
        // Returns the holder that was also just stored in the holder field.
        return holder
    }

    /**
     * Shows the preview only when it exists with a non-empty body and postUser, the same test the
     * layout choice uses. Otherwise the container becomes GONE and the text view keeps whatever
     * text it had.
     */
    private fun bindCommentPreview(
        commentPreviewLayout: ConstraintLayout, tvCommentPreview: DDTextView, deals: Deals,
        position: Int,
    ) {
        val commentPreview: CommentPreview? = deals.commentPreview
        if (commentPreview == null || TextUtils.isEmpty(commentPreview.body) || TextUtils.isEmpty(
                commentPreview.postUser
            )
        ) {
            commentPreviewLayout.visibility = View.GONE
            return
        }
        // Visibility is set on both paths because a recycled container may have been hidden by an
        // earlier bind.
        commentPreviewLayout.visibility = View.VISIBLE

        // Bold user name, then the comment body
        val spanBuilder: SpanBuilder = SpanBuilder()
            .appendStyled(
                commentPreview.postUser,
                SpanStyle().setRelativeSize(1.02f).setWeight(SpanStyle.Weight.BOLD)
            )
            .append(" ")
        // Example: postUser "user1" and body "Nice find" produce "user1 Nice find". "user1" is
        // bold and drawn at 1.02 times the surrounding size, and the rest is plain.
        tvCommentPreview.setText(spanBuilder.append(commentPreview.body).build())
    }

    /**
     * Fills a VoteItemBinding3 card in a fixed order: type chip, title and count, shipping and
     * prices, separator dot, store, age, vote state, the expired-or-active styling, vote state
     * again, hotness icon, poster and referral badge. Holders are recycled, so both styling
     * branches write the same group of tints, text colors and enabled flags. That keeps a card
     * from carrying over the look of the item it last showed.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun bindDealCard(
        holder: DealViewHolder, position: Int,
        payloads: List<Any?>?,
    ) {
        val binding: VoteItemBinding3 = holder.binding

        // Deal Type
        val dealType: String? = UiUtils.getGroupLabel(deals.dealTypes)
        // getGroupLabel reduces dealTypes to one label. "Featured" gets the purple featured chip,
        // and "Discussion" and "Top Deal" both get the green chip. Any other value, including
        // null, hides the chip.
        when (dealType) {
            "Featured" -> setDoofing(binding)
            "Discussion", "Top Deal" -> setDiscussion(binding)
            else -> setDeal(binding)
        }

        binding.txtTitle.setText(deals.title)
        // postsCount is shown through plain toString, with no number formatting.
        binding.txtPostsCount.setText(deals.postsCount.toString())

        // Shipping & Handling
        val shippingAndHandling: Int? = deals.shippingAndHandling
        // Any non-null shipping value, zero included, shows the shipping text, and only null hides
        // it. The Int passes through toString before formatCurrency.
        if (shippingAndHandling != null) {
            val shippingFinal: String? = UiUtils.formatCurrency(context, shippingAndHandling.toString())
            binding.txtShipping.visibility = View.VISIBLE
            binding.txtShipping.setText(shippingFinal)
        } else {
            binding.txtShipping.visibility = View.GONE
        }

        // Current Price
        val currentPrice = UiUtils.formatCurrency(context, deals.currentPrice)
        // The same isValidString test drives both the text and the visibility. An invalid
        // formatted price therefore leaves an empty, hidden view instead of stale text from a
        // recycled card.
        binding.txtCurrentPrice.setText(if (StringUtils.isValidString(currentPrice)) currentPrice else "")
        binding.txtCurrentPrice.visibility = if (StringUtils.isValidString(currentPrice)) View.VISIBLE else View.GONE

        // Percentage off
        binding.txtPercentOff.text = if (StringUtils.isValidString(deals.percentOff)) deals.percentOff + context.getString(R.string.percentage_off) else ""
        // Example: percentOff "25" shows "25" followed by the percentage_off string, with no
        // leading minus. The coupon cards add one.
        binding.txtPercentOff.visibility = if (StringUtils.isValidString(deals.percentOff)) View.VISIBLE else View.GONE

        // Retail Price
        val retailPrice = UiUtils.formatCurrency(context, deals.retailPrice)
        // The valid path sets text and a strike-through and sets visibility back to VISIBLE.
        if (StringUtils.isValidString(retailPrice)) {
            binding.txtRetailPrice.setText(retailPrice)
            UiUtils.setStrikeThrough(binding.txtRetailPrice)
            binding.txtRetailPrice.visibility = View.VISIBLE
        } else {
            binding.txtRetailPrice.visibility = View.GONE
        }

        // Hide dot if there are no price related values available
        binding.viewDot.visibility = if (StringUtils.isBlank(deals.store?.getName())) View.GONE else View.VISIBLE
        // The dot is first shown whenever a store name exists, then hidden again if every price
        // field is empty. Example: store name set, current and retail prices blank, percentOff
        // blank and shipping null gives GONE. The same case with shipping 0 keeps the dot VISIBLE.
        if (StringUtils.isBlank(currentPrice) && StringUtils.isBlank(retailPrice)) {
            if (StringUtils.isBlank(deals.percentOff) && shippingAndHandling == null) {
                binding.viewDot.visibility = View.GONE
            }
        }

        // Store Name
        binding.txtStoreName.text = if (StringUtils.isValidString(deals.store?.getName())) deals.store?.getName() else ""
        // source is fixed per item. Cards from those three store listings never show the store
        // name even when one exists, although the text is still filled in above.
        binding.txtStoreName.visibility =
            if ("storesHot" == source || "storesNew" == source || "storesDiscuss" == source) View.GONE else View.VISIBLE

        // Created At
        binding.txtCreatedAt.text = DateFormatter.getRelativeTimeFromString(context, deals.createdAt)
        // The vote widget gets the poster's id, or 0 when there is no user. Its last argument is
        // true only for a partial rebind that carries a non-empty payload list.
        val user: User? = deals.user
        binding.voteActions.bindVoteState(deals.voteValue, deals.lifeTimeHotness, if (user != null) user.id else 0, payloads != null && !payloads.isEmpty())
        // The lambda captures position as of this bind and this item's deals. onVoteRequested
        // receives those values, not ones looked up again when the vote happens.
        binding.voteActions.setVoteActionsListener { updateValue -> listener.onVoteRequested(updateValue, position, deals) }
        // Only the exact state string "expire" selects the greyed style. null or any other state
        // falls through to the active branch.
        if ("expire" == deals.state) {
            binding.voteActions.isEnabled = false
            // Clearing first cancels any Glide request still pending on this recycled view, so a
            // late result for the previous item cannot replace the new image.
            Glide.with(context).clear(binding.imgHotness)
            ImageUtils.loadResourceImage(context, R.drawable.upvote_compound_drawable, binding.imgHotness)
            // Resources.getColorStateList(int, Theme) is the API 23 call behind the @RequiresApi
            // annotations.
            binding.voteActions.setBackgroundTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.imgComment.setImageTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.imgTitleIcon.setImageTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            Glide.with(context).clear(binding.imgDeal)
            ImageUtils.loadImageWithPlaceholder(context, deals.imageMedium, R.drawable.placeholder_deal, binding.imgDeal)
            // A null nsfw flag leaves the image as loaded above, hides the overlay and clears the
            // button listener.
            val isNsfw: Boolean? = deals.is_nsfw
            if (isNsfw != null) {
                // For an nsfw deal the blurred load is requested after the plain one, and the
                // overlay covers the image. The reveal button reloads the plain image with its
                // placeholder and hides the overlay.
                if (isNsfw) {
                    ImageUtils.loadBlurredImage(context, deals.imageMedium, binding.imgDeal)
                    binding.nsfwOverlay.setVisibility(View.VISIBLE)
                    binding.btnShowNsfw.setOnClickListener(View.OnClickListener { view ->
                        Glide.with(context).clear(binding.imgDeal)
                        ImageUtils.loadImageWithPlaceholder(
                            context,
                            deals.imageMedium,
                            R.drawable.placeholder_deal,
                            binding.imgDeal
                        )
                        binding.nsfwOverlay.setVisibility(View.GONE)
                    })
                } else {
                    Glide.with(context).clear(binding.imgDeal)
                    ImageUtils.loadImageWithPlaceholder(
                        context,
                        deals.imageMedium,
                        R.drawable.placeholder_deal,
                        binding.imgDeal
                    )
                    binding.nsfwOverlay.setVisibility(View.GONE)
                    // Removing the listener keeps a reveal handler from an earlier nsfw item from
                    // acting on this card.
                    binding.btnShowNsfw.setOnClickListener(null)
                }
            } else {
                binding.nsfwOverlay.setVisibility(View.GONE)
                binding.btnShowNsfw.setOnClickListener(null)
            }
            // When the user or its imageMedium is missing, loadImage receives an empty string.
            // What that displays is decided inside loadImage.
            Glide.with(context).clear(binding.imgUserAvatar)
            if (!TextUtils.isEmpty(deals.user?.imageMedium)) {
                binding.imgUserAvatar.loadImage(deals.user?.imageMedium)
            } else {
                binding.imgUserAvatar.loadImage("")
            }
            // Every text view that the active branch colors is set to light_grey_20 here, so a
            // recycled card does not keep active colors.
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtPostsCount.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtCurrentPrice.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtDealType.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtStoreName.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtCreatedAt.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            // Hidden for expired deals and shown again by the active branch.
            binding.activeOnlyView.setVisibility(View.GONE)
            // Disabling these views leaves their click listeners attached, but a disabled view
            // does not deliver clicks. Taps on the avatar, name and count therefore do nothing
            // while the deal is expired.
            binding.imgUserAvatar.setEnabled(false)
            binding.txtUserName.setEnabled(false)
            binding.txtPostsCount.setEnabled(false)
        } else {
            // Mirrors the expired branch field by field. It restores the novel_black vote
            // background, the green accents, document_color text and the enabled flags.
            binding.voteActions.isEnabled = true
            Glide.with(context).clear(binding.imgHotness)
            binding.imgHotness.setImageResource(R.drawable.upvote_compound_drawable)
            binding.voteActions.setBackgroundTintList(context.getResources().getColorStateList(R.color.novel_black, context.getTheme()))
            binding.imgComment.setImageTintList(context.getResources().getColorStateList(R.color.green, context.getTheme()))
            // A null tint list removes the grey tint that an expired bind may have left on the
            // title icon.
            binding.imgTitleIcon.setImageTintList(null)
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtPostsCount.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtCreatedAt.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtCurrentPrice.setTextColor(ContextCompat.getColor(context, R.color.green))
            binding.txtDealType.setTextColor(ContextCompat.getColor(context, R.color.green))
            binding.txtStoreName.setTextColor(ContextCompat.getColor(context, R.color.green))
            binding.activeOnlyView.setVisibility(View.VISIBLE)
            binding.imgUserAvatar.setEnabled(true)
            binding.txtUserName.setEnabled(true)
            binding.txtPostsCount.setEnabled(true)
            Glide.with(context).clear(binding.imgDeal)
            // Active deals load through resetImage rather than loadImageWithPlaceholder. The nsfw
            // handling below uses the same loader for the reveal.
            ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
            val isNsfw: Boolean? = deals.is_nsfw
            if (isNsfw != null) {
                if (isNsfw) {
                    ImageUtils.loadBlurredImage(context, deals.imageMedium, binding.imgDeal)
                    binding.nsfwOverlay.setVisibility(View.VISIBLE)
                    binding.btnShowNsfw.setOnClickListener(View.OnClickListener { view ->
                        Glide.with(context).clear(binding.imgDeal)
                        ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
                        binding.nsfwOverlay.setVisibility(View.GONE)
                    })
                } else {
                    Glide.with(context).clear(binding.imgDeal)
                    ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
                    binding.nsfwOverlay.setVisibility(View.GONE)
                    binding.btnShowNsfw.setOnClickListener(null)
                }
            }
            Glide.with(context).clear(binding.imgUserAvatar)
            if (!TextUtils.isEmpty(deals.user?.imageMedium)) {
                binding.imgUserAvatar.loadImage(deals.user?.imageMedium)
            } else {
                binding.imgUserAvatar.loadImage("")
            }
        }
        // Runs after the branch above has set the enabled flag on voteActions, with the same
        // arguments as the earlier call.
        binding.voteActions.bindVoteState(deals.voteValue, deals.lifeTimeHotness, if (user != null) user.id else 0, payloads != null && !payloads.isEmpty())
        binding.voteActions.setVoteActionsListener { updateValue -> listener.onVoteRequested(updateValue, position, deals) }
        // Visibility is decided after the branch has already loaded the hotness image, so a hidden
        // icon still holds its drawable.
        binding.imgHotness.setVisibility(if (deals.displayHotnessIcon) View.VISIBLE else View.GONE)

        // Posted By User
        if (deals.user != null) {
            // A null login becomes an empty string in the name field.
            binding.txtUserName.setText(if (deals.user?.login != null) deals.user?.login else "")
            if (!TextUtils.isEmpty(deals.user?.displayTitleIcon)) {
                // asBitmap decodes one still bitmap, so an animated title icon shows only its
                // first frame.
                Glide.with(context)
                    .asBitmap()
                    .load(deals.user?.displayTitleIcon)
                    .into(binding.imgTitleIcon)
                binding.imgTitleIcon.setVisibility(View.VISIBLE)
            } else {
                binding.imgTitleIcon.setVisibility(View.GONE)
            }
        } else {
            // With no user the name shows empty.
            binding.txtUserName.setText("")
        }

        // Referral
        binding.referralBadge.setVisibility(if (!(deals.referralState == null || deals.referralState == "no_referral")) View.VISIBLE else View.GONE)
    }

    /**
     * Fills a DealCardBinding card. Beyond what bindDealCard does, it shows the coupon container
     * with its copy button, the deal URL view, and a leading minus on the discount. The expired
     * and active branches also grey or green the coupon container and the deal URL backgrounds.
     * Vote state is bound only after that branch.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun bindCouponCard(
        holder: CouponViewHolder, position: Int,
        payloads: List<Any?>?,
    ) {
        val binding: DealCardBinding = holder.binding

        // Deal Type
        val dealType: String? = UiUtils.getGroupLabel(deals.dealTypes)
        when (dealType) {
            "Featured" -> setDoofing(binding)
            "Discussion", "Top Deal" -> setDiscussion(binding)
            else -> setDeal(binding)
        }

        binding.txtTitle.setText(deals.title)
        binding.txtPostsCount.setText(deals.postsCount.toString())

        // Shipping & Handling
        val shippingAndHandling: Int? = deals.shippingAndHandling
        if (shippingAndHandling != null) {
            val shippingFinal: String? = UiUtils.formatCurrency(context, shippingAndHandling.toString())
            binding.txtShipping.setVisibility(View.VISIBLE)
            binding.txtShipping.setText(shippingFinal)
        } else {
            binding.txtShipping.setVisibility(View.GONE)
        }
        // The copy handler casts context to DDActivity to show the snackbar. Any other context
        // type makes that cast throw on tap.
        if (!TextUtils.isEmpty(deals.couponCode)) {
            binding.txtCouponCode.setText(deals.couponCode)
            binding.couponContainer.setVisibility(View.VISIBLE)
            // The handler reads deals.couponCode at tap time, from the item that last bound this
            // card.
            binding.btnCopyCoupon.setOnClickListener(View.OnClickListener { view ->
                UiUtils.copyCouponCode(context, deals.couponCode)
                (context as DDActivity).showSnackBar(context.getString(R.string.coupon_copied))
            })
        } else {
            binding.couponContainer.setVisibility(View.GONE)
        }
        // A non-empty dealUrl shows the URL view. The holder sends taps on that view to
        // onItemClick.
        binding.dealUrlView.setVisibility(if (!TextUtils.isEmpty(deals.dealUrl)) View.VISIBLE else View.GONE)
        // Current Price
        val currentPrice = UiUtils.formatCurrency(context, deals.currentPrice)
        binding.txtCurrentPrice.setText(if (StringUtils.isValidString(currentPrice)) currentPrice else "")
        binding.txtCurrentPrice.setVisibility(if (StringUtils.isValidString(currentPrice)) View.VISIBLE else View.GONE)

        // Percentage off
        binding.txtPercentOff.setText(if (StringUtils.isValidString(deals.percentOff)) "-" + deals.percentOff + context.getString(R.string.percentage_off) else "")
        // Example: percentOff "25" becomes "-25" followed by the percentage_off string.
        binding.txtPercentOff.setVisibility(if (StringUtils.isValidString(deals.percentOff)) View.VISIBLE else View.GONE)

        // Retail Price
        val retailPrice = UiUtils.formatCurrency(context, deals.retailPrice)
        if (StringUtils.isValidString(retailPrice)) {
            binding.txtRetailPrice.setText(retailPrice)
            UiUtils.setStrikeThrough(binding.txtRetailPrice)
            binding.txtRetailPrice.setVisibility(View.VISIBLE)
        } else {
            binding.txtRetailPrice.setVisibility(View.GONE)
        }

        // Hide dot if there are no price related values available
        binding.viewDot.setVisibility(if (StringUtils.isBlank(deals.store?.getName())) View.GONE else View.VISIBLE)
        // Same rule as bindDealCard: the dot needs a store name and at least one of current price,
        // retail price, percentOff or a non-null shipping value.
        if (StringUtils.isBlank(currentPrice) && StringUtils.isBlank(retailPrice)) {
            if (StringUtils.isBlank(deals.percentOff) && shippingAndHandling == null) {
                binding.viewDot.setVisibility(View.GONE)
            }
        }

        // Store Name
        binding.txtStoreName.text = if (StringUtils.isValidString(deals.store?.getName())) deals.store?.getName() else ""
        // Same store-listing rule as bindDealCard: the three store sources hide the name.
        binding.txtStoreName.visibility = if ("storesHot" == source || "storesNew" == source || "storesDiscuss" == source) View.GONE else View.VISIBLE

        // Created At
        binding.txtCreatedAt.text = DateFormatter.getRelativeTimeFromString(context, deals.createdAt)
        val user: User? = deals.user
        // Besides the shared card fields, this expired branch greys the coupon text and the
        // backgrounds of the coupon container and deal URL view, and disables the copy button.
        // This layout has no activeOnlyView to hide.
        if ("expire" == deals.state) {
            binding.voteActions.setEnabled(false)
            Glide.with(context).clear(binding.imgHotness)
            ImageUtils.loadResourceImage(context, R.drawable.upvote_compound_drawable, binding.imgHotness)
            Glide.with(context).clear(binding.imgDeal)
            ImageUtils.loadImageWithPlaceholder(context, deals.imageMedium, R.drawable.placeholder_deal, binding.imgDeal)
            val isNsfw: Boolean? = deals.is_nsfw
            if (isNsfw != null) {
                if (isNsfw) {
                    ImageUtils.loadBlurredImage(context, deals.imageMedium, binding.imgDeal)
                    binding.nsfwOverlay.setVisibility(View.VISIBLE)
                    binding.btnShowNsfw.setOnClickListener(View.OnClickListener { view ->
                        Glide.with(context).clear(binding.imgDeal)
                        ImageUtils.loadImageWithPlaceholder(
                            context,
                            deals.imageMedium,
                            R.drawable.placeholder_deal,
                            binding.imgDeal
                        )
                        binding.nsfwOverlay.setVisibility(View.GONE)
                    })
                } else {
                    Glide.with(context).clear(binding.imgDeal)
                    ImageUtils.loadImageWithPlaceholder(
                        context,
                        deals.imageMedium,
                        R.drawable.placeholder_deal,
                        binding.imgDeal
                    )
                    binding.nsfwOverlay.setVisibility(View.GONE)
                    binding.btnShowNsfw.setOnClickListener(null)
                }
            }
            Glide.with(context).clear(binding.imgUserAvatar)
            if (!TextUtils.isEmpty(deals.user?.imageMedium)) {
                binding.imgUserAvatar.loadImage(deals.user?.imageMedium)
            } else {
                binding.imgUserAvatar.loadImage("")
            }
            // Tint lists with a Theme argument need API 23, matching the annotation on this
            // method.
            binding.voteActions.setBackgroundTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.imgComment.setImageTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.imgTitleIcon.setImageTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.dealUrlView.setBackgroundTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.couponContainer.setBackgroundTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtPostsCount.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtCurrentPrice.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtDealType.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtStoreName.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtCouponCode.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtCreatedAt.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.imgUserAvatar.setEnabled(false)
            binding.txtUserName.setEnabled(false)
            binding.txtPostsCount.setEnabled(false)
            // A disabled copy button keeps its handler but delivers no clicks, so expired coupons
            // cannot be copied from the card.
            binding.btnCopyCoupon.setEnabled(false)
            binding.voteActions.setEnabled(false)
        } else {
            binding.voteActions.setEnabled(true)
            Glide.with(context).clear(binding.imgHotness)
            binding.imgHotness.setImageResource(R.drawable.upvote_compound_drawable)
            binding.voteActions.setBackgroundTintList(context.getResources().getColorStateList(R.color.novel_black, context.getTheme()))
            binding.imgComment.setImageTintList(context.getResources().getColorStateList(R.color.green, context.getTheme()))
            binding.imgTitleIcon.setImageTintList(null)
            // Restores the green backgrounds that the expired branch tints grey.
            binding.dealUrlView.setBackgroundTintList(context.getResources().getColorStateList(R.color.green, context.getTheme()))
            binding.couponContainer.setBackgroundTintList(context.getResources().getColorStateList(R.color.green, context.getTheme()))
            binding.txtCreatedAt.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtPostsCount.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtCurrentPrice.setTextColor(ContextCompat.getColor(context, R.color.green))
            binding.txtDealType.setTextColor(ContextCompat.getColor(context, R.color.green))
            binding.txtStoreName.setTextColor(ContextCompat.getColor(context, R.color.green))
            // The coupon text returns to document_color, unlike the green price and store texts.
            binding.txtCouponCode.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.imgUserAvatar.setEnabled(true)
            binding.txtUserName.setEnabled(true)
            binding.txtPostsCount.setEnabled(true)
            binding.btnCopyCoupon.setEnabled(true)
            binding.voteActions.setEnabled(true)
            Glide.with(context).clear(binding.imgDeal)
            ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
            val isNsfw: Boolean? = deals.is_nsfw
            if (isNsfw != null) {
                if (isNsfw) {
                    ImageUtils.loadBlurredImage(context, deals.imageMedium, binding.imgDeal)
                    binding.nsfwOverlay.setVisibility(View.VISIBLE)
                    binding.btnShowNsfw.setOnClickListener(View.OnClickListener { view ->
                        Glide.with(context).clear(binding.imgDeal)
                        ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
                        binding.nsfwOverlay.setVisibility(View.GONE)
                    })
                } else {
                    Glide.with(context).clear(binding.imgDeal)
                    ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
                    binding.nsfwOverlay.setVisibility(View.GONE)
                    binding.btnShowNsfw.setOnClickListener(null)
                }
            }
            Glide.with(context).clear(binding.imgUserAvatar)
            if (!TextUtils.isEmpty(deals.user?.imageMedium)) {
                binding.imgUserAvatar.loadImage(deals.user?.imageMedium)
            } else {
                binding.imgUserAvatar.loadImage("")
            }
        }
        // Vote state is bound here only, after the branch above has set the enabled flag on
        // voteActions.
        binding.voteActions.bindVoteState(deals.voteValue, deals.lifeTimeHotness, if (user != null) user.id else 0, payloads != null && !payloads.isEmpty())
        binding.voteActions.setVoteActionsListener { updateValue -> listener.onVoteRequested(updateValue, position, deals) }
        binding.voteActions.bindVoteState(deals.voteValue, deals.lifeTimeHotness, if (user != null) user.id else 0, payloads != null && !payloads.isEmpty())
        binding.voteActions.setVoteActionsListener { updateValue -> listener.onVoteRequested(updateValue, position, deals) }
        // Decided after the branch has set or loaded the hotness image.
        binding.imgHotness.setVisibility(if (deals.displayHotnessIcon) View.VISIBLE else View.GONE)

        // Posted By User
        if (deals.user != null) {
            // A null login becomes an empty string.
            binding.txtUserName.setText(if (deals.user?.login != null) deals.user?.login else "")
            if (!TextUtils.isEmpty(deals.user?.displayTitleIcon)) {
                Glide.with(context)
                    .asBitmap()
                    .load(deals.user?.displayTitleIcon)
                    .into(binding.imgTitleIcon)
                binding.imgTitleIcon.setVisibility(View.VISIBLE)
            } else {
                binding.imgTitleIcon.setVisibility(View.GONE)
            }
        } else {
            binding.txtUserName.setText("")
        }

        // Referral
        binding.referralBadge.setVisibility(if (!(deals.referralState == null || deals.referralState == "no_referral")) View.VISIBLE else View.GONE)
    }

    /**
     * Fills a ProfileDetailBinding card with the same steps and styling as bindDealCard, then
     * fills the comment preview last. As in bindDealCard, vote state is bound both before and
     * after the expired-or-active branch.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun bindCommentPreviewCard(
        holder: CommentPreviewViewHolder, position: Int,
        payloads: List<Any?>?,
    ) {
        val binding: ProfileDetailBinding = holder.binding

        // Deal Type
        val dealType: String? = UiUtils.getGroupLabel(deals.dealTypes)
        // Same label-to-chip mapping as bindDealCard. Kotlin picks the ProfileDetailBinding
        // overloads from the argument's static type.
        when (dealType) {
            "Featured" -> setDoofing(binding)
            "Discussion", "Top Deal" -> setDiscussion(binding)
            else -> setDeal(binding)
        }

        binding.txtTitle.setText(deals.title)
        binding.txtPostsCount.setText(deals.postsCount.toString())

        // Shipping & Handling
        val shippingAndHandling: Int? = deals.shippingAndHandling
        if (shippingAndHandling != null) {
            val shippingFinal: String? = UiUtils.formatCurrency(context, shippingAndHandling.toString())
            binding.txtShipping.setVisibility(View.VISIBLE)
            binding.txtShipping.setText(shippingFinal)
        } else {
            binding.txtShipping.setVisibility(View.GONE)
        }

        // Current Price
        val currentPrice = UiUtils.formatCurrency(context, deals.currentPrice)
        binding.txtCurrentPrice.setText(if (StringUtils.isValidString(currentPrice)) currentPrice else "")
        binding.txtCurrentPrice.setVisibility(if (StringUtils.isValidString(currentPrice)) View.VISIBLE else View.GONE)

        // Percentage off
        binding.txtPercentOff.setText(if (StringUtils.isValidString(deals.percentOff)) deals.percentOff + context.getString(R.string.percentage_off) else "")
        binding.txtPercentOff.setVisibility(if (StringUtils.isValidString(deals.percentOff)) View.VISIBLE else View.GONE)

        // Retail Price
        val retailPrice = UiUtils.formatCurrency(context, deals.retailPrice)
        if (StringUtils.isValidString(retailPrice)) {
            binding.txtRetailPrice.setText(retailPrice)
            UiUtils.setStrikeThrough(binding.txtRetailPrice)
            binding.txtRetailPrice.setVisibility(View.VISIBLE)
        } else {
            binding.txtRetailPrice.setVisibility(View.GONE)
        }

        // Hide dot if there are no price related values available
        binding.viewDot.setVisibility(if (StringUtils.isBlank(deals.store?.getName())) View.GONE else View.VISIBLE)
        // The dot is hidden when the store name is blank, or when all four price fields are empty.
        if (StringUtils.isBlank(currentPrice) && StringUtils.isBlank(retailPrice)) {
            if (StringUtils.isBlank(deals.percentOff) && shippingAndHandling == null) {
                binding.viewDot.setVisibility(View.GONE)
            }
        }

        // Store Name
        binding.txtStoreName.text = if (StringUtils.isValidString(deals.store?.getName())) deals.store?.getName() else ""
        binding.txtStoreName.visibility = if ("storesHot" == source || "storesNew" == source || "storesDiscuss" == source) View.GONE else View.VISIBLE

        // Created At
        binding.txtCreatedAt.text = DateFormatter.getRelativeTimeFromString(context, deals.createdAt)
        val user: User? = deals.user
        // First vote-state bind, before the styling branch. It is bound again afterwards.
        binding.voteActions.bindVoteState(deals.voteValue, deals.lifeTimeHotness, if (user != null) user.id else 0, payloads != null && !payloads.isEmpty())
        binding.voteActions.setVoteActionsListener { updateValue -> listener.onVoteRequested(updateValue, position, deals) }
        // Only "expire" selects the greyed style. Every other state, null included, takes the
        // active branch.
        if ("expire" == deals.state) {
            binding.voteActions.setEnabled(false)
            Glide.with(context).clear(binding.imgHotness)
            ImageUtils.loadResourceImage(context, R.drawable.upvote_compound_drawable, binding.imgHotness)
            binding.voteActions.setBackgroundTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.imgComment.setImageTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.imgTitleIcon.setImageTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            // Clears any pending request for the previous item before loading this deal's image.
            Glide.with(context).clear(binding.imgDeal)
            ImageUtils.loadImageWithPlaceholder(
                context,
                deals.imageMedium,
                R.drawable.placeholder_deal,
                binding.imgDeal
            )
            val isNsfw: Boolean? = deals.is_nsfw
            if (isNsfw != null) {
                if (isNsfw) {
                    ImageUtils.loadBlurredImage(context, deals.imageMedium, binding.imgDeal)
                    binding.nsfwOverlay.setVisibility(View.VISIBLE)
                    binding.btnShowNsfw.setOnClickListener(View.OnClickListener { view ->
                        Glide.with(context).clear(binding.imgDeal)
                        ImageUtils.loadImageWithPlaceholder(
                            context,
                            deals.imageMedium,
                            R.drawable.placeholder_deal,
                            binding.imgDeal
                        )
                        binding.nsfwOverlay.setVisibility(View.GONE)
                    })
                } else {
                    Glide.with(context).clear(binding.imgDeal)
                    ImageUtils.loadImageWithPlaceholder(context, deals.imageMedium, R.drawable.placeholder_deal, binding.imgDeal)
                    binding.nsfwOverlay.setVisibility(View.GONE)
                    binding.btnShowNsfw.setOnClickListener(null)
                }
            }
            Glide.with(context).clear(binding.imgUserAvatar)
            if (!TextUtils.isEmpty(deals.user?.imageMedium)) {
                binding.imgUserAvatar.loadImage(deals.user?.imageMedium)
            } else {
                binding.imgUserAvatar.loadImage("")
            }
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtPostsCount.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtCurrentPrice.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtDealType.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtStoreName.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtCreatedAt.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            // Hidden for expired deals and shown again by the active branch.
            binding.activeOnlyView.setVisibility(View.GONE)
            binding.imgUserAvatar.setEnabled(false)
            binding.txtUserName.setEnabled(false)
            binding.txtPostsCount.setEnabled(false)
        } else {
            binding.voteActions.setEnabled(true)
            Glide.with(context).clear(binding.imgHotness)
            binding.imgHotness.setImageResource(R.drawable.upvote_compound_drawable)
            binding.voteActions.setBackgroundTintList(context.getResources().getColorStateList(R.color.novel_black, context.getTheme()))
            binding.imgComment.setImageTintList(context.getResources().getColorStateList(R.color.green, context.getTheme()))
            binding.imgTitleIcon.setImageTintList(null)
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtPostsCount.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtCreatedAt.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtCurrentPrice.setTextColor(ContextCompat.getColor(context, R.color.green))
            binding.txtDealType.setTextColor(ContextCompat.getColor(context, R.color.green))
            binding.txtStoreName.setTextColor(ContextCompat.getColor(context, R.color.green))
            // Shown again in case a recycled card was last bound to an expired deal.
            binding.activeOnlyView.setVisibility(View.VISIBLE)
            binding.imgUserAvatar.setEnabled(true)
            binding.txtUserName.setEnabled(true)
            binding.txtPostsCount.setEnabled(true)
            Glide.with(context).clear(binding.imgDeal)
            ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
            val isNsfw: Boolean? = deals.is_nsfw
            if (isNsfw != null) {
                if (isNsfw) {
                    ImageUtils.loadBlurredImage(context, deals.imageMedium, binding.imgDeal)
                    binding.nsfwOverlay.setVisibility(View.VISIBLE)
                    binding.btnShowNsfw.setOnClickListener(View.OnClickListener { view ->
                        Glide.with(context).clear(binding.imgDeal)
                        ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
                        binding.nsfwOverlay.setVisibility(View.GONE)
                    })
                } else {
                    Glide.with(context).clear(binding.imgDeal)
                    ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
                    binding.nsfwOverlay.setVisibility(View.GONE)
                    binding.btnShowNsfw.setOnClickListener(null)
                }
            }
            Glide.with(context).clear(binding.imgUserAvatar)
            if (!TextUtils.isEmpty(deals.user?.imageMedium)) {
                binding.imgUserAvatar.loadImage(deals.user?.imageMedium)
            } else {
                binding.imgUserAvatar.loadImage("")
            }
        }
        binding.voteActions.bindVoteState(deals.voteValue, deals.lifeTimeHotness, if (user != null) user.id else 0, payloads != null && !payloads.isEmpty())
        binding.voteActions.setVoteActionsListener { updateValue -> listener.onVoteRequested(updateValue, position, deals) }
        // Hotness visibility comes from displayHotnessIcon alone, whatever the state.
        binding.imgHotness.setVisibility(if (deals.displayHotnessIcon) View.VISIBLE else View.GONE)

        // Posted By User
        if (deals.user != null) {
            binding.txtUserName.setText(if (deals.user?.login != null) deals.user?.login else "")
            if (!TextUtils.isEmpty(deals.user?.displayTitleIcon)) {
                Glide.with(context)
                    .asBitmap()
                    .load(deals.user?.displayTitleIcon)
                    .into(binding.imgTitleIcon)
                binding.imgTitleIcon.setVisibility(View.VISIBLE)
            } else {
                binding.imgTitleIcon.setVisibility(View.GONE)
            }
        } else {
            binding.txtUserName.setText("")
        }

        // Referral
        binding.referralBadge.setVisibility(if (!(deals.referralState == null || deals.referralState == "no_referral")) View.VISIBLE else View.GONE)
        // Runs after every other field is filled. It hides the preview container itself if the
        // preview lacks a body or postUser.
        bindCommentPreview(binding.clCommentPreview, binding.txtCommentPreview, deals, position)
    }

    /**
     * Fills a VoteItemBaseBinding card. It uses the coupon, deal URL and minus-prefixed discount
     * handling of bindCouponCard, then fills the comment preview last.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun bindCouponCommentCard(
        holder: CouponCommentViewHolder,
        position: Int,
        payloads: List<Any?>?,
    ) {
        val binding: VoteItemBaseBinding = holder.binding

        // Deal Type
        val dealType: String? = UiUtils.getGroupLabel(deals.dealTypes)
        when (dealType) {
            "Featured" -> setDoofing(binding)
            "Discussion", "Top Deal" -> setDiscussion(binding)
            else -> setDeal(binding)
        }

        binding.txtTitle.setText(deals.title)
        binding.txtPostsCount.setText(deals.postsCount.toString())

        // Shipping & Handling
        val shippingAndHandling: Int? = deals.shippingAndHandling
        if (shippingAndHandling != null) {
            val shippingFinal: String? = UiUtils.formatCurrency(context, shippingAndHandling.toString())
            binding.txtShipping.setVisibility(View.VISIBLE)
            binding.txtShipping.setText(shippingFinal)
        } else {
            binding.txtShipping.setVisibility(View.GONE)
        }
        // The copy handler casts context to DDActivity for the snackbar, as in bindCouponCard.
        if (!TextUtils.isEmpty(deals.couponCode)) {
            binding.txtCouponCode.setText(deals.couponCode)
            binding.couponContainer.setVisibility(View.VISIBLE)
            binding.btnCopyCoupon.setOnClickListener(View.OnClickListener { view ->
                UiUtils.copyCouponCode(context, deals.couponCode)
                (context as DDActivity).showSnackBar(context.getString(R.string.coupon_copied))
            })
        } else {
            binding.couponContainer.setVisibility(View.GONE)
        }
        // A non-empty dealUrl shows the view, whose taps the holder reports as onItemClick.
        binding.dealUrlView.setVisibility(if (!TextUtils.isEmpty(deals.dealUrl)) View.VISIBLE else View.GONE)
        // Current Price
        val currentPrice = UiUtils.formatCurrency(context, deals.currentPrice)
        binding.txtCurrentPrice.setText(if (StringUtils.isValidString(currentPrice)) currentPrice else "")
        binding.txtCurrentPrice.setVisibility(if (StringUtils.isValidString(currentPrice)) View.VISIBLE else View.GONE)

        // Percentage off
        binding.txtPercentOff.setText(if (StringUtils.isValidString(deals.percentOff)) "-" + deals.percentOff + context.getString(R.string.percentage_off) else "")
        // Example: percentOff "25" becomes "-25" followed by the percentage_off string.
        binding.txtPercentOff.setVisibility(if (StringUtils.isValidString(deals.percentOff)) View.VISIBLE else View.GONE)

        // Retail Price
        val retailPrice = UiUtils.formatCurrency(context, deals.retailPrice)
        if (StringUtils.isValidString(retailPrice)) {
            binding.txtRetailPrice.setText(retailPrice)
            UiUtils.setStrikeThrough(binding.txtRetailPrice)
            binding.txtRetailPrice.setVisibility(View.VISIBLE)
        } else {
            binding.txtRetailPrice.setVisibility(View.GONE)
        }

        // Hide dot if there are no price related values available
        binding.viewDot.setVisibility(if (StringUtils.isBlank(deals.store?.getName())) View.GONE else View.VISIBLE)
        if (StringUtils.isBlank(currentPrice) && StringUtils.isBlank(retailPrice)) {
            if (StringUtils.isBlank(deals.percentOff) && shippingAndHandling == null) {
                binding.viewDot.setVisibility(View.GONE)
            }
        }

        // Store Name
        binding.txtStoreName.text = if (StringUtils.isValidString(deals.store?.getName())) deals.store?.getName() else ""
        // Same store-listing rule as the other cards.
        binding.txtStoreName.visibility = if ("storesHot" == source || "storesNew" == source || "storesDiscuss" == source) View.GONE else View.VISIBLE

        // Created At
        binding.txtCreatedAt.text = DateFormatter.getRelativeTimeFromString(context, deals.createdAt)
        val user: User? = deals.user
        // The expired branch greys the coupon text and the coupon and deal URL backgrounds, and
        // disables the copy button and the vote actions.
        if ("expire" == deals.state) {
            binding.voteActions.setEnabled(false)
            Glide.with(context).clear(binding.imgHotness)
            ImageUtils.loadResourceImage(context, R.drawable.upvote_compound_drawable, binding.imgHotness)
            Glide.with(context).clear(binding.imgDeal)
            ImageUtils.loadImageWithPlaceholder(
                context,
                deals.imageMedium,
                R.drawable.placeholder_deal,
                binding.imgDeal
            )
            val isNsfw: Boolean? = deals.is_nsfw
            if (isNsfw != null) {
                if (isNsfw) {
                    ImageUtils.loadBlurredImage(context, deals.imageMedium, binding.imgDeal)
                    binding.nsfwOverlay.setVisibility(View.VISIBLE)
                    binding.btnShowNsfw.setOnClickListener(View.OnClickListener { view ->
                        Glide.with(context).clear(binding.imgDeal)
                        ImageUtils.loadImageWithPlaceholder(
                            context,
                            deals.imageMedium,
                            R.drawable.placeholder_deal,
                            binding.imgDeal
                        )
                        binding.nsfwOverlay.setVisibility(View.GONE)
                    })
                } else {
                    Glide.with(context).clear(binding.imgDeal)
                    ImageUtils.loadImageWithPlaceholder(
                        context,
                        deals.imageMedium,
                        R.drawable.placeholder_deal,
                        binding.imgDeal
                    )
                    binding.nsfwOverlay.setVisibility(View.GONE)
                    binding.btnShowNsfw.setOnClickListener(null)
                }
            }
            Glide.with(context).clear(binding.imgUserAvatar)
            if (!TextUtils.isEmpty(deals.user?.imageMedium)) {
                binding.imgUserAvatar.loadImage(deals.user?.imageMedium)
            } else {
                binding.imgUserAvatar.loadImage("")
            }
            binding.voteActions.setBackgroundTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.imgComment.setImageTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.imgTitleIcon.setImageTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.dealUrlView.setBackgroundTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.couponContainer.setBackgroundTintList(context.getResources().getColorStateList(R.color.light_grey_20, context.getTheme()))
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtPostsCount.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtCurrentPrice.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtDealType.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtStoreName.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtCouponCode.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.txtCreatedAt.setTextColor(ContextCompat.getColor(context, R.color.light_grey_20))
            binding.imgUserAvatar.setEnabled(false)
            binding.txtUserName.setEnabled(false)
            binding.txtPostsCount.setEnabled(false)
            // A disabled copy button keeps its handler but delivers no clicks.
            binding.btnCopyCoupon.setEnabled(false)
            binding.voteActions.setEnabled(false)
        } else {
            binding.voteActions.setEnabled(true)
            Glide.with(context).clear(binding.imgHotness)
            binding.imgHotness.setImageResource(R.drawable.upvote_compound_drawable)
            binding.voteActions.setBackgroundTintList(context.getResources().getColorStateList(R.color.novel_black, context.getTheme()))
            binding.imgComment.setImageTintList(context.getResources().getColorStateList(R.color.green, context.getTheme()))
            binding.imgTitleIcon.setImageTintList(null)
            binding.dealUrlView.setBackgroundTintList(context.getResources().getColorStateList(R.color.green, context.getTheme()))
            // Restores the green coupon background that the expired branch tints grey.
            binding.couponContainer.setBackgroundTintList(context.getResources().getColorStateList(R.color.green, context.getTheme()))
            binding.txtCreatedAt.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtPostsCount.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtUserName.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.txtCurrentPrice.setTextColor(ContextCompat.getColor(context, R.color.green))
            binding.txtDealType.setTextColor(ContextCompat.getColor(context, R.color.green))
            binding.txtStoreName.setTextColor(ContextCompat.getColor(context, R.color.green))
            binding.txtCouponCode.setTextColor(ContextCompat.getColor(context, R.color.document_color))
            binding.imgUserAvatar.setEnabled(true)
            binding.txtUserName.setEnabled(true)
            binding.txtPostsCount.setEnabled(true)
            binding.btnCopyCoupon.setEnabled(true)
            binding.voteActions.setEnabled(true)
            Glide.with(context).clear(binding.imgDeal)
            ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
            val isNsfw: Boolean? = deals.is_nsfw
            if (isNsfw != null) {
                if (isNsfw) {
                    ImageUtils.loadBlurredImage(context, deals.imageMedium, binding.imgDeal)
                    binding.nsfwOverlay.setVisibility(View.VISIBLE)
                    binding.btnShowNsfw.setOnClickListener(View.OnClickListener { view ->
                        Glide.with(context).clear(binding.imgDeal)
                        ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
                        binding.nsfwOverlay.setVisibility(View.GONE)
                    })
                } else {
                    Glide.with(context).clear(binding.imgDeal)
                    ImageUtils.resetImage(context, binding.imgDeal, deals.imageMedium)
                    binding.nsfwOverlay.setVisibility(View.GONE)
                    binding.btnShowNsfw.setOnClickListener(null)
                }
            }
            Glide.with(context).clear(binding.imgUserAvatar)
            if (!TextUtils.isEmpty(deals.user?.imageMedium)) {
                binding.imgUserAvatar.loadImage(deals.user?.imageMedium)
            } else {
                binding.imgUserAvatar.loadImage("")
            }
        }
        // Vote state is bound after the enabled flag has been set by the branch above.
        binding.voteActions.bindVoteState(deals.voteValue, deals.lifeTimeHotness, if (user != null) user.id else 0, payloads != null && !payloads.isEmpty())
        binding.voteActions.setVoteActionsListener { updateValue -> listener.onVoteRequested(updateValue, position, deals) }
        binding.imgHotness.setVisibility(if (deals.displayHotnessIcon) View.VISIBLE else View.GONE)

        // Posted By User
        if (deals.user != null) {
            binding.txtUserName.setText(if (deals.user?.login != null) deals.user?.login else "")
            if (!TextUtils.isEmpty(deals.user?.displayTitleIcon)) {
                Glide.with(context)
                    .asBitmap()
                    .load(deals.user?.displayTitleIcon)
                    .into(binding.imgTitleIcon)
                binding.imgTitleIcon.setVisibility(View.VISIBLE)
            } else {
                binding.imgTitleIcon.setVisibility(View.GONE)
            }
        } else {
            binding.txtUserName.setText("")
        }

        // Referral
        binding.referralBadge.setVisibility(if (!(deals.referralState == null || deals.referralState == "no_referral")) View.VISIBLE else View.GONE)
        // The preview is filled last and hides its own container when the body or postUser is
        // empty.
        bindCommentPreview(binding.clCommentPreview, binding.txtCommentPreview, deals, position)
    }

    /**
     * Returns the header stored by setHeader, or null if none has been set.
     */
    override fun getHeader(): GroupsHeaderItem? {
        return delegate
    }

    /**
     * Stores the header that getHeader returns.
     */
    override fun setHeader(delegate: GroupsHeaderItem?) {
        this.delegate = delegate
    }

    /**
     * Two items are equal only when both permalinks are non-null and match. Examples: permalinks
     * "a" and "a" give true, "a" and "b" give false, and null and null give false. An item whose
     * permalink is null is therefore equal to no item, itself included.
     */
    override fun equals(o: Any?): Boolean {
        if ((o is DealsAdapter) && deals.permalink != null) {
            val item: DealsAdapter = o
            return item.deals.permalink != null && deals.permalink == item.deals.permalink
        }
        return false
    }

    /**
     * Plain deal: the deal label with the chip hidden. The chip's color and text stay as they
     * were, because the chip is not visible.
     */
    private fun setDeal(binding: VoteItemBinding3) {
        binding.txtDealType.setText(context.getString(R.string.deal))
        binding.chipDealType.setVisibility(View.GONE)
    }

    /**
     * Discussion and Top Deal labels: txtDealType shows the discussion string, and a green chip
     * shows the top_deal string.
     */
    private fun setDiscussion(binding: VoteItemBinding3) {
        binding.txtDealType.setText(context.getString(R.string.discussion))
        binding.chipDealType.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)))
        binding.chipDealType.setVisibility(View.VISIBLE)
        binding.chipDealType.setText(context.getString(R.string.top_deal))
    }

    /**
     * Featured label: txtDealType shows the deal string, and a light_purple chip shows the
     * featured string.
     */
    private fun setDoofing(binding: VoteItemBinding3) {
        binding.txtDealType.setText(context.getString(R.string.deal))
        binding.chipDealType.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_purple)))
        binding.chipDealType.setVisibility(View.VISIBLE)
        binding.chipDealType.setText(context.getString(R.string.featured))
    }

    /**
     * Same as the VoteItemBinding3 overload. Kotlin resolves these overloads from the static type
     * of the binding, so bindCouponCard reaches this set.
     */
    private fun setDeal(binding: DealCardBinding) {
        binding.txtDealType.setText(context.getString(R.string.deal))
        binding.chipDealType.visibility = View.GONE
    }

    /**
     * Green top_deal chip with the discussion label, for DealCardBinding.
     */
    private fun setDiscussion(binding: DealCardBinding) {
        binding.txtDealType.setText(context.getString(R.string.discussion))
        binding.chipDealType.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)))
        binding.chipDealType.setVisibility(View.VISIBLE)
        binding.chipDealType.setText(context.getString(R.string.top_deal))
    }

    /**
     * Purple featured chip with the deal label, for DealCardBinding.
     */
    private fun setDoofing(binding: DealCardBinding) {
        binding.txtDealType.setText(context.getString(R.string.deal))
        binding.chipDealType.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_purple)))
        binding.chipDealType.setVisibility(View.VISIBLE)
        binding.chipDealType.setText(context.getString(R.string.featured))
    }

    /**
     * Overload reached from bindCommentPreviewCard. It hides the chip and shows the deal label.
     */
    private fun setDeal(binding: ProfileDetailBinding) {
        binding.txtDealType.setText(context.getString(R.string.deal))
        binding.chipDealType.setVisibility(View.GONE)
    }

    /**
     * Green top_deal chip with the discussion label, for ProfileDetailBinding.
     */
    private fun setDiscussion(binding: ProfileDetailBinding) {
        binding.txtDealType.setText(context.getString(R.string.discussion))
        binding.chipDealType.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)))
        binding.chipDealType.setVisibility(View.VISIBLE)
        binding.chipDealType.setText(context.getString(R.string.top_deal))
    }

    /**
     * Purple featured chip with the deal label, for ProfileDetailBinding.
     */
    private fun setDoofing(binding: ProfileDetailBinding) {
        binding.txtDealType.setText(context.getString(R.string.deal))
        binding.chipDealType.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_purple)))
        binding.chipDealType.setVisibility(View.VISIBLE)
        binding.chipDealType.setText(context.getString(R.string.featured))
    }

    /**
     * Overload reached from bindCouponCommentCard. It hides the chip and shows the deal label.
     */
    private fun setDeal(binding: VoteItemBaseBinding) {
        binding.txtDealType.setText(context.getString(R.string.deal))
        binding.chipDealType.setVisibility(View.GONE)
    }

    /**
     * Green top_deal chip with the discussion label, for VoteItemBaseBinding.
     */
    private fun setDiscussion(binding: VoteItemBaseBinding) {
        binding.txtDealType.setText(context.getString(R.string.discussion))
        binding.chipDealType.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)))
        binding.chipDealType.setVisibility(View.VISIBLE)
        binding.chipDealType.setText(context.getString(R.string.top_deal))
    }

    /**
     * Purple featured chip with the deal label, for VoteItemBaseBinding.
     */
    private fun setDoofing(binding: VoteItemBaseBinding) {
        binding.txtDealType.setText(context.getString(R.string.deal))
        binding.chipDealType.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_purple)))
        binding.chipDealType.setVisibility(View.VISIBLE)
        binding.chipDealType.setText(context.getString(R.string.featured))
    }
}
