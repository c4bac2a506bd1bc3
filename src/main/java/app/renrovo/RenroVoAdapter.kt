/*
 * Shows a flat list of groups as pages of nine selectable tiles in a RecyclerView and reports what
 * the user picks. getItemCount turns the group count into a page count, and onBindViewHolder walks
 * the shared bindCursor from position*9 to fill a page's tiles in a fixed order. The holder's
 * onClick maps a tapped frame back to the same group as adapterPosition*9 plus that tile's offset.
 * A tap flips the frame's selected state, adds or removes the group's permalink in
 * selectedPermalinks, moves selectedCount and flashes an icon, then calls SelectionListener.
 * Binding reads selection back from selectedPermalinks, so a rebound tile does not keep the state
 * of the view it reuses.
 */
package app.renrovo

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardContentBinding
import com.galroro.network.model.Groups

/**
 * The adapter only reads groups, always by index, so a group's page and tile follow from its place
 * in the list. context supplies the colors and the reveal animation. selectionListener hears about
 * every tap on a tile.
 */
class RenroVoAdapter(
    val context: Context,
    val groups: List<Groups>,
    val selectionListener: SelectionListener
) : RecyclerView.Adapter<RenroVoAdapter.CategoryViewHolder>() {
    /**
     * Number of groups on the last page when that page is not full. For 20 groups it is 20 % 9 =
     * 2. getItemCount sets it only in the partial case, so it keeps its old value when the size is
     * a multiple of nine.
     */
    private var remainderCount = 0
    /**
     * True when the group count is not a multiple of nine, so the last page has fewer than nine
     * tiles. getItemCount sets it on each call.
     */
    private var hasPartialPage = false
    /**
     * Permalinks of the tapped-on groups, in tap order. Bind checks it to restore a tile's look.
     * The list is handed straight to the listener. Adds stop once it holds groups.size entries.
     */
    private val selectedPermalinks = mutableListOf<String>()
    /**
     * Index of the next group to show. It is shared by all holders and each bind starts it at the
     * first group of the bound page.
     */
    private var bindCursor = 0
    /**
     * Tag for this class's log calls.
     */
    private val logTag = "RenroVoAdapter"

    /**
     * Count of selections, kept beside selectedPermalinks and reported with it. Taps move it by
     * one each, kept between 0 and groups.size. The field is public, so code outside the adapter
     * can also set it.
     */
    var selectedCount = 0

    init {
        // Logs the group count once, when the adapter is built.
        Log.e("RenroVoAdapter", "groups size ${groups.size}")
    }

    // Each item is a page holding up to 9 groups.
    override fun getItemCount(): Int {
        Log.e(logTag, "onCreateViewHolder")
        // Rounds the page count up. 18 groups give 18 % 9 = 0, so 2 pages with no partial flag. 20
        // groups give 20 / 9 = 2 full pages plus 1, so 3 pages. An empty list gives 0 % 9 = 0, so
        // no pages.
        return if (groups.size % 9 == 0) {
            hasPartialPage = false
            (groups.size / 9)
        } else {
            hasPartialPage = true
            // 20 groups leave 2 on the last page, which fills only the first two tiles.
            remainderCount = groups.size % 9
            (groups.size / 9) + 1
        }
    }

    /**
     * Fills up to nine tiles from bindCursor onward, showing each tile's frame as its text is set.
     * Each filled tile shows as selected only when its permalink is in selectedPermalinks.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        Log.e(logTag, "onCreateViewHolder")

        // The page's first group: page 0 starts at group 0, page 2 starts at group 18.
        bindCursor = position * 9
        // All nine frames are hidden before filling, because the holder may still show a fuller
        // page it was bound to before. Without this, tiles past the end of the list would show
        // stale names on a short last page.
        with(holder.binding) {
            listOf(thumbnailFrame, titleFrame, bodyFrame, footerFrame, commentFrame, likeFrame, shareFrame, bookmarkFrame, reportFrame)
                .forEach { it.visibility = View.INVISIBLE }
        }

        // Each check stops the fill once the list runs out. Tiles left unfilled stay hidden.
        if (bindCursor < groups.size) {
            // Tile 0 of the page, the group at position*9. It matches the thumbnail_frame offset
            // in onClick.
            holder.binding.titleText.text = groups[bindCursor].name
            holder.binding.thumbnailFrame.visibility = View.VISIBLE
            // Selection is recomputed from the list and not read from the reused view, so a tile
            // tapped on another page does not show as selected here.
            showSelection(holder.binding.thumbnailFrame, holder.binding.titleText, groups[bindCursor].permalink)
            // Each filled tile moves the cursor on by one. On page 2 of 20 groups it goes from 18
            // to 19, then to 20, and the remaining checks fail.
            bindCursor++
        }
        if (bindCursor < groups.size) {
            // Tile 1, offset +1, is the one title_frame resolves to in onClick.
            holder.binding.authorText.text = groups[bindCursor].name
            holder.binding.titleFrame.visibility = View.VISIBLE
            showSelection(holder.binding.titleFrame, holder.binding.authorText, groups[bindCursor].permalink)
            bindCursor++
        }
        if (bindCursor < groups.size) {
            // Tile 2, offset +2, matches body_frame in onClick.
            holder.binding.dateText.text = groups[bindCursor].name
            holder.binding.bodyFrame.visibility = View.VISIBLE
            showSelection(holder.binding.bodyFrame, holder.binding.dateText, groups[bindCursor].permalink)
            bindCursor++
        }

        if (bindCursor < groups.size) {
            // Tile 3, offset +3, matches footer_frame in onClick.
            holder.binding.likeCountText.text = groups[bindCursor].name
            holder.binding.footerFrame.visibility = View.VISIBLE
            showSelection(holder.binding.footerFrame, holder.binding.likeCountText, groups[bindCursor].permalink)
            bindCursor++
        }
        if (bindCursor < groups.size) {
            // Tile 4, offset +4, matches comment_frame in onClick.
            holder.binding.commentCountText.text = groups[bindCursor].name
            holder.binding.commentFrame.visibility = View.VISIBLE
            showSelection(holder.binding.commentFrame, holder.binding.commentCountText, groups[bindCursor].permalink)
            bindCursor++
        }
        if (bindCursor < groups.size) {
            // Tile 5, offset +5. likeFrame carries shareCountText, and like_frame in onClick
            // colors that same text.
            holder.binding.shareCountText.text = groups[bindCursor].name
            holder.binding.likeFrame.visibility = View.VISIBLE
            showSelection(holder.binding.likeFrame, holder.binding.shareCountText, groups[bindCursor].permalink)
            bindCursor++
        }

        if (bindCursor < groups.size) {
            // Tile 6, offset +6. shareFrame carries viewCountText, matching share_frame in
            // onClick.
            holder.binding.viewCountText.text = groups[bindCursor].name
            holder.binding.shareFrame.visibility = View.VISIBLE
            showSelection(holder.binding.shareFrame, holder.binding.viewCountText, groups[bindCursor].permalink)
            bindCursor++
        }
        if (bindCursor < groups.size) {
            // Tile 7, offset +7, matches bookmark_frame in onClick.
            holder.binding.tagText.text = groups[bindCursor].name
            holder.binding.bookmarkFrame.visibility = View.VISIBLE
            showSelection(holder.binding.bookmarkFrame, holder.binding.tagText, groups[bindCursor].permalink)
            bindCursor++
        }
        if (bindCursor < groups.size) {
            // Tile 8 is the last on a page, offset +8, matching report_frame in onClick. On a full
            // page this leaves bindCursor at the next page's start. The next bind resets it
            // anyway.
            holder.binding.priceText.text = groups[bindCursor].name
            holder.binding.reportFrame.visibility = View.VISIBLE
            showSelection(holder.binding.reportFrame, holder.binding.priceText, groups[bindCursor].permalink)
            bindCursor++
        }


    }

    /**
     * Gives one tile its selected state and text color. Frame and text must belong to the same
     * tile so the color matches the frame.
     */
    private fun showSelection(frame: View, text: TextView, permalink: String?) {
        // A null permalink never counts as selected. Otherwise the tile is selected only if its
        // permalink is already in the list.
        frame.isSelected = permalink != null && selectedPermalinks.contains(permalink)
        // The color follows the selected flag just set, so flag and color never disagree after a
        // bind.
        text.setTextColor(
            ContextCompat.getColor(
                context,
                if (frame.isSelected) R.color.colorAccentDark else R.color.colorBlackT87
            )
        )
    }

    /**
     * Inflates one card page. attachToRoot is false because RecyclerView adds the view to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        Log.e(logTag, "onCreateViewHolder")

        val root = LayoutInflater.from(parent.context).inflate(
            R.layout.card_content,
            parent,
            false
        )
        return CategoryViewHolder(root)
    }

    /**
     * Holds one page of nine tiles and acts as the single click listener for all of them.
     */
    inner class CategoryViewHolder(private val root: View) :
        RecyclerView.ViewHolder(root),
        View.OnClickListener {
        /**
         * Bound once per holder and reused across every page this holder shows.
         */
        val binding = CardContentBinding.bind(root)

        /**
         * Index into groups of the tile last tapped on this holder. Each branch of onClick
         * recomputes it before use, so no value carries over between taps.
         */
        private var groupIndex = 0

        /**
         * All nine frames share this listener, and onClick tells them apart by view id.
         */
        init {
            binding.thumbnailFrame.setOnClickListener(this)
            binding.titleFrame.setOnClickListener(this)
            binding.bodyFrame.setOnClickListener(this)

            binding.footerFrame.setOnClickListener(this)
            binding.commentFrame.setOnClickListener(this)
            binding.likeFrame.setOnClickListener(this)

            binding.shareFrame.setOnClickListener(this)
            binding.bookmarkFrame.setOnClickListener(this)
            binding.reportFrame.setOnClickListener(this)

        }

        override fun onClick(view: View?) {
            // Every branch follows the same steps. The frame's own isSelected decides between
            // selecting and deselecting. Bind gave that flag its value from selectedPermalinks.
            when (view!!.id) {
                // Tile 6 of the page. It pairs with viewCountText and flashes badgeIcon.
                R.id.share_frame -> {

                    // For example, a tap on page 1 gives 1 * 9 + 6 = 15, the same group bind put
                    // in this tile.
                    groupIndex = adapterPosition * 9 + 6

                    // The frame was unselected, so this tap selects it.
                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.viewCountText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorAccentDark
                            )
                        )

                        // No more permalinks are added once the list holds as many entries as
                        // there are groups.
                        if (selectedPermalinks.size < groups.size)
                            selectedPermalinks.add(groups[groupIndex].permalink!!)

                        // The count is capped at the group count, like the list.
                        if (selectedCount < groups.size)
                            selectedCount = selectedCount + 1

                        // The icon appears only for the reveal animation. The listener below hides
                        // it again.
                        binding.badgeIcon.visibility = View.VISIBLE
                        val anim =
                            AnimationUtils.loadAnimation(context, R.anim.view_reveal_animation)
                        binding.badgeIcon.visibility = View.VISIBLE
                        binding.badgeIcon.startAnimation(anim)

                        // Each tap loads a new Animation, so the listener attaches to this tap's
                        // run only.
                        anim.setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                // Hides the icon once the reveal finishes, so the selection leaves
                                // no icon behind.
                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.badgeIcon.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }
                            }
                        )
                    } else {
                        // Deselect path: the frame goes back to unselected and the text to the
                        // normal color.
                        view.isSelected = false
                        binding.viewCountText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlackT87
                            )
                        )

                        // List.remove drops only the first matching entry and does nothing if the
                        // permalink is absent.
                        if (selectedPermalinks.size > 0)
                            selectedPermalinks.remove(groups[groupIndex].permalink!!)
                        // The count never drops below zero.
                        if (selectedCount > 0)
                            selectedCount = selectedCount - 1

                        // The icon is hidden at once rather than waiting for an animation.
                        binding.badgeIcon.visibility = View.GONE
                    }
                }

                // Tile 1. It colors authorText and flashes voteDownIcon. On page 3 the index is 3
                // * 9 + 1 = 28.
                R.id.title_frame -> {
                    groupIndex = adapterPosition * 9 + 1

                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.authorText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorAccentDark
                            )
                        )

                        if (selectedPermalinks.size < groups.size)
                            // The permalink is appended even if it is already present. Nothing
                            // here checks the list for duplicates.
                            selectedPermalinks.add(groups[groupIndex].permalink!!)

                        if (selectedCount < groups.size)
                            selectedCount = selectedCount + 1

                        val anim =
                            AnimationUtils.loadAnimation(context, R.anim.view_reveal_animation)
                        // The icon sits in this card's binding, so it shows over this page only.
                        binding.voteDownIcon.visibility = View.VISIBLE
                        binding.voteDownIcon.startAnimation(anim)

                        anim.setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.voteDownIcon.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }
                            }
                        )

                    } else {
                        view.isSelected = false
                        binding.authorText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlackT87
                            )
                        )

                        // Only one copy of the permalink is removed here, paired with the one
                        // added on select.
                        if (selectedPermalinks.size > 0)
                            selectedPermalinks.remove(groups[groupIndex].permalink!!)
                        if (selectedCount > 0)
                            selectedCount = selectedCount - 1

                        binding.voteDownIcon.visibility = View.GONE
                    }

                }

                // Tile 7. It colors tagText and flashes verifiedIcon. On page 1 the index is 16.
                R.id.bookmark_frame -> {
                    groupIndex = adapterPosition * 9 + 7

                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.tagText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorAccentDark
                            )
                        )
                        if (selectedPermalinks.size < groups.size)
                            // The group comes from groups, not from the tile's text, so the
                            // permalink matches the name bind showed.
                            selectedPermalinks.add(groups[groupIndex].permalink!!)

                        if (selectedCount < groups.size)
                            selectedCount = selectedCount + 1

                        val anim =
                            AnimationUtils.loadAnimation(context, R.anim.view_reveal_animation)

                        // The icon is shown before the animation starts so the reveal is visible
                        // from its first frame.
                        binding.verifiedIcon.visibility = View.VISIBLE
                        binding.verifiedIcon.startAnimation(anim)
                        anim.setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.verifiedIcon.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }
                            }
                        )
                    } else {
                        view.isSelected = false
                        binding.tagText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlackT87
                            )
                        )

                        if (selectedPermalinks.size > 0)
                            selectedPermalinks.remove(groups[groupIndex].permalink!!)
                        if (selectedCount > 0)
                            selectedCount = selectedCount - 1

                        binding.verifiedIcon.visibility = View.GONE
                    }

                }

                // Tile 2. It colors dateText and flashes shareIcon. On page 2 the index is 2 * 9 +
                // 2 = 20.
                R.id.body_frame -> {
                    groupIndex = adapterPosition * 9 + 2

                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.dateText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorAccentDark
                            )
                        )
                        if (selectedPermalinks.size < groups.size)
                            // The same cap on groups.size holds here as in every branch.
                            selectedPermalinks.add(groups[groupIndex].permalink!!)

                        if (selectedCount < groups.size)
                            selectedCount = selectedCount + 1

                        val anim =
                            AnimationUtils.loadAnimation(context, R.anim.view_reveal_animation)

                        binding.shareIcon.visibility = View.VISIBLE
                        binding.shareIcon.startAnimation(anim)

                        anim.setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.shareIcon.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }
                            })
                    } else {
                        view.isSelected = false
                        binding.dateText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlackT87
                            )
                        )

                        if (selectedPermalinks.size > 0) {
                            selectedPermalinks.remove(groups[groupIndex].permalink!!)
                        }
                        if (selectedCount > 0)
                            selectedCount = selectedCount - 1

                        binding.shareIcon.visibility = View.GONE
                    }

                }

                // Tile 0, with no offset. It colors titleText and flashes voteUpIcon. On page 1
                // the index is 9.
                R.id.thumbnail_frame -> {
                    groupIndex = adapterPosition * 9

                    if (!view.isSelected) {

                        view.isSelected = true
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorAccentDark
                            )
                        )

                        if (selectedPermalinks.size < groups.size)
                            // Adds the group at position*9, the first tile bind filled on this
                            // page.
                            selectedPermalinks.add(groups[groupIndex].permalink!!)

                        if (selectedCount < groups.size)
                            selectedCount = selectedCount + 1

                        val anim =
                            AnimationUtils.loadAnimation(context, R.anim.view_reveal_animation)

                        binding.voteUpIcon.visibility = View.VISIBLE
                        binding.voteUpIcon.startAnimation(anim)
                        anim.setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.voteUpIcon.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }
                            })
                    } else {
                        view.isSelected = false
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlackT87
                            )
                        )
                        if (selectedPermalinks.size > 0)
                            selectedPermalinks.remove(groups[groupIndex].permalink!!)
                        if (selectedCount > 0)
                            selectedCount = selectedCount - 1

                        binding.voteUpIcon.visibility = View.GONE
                    }

                }

                // Tile 3. It colors likeCountText and flashes bookmarkIcon. On page 1 the index is
                // 12.
                R.id.footer_frame -> {
                    groupIndex = adapterPosition * 9 + 3

                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.likeCountText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorAccentDark
                            )
                        )

                        if (selectedPermalinks.size < groups.size)
                            // Only visible tiles take taps, and bind shows a tile only when its
                            // index is below groups.size. So this index points into the list.
                            selectedPermalinks.add(groups[groupIndex].permalink!!)

                        if (selectedCount < groups.size)
                            selectedCount = selectedCount + 1

                        val anim =
                            AnimationUtils.loadAnimation(context, R.anim.view_reveal_animation)

                        binding.bookmarkIcon.visibility = View.VISIBLE
                        binding.bookmarkIcon.startAnimation(anim)
                        anim.setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.bookmarkIcon.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }
                            }
                        )

                    } else {
                        view.isSelected = false
                        binding.likeCountText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlackT87
                            )
                        )

                        if (selectedPermalinks.size > 0)
                            selectedPermalinks.remove(groups[groupIndex].permalink!!)
                        if (selectedCount > 0)
                            selectedCount = selectedCount - 1

                        binding.bookmarkIcon.visibility = View.GONE
                    }


                }

                // Tile 4. It colors commentCountText and flashes reportIcon. On page 2 the index
                // is 22.
                R.id.comment_frame -> {
                    groupIndex = adapterPosition * 9 + 4

                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.commentCountText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorAccentDark
                            )
                        )

                        if (selectedPermalinks.size < groups.size)
                            // Selection is stored by permalink, not by index, which is what
                            // showSelection looks up on rebind.
                            selectedPermalinks.add(groups[groupIndex].permalink!!)

                        if (selectedCount < groups.size)
                            selectedCount = selectedCount + 1

                        binding.reportIcon.visibility = View.VISIBLE

                        val anim =
                            AnimationUtils.loadAnimation(context, R.anim.view_reveal_animation)

                        binding.reportIcon.visibility = View.VISIBLE
                        binding.reportIcon.startAnimation(anim)

                        anim.setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.reportIcon.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }
                            }
                        )

                    } else {
                        view.isSelected = false
                        binding.commentCountText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlackT87
                            )
                        )

                        if (selectedPermalinks.size > 0)
                            selectedPermalinks.remove(groups[groupIndex].permalink!!)
                        if (selectedCount > 0)
                            selectedCount = selectedCount - 1

                        binding.reportIcon.visibility = View.GONE
                    }
                }

                // Tile 5. It colors shareCountText and flashes avatarIcon. On page 1 the index is
                // 14.
                R.id.like_frame -> {
                    groupIndex = adapterPosition * 9 + 5

                    if (!view.isSelected) {
                        view.isSelected = true
                        binding.shareCountText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorAccentDark
                            )
                        )

                        if (selectedPermalinks.size < groups.size)
                            // Same cap as the other branches: at most groups.size entries.
                            selectedPermalinks.add(groups[groupIndex].permalink!!)

                        if (selectedCount < groups.size)
                            selectedCount = selectedCount + 1

                        val anim =
                            AnimationUtils.loadAnimation(context, R.anim.view_reveal_animation)

                        binding.avatarIcon.visibility = View.VISIBLE
                        binding.avatarIcon.startAnimation(anim)
                        anim.setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.avatarIcon.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }
                            }
                        )
                    } else {
                        view.isSelected = false
                        binding.shareCountText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlackT87
                            )
                        )

                        if (selectedPermalinks.size > 0)
                            selectedPermalinks.remove(groups[groupIndex].permalink!!)
                        if (selectedCount > 0)
                            selectedCount = selectedCount - 1

                        binding.avatarIcon.visibility = View.GONE
                    }

                }

                // Tile 8, the last tile of a page. It colors priceText and flashes moreIcon. On
                // page 0 the index is 8, and on page 1 it is 17.
                R.id.report_frame -> {
                    groupIndex = adapterPosition * 9 + 8

                    if (!view.isSelected) {
                        view.isSelected = true

                        binding.priceText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorAccentDark
                            )
                        )


                        if (selectedPermalinks.size < groups.size)
                            // The last tile of a short page is never shown, so this add only runs
                            // for a full page.
                            selectedPermalinks.add(groups[groupIndex].permalink!!)

                        if (selectedCount < groups.size)
                            selectedCount = selectedCount + 1

                        val anim =
                            AnimationUtils.loadAnimation(context, R.anim.view_reveal_animation)

                        binding.moreIcon.visibility = View.VISIBLE
                        binding.moreIcon.startAnimation(anim)
                        anim.setAnimationListener(
                            object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    binding.moreIcon.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }
                            }
                        )
                    } else {
                        view.isSelected = false
                        binding.priceText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBlackT87
                            )
                        )

                        if (selectedPermalinks.size > 0)
                            selectedPermalinks.remove(groups[groupIndex].permalink!!)
                        if (selectedCount > 0)
                            selectedCount = selectedCount - 1

                        binding.moreIcon.visibility = View.GONE
                    }
                }

            }

            // Runs after every tap on any of the nine frames, whether it selected or deselected.
            // The listener gets the adapter's own mutable list, not a copy, so later taps change
            // what it holds.
            selectionListener.onSelectionChanged(selectedCount, selectedPermalinks)
        }
    }

    /**
     * Callback for the screen that owns the adapter, told about each change in selection.
     */
    interface SelectionListener {
        /**
         * count is selectedCount and permalinks is selectedPermalinks, both as they stand right
         * after the tap.
         */
        fun onSelectionChanged(count: Int, permalinks: List<String>)
    }
}
