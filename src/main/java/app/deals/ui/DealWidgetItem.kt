package app.deals.ui

import android.content.Context
import android.view.View
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ComposeViewBinding
import com.galroro.network.model.deals.Deals
import eu.davidea.flexibleadapter.FlexibleAdapter as b_2
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem as c_2
import eu.davidea.flexibleadapter.items.IFlexible as h
import eu.davidea.viewholders.FlexibleViewHolder as d_2

/**
 * A list item representing a deals widget in the deals list.
 *
 * The internal UI of the widget is built with Jetpack Compose and offers a
 * time-frame selector and an expand/collapse toggle.
 *
 * @property context The context used for resources.
 * @property deals The list of deals to display.
 * @property hasMore True to wrap the widget in a card and append a trailing entry to the deal row.
 * @property isCompact Selects which title the widget shows.
 */
class DealWidgetItem(
    val context: Context,
    var deals: List<Deals>,
    private val hasMore: Boolean,
    val isCompact: Boolean,
    dealWidgetClickListener: DealWidgetClickListener,
    timeFrameChangedListener: TimeFrameChangedListener,
    onHideDealWidgetListener: HideDealWidgetListener
) : c_2<DealWidgetItem.DealWidgetViewHolder>() {
    /**
     * Whether the deal row is expanded; toggled by the header icon.
     */
    var expandedState: MutableState<Boolean> = mutableStateOf(true)
        private set

    /**
     * Loading state; while set, a loading spinner is shown instead of the title view.
     */
    var loadingState: MutableState<Boolean> = mutableStateOf(false)
        private set

    val timeFrameOptions: Array<String> = context.resources.getStringArray(R.array.time_frame)
    /**
     * Starts on the first resource entry, matching the "today" key reported for index 0; an empty
     * time_frame array would throw here during construction.
     */
    private var selectedTimeFrame: String = timeFrameOptions[0]

    val clickListener = dealWidgetClickListener
    private val timeFrameListener = timeFrameChangedListener
    private val hideListener = onHideDealWidgetListener

    /**
     * Provides the ID of the layout resource that will be used to inflate the item's view holder.
     *
     * @return The layout resource ID.
     */
    override fun getLayoutRes(): Int {
        return R.layout.compose_view
    }

    /**
     * Binds the data to the provided view holder.
     *
     * @param adapter The adapter that contains this item.
     * @param holder The view holder to bind the data to.
     * @param position The position of the item in the adapter.
     * @param payloads List of payloads for partial updates.
     */
    override fun bindViewHolder(
        adapter: b_2<h<RecyclerView.ViewHolder>?>?,
        holder: DealWidgetViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.binding?.composeView?.apply {
            setContent {
                // setContent is called on every bind, so the composition is rebuilt from this
                // item's current fields; remembered state such as the dropdown width does not
                // outlive a rebind of a different item into this holder.
                setupDealWidgetView()
            }
        }
    }

    /**
     * Creates a new [DealWidgetViewHolder] instance for this item.
     *
     * @param view The view to be used by the view holder.
     * @param adapter The adapter that will manage this item.
     * @return A new instance of [DealWidgetViewHolder].
     */
    override fun createViewHolder(
        view: View?,
        adapter: b_2<h<RecyclerView.ViewHolder>?>?
    ): DealWidgetViewHolder {
        return DealWidgetViewHolder(view, adapter)
    }

    /**
     * Always returns false.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }

    /**
     * Returns a hash code value for the object.
     */
    override fun hashCode(): Int {
        // Mixes deals into the identity hash; since deals is a var, the hash changes when the list
        // is replaced, so the item should not be used as a key in hashed collections across such
        // updates.
        var result = super.hashCode()
        result = 31 * result + deals.hashCode()
        return result
    }

    /**
     * ViewHolder for the [DealWidgetItem]; holds the view binding of the item's layout.
     *
     * @param view The view for the holder.
     * @param adapter The adapter managing the holder.
     */
    inner class DealWidgetViewHolder(view: View?, adapter: b_2<h<RecyclerView.ViewHolder>?>?) :
        d_2(view, adapter) {
        /**
         * The holder requires a non-null view; a null view throws here rather than yielding a
         * holder without a binding.
         */
        val binding: ComposeViewBinding = ComposeViewBinding.bind(view!!)
    }

    /**
     * Receives clicks from the deal widget.
     */
    interface DealWidgetClickListener {
        fun onDealSelected(deal: Deals)

        fun onExpand()

        fun onHide()
    }

    
    interface TimeFrameChangedListener {
        /**
         * Called when the user changes the time frame via the dropdown.
         * @param timeFrame The selected time frame ("today", "this-week", "this-month" or "all-time").
         */
        fun onTimeFrameChanged(timeFrame: String)
    }


    interface HideDealWidgetListener {
        /**
         * Called when the collapse/expand state of the widget changes.
         * @param visible True if the widget is expanded, false if collapsed.
         */
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * Root Compose entry point for the Deal Widget inside RecyclerView.
     *
     * Wraps the title view in a card when [hasMore] is set and shows a
     * loading spinner instead of the title view while [loadingState] is set.
     */
    @Composable
    fun setupDealWidgetView() {
        // With hasMore the widget sits in a padded card and the header controls are left out;
        // without it the header carries the time-frame selector and the expand toggle.
        if (hasMore) {
            Row(
                modifier = Modifier.background(colorResource(R.color.color_background)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Show preview card with title and deal list.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    // Both layouts keep the spinner out of the title view, so the deal row is not
                    // drawn while loading.
                    if (loadingState.value) {
                        // Show centered loading spinner.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(colorResource(R.color.color_background)),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterVertically)
                                    .padding(dimensionResource(R.dimen.default_padding)),
                                color = colorResource(R.color.primary_color)
                            )
                        }
                    } else {
                        setupTitleView()
                    }
                }
            }
        } else {
            if (loadingState.value) {
                // Show centered loading spinner.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(colorResource(R.color.color_background)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterVertically)
                            .padding(dimensionResource(R.dimen.default_padding)),
                        color = colorResource(R.color.primary_color)
                    )
                }
            } else {
                setupTitleView()
            }
        }
    }

    /**
     * Draws the widget's header and contains the children.
     */
    @Composable
    fun setupTitleView() {
        // Track whether the time frame dropdown menu is currently expanded.
        val expanded = remember { mutableStateOf(false) }

        // Track the measured width of the time frame selector row after layout.
        // This value is used so that the dropdown menu can match the selector's width.
        val selectedItemSize = remember { mutableStateOf(Size.Zero) }

        // The arrow follows the dropdown's open state, not the expanded state of the deal row.
        val imageId = if (expanded.value ) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(R.color.color_background)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = dimensionResource(R.dimen.default_vertical_spacing),
                        bottom = dimensionResource(R.dimen.default_vertical_spacing)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth() // fill parent (width only)
                        .padding(horizontal = dimensionResource(R.dimen.default_padding)), // start/end padding
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val displayTitle = if (isCompact) {
                        stringResource(R.string.trending_deals_title)
                    } else {
                        stringResource(R.string.new_deals_title)
                    }

                    Text(
                        text = displayTitle,
                        modifier = Modifier.padding(end = 10.dp),
                        color = colorResource(R.color.primary_text),
                        fontSize = dimensionResource(R.dimen.large_text_size).value.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Only the uncarded layout gets the selector and toggle, so in the card layout
                    // expandedState keeps its initial true value and the deal row always shows.
                    if (!hasMore) {
                        // Fades the selector out over 100 ms when collapsed; it stays in the
                        // layout with weight 1, so the toggle icon does not move sideways.
                        val alpha = animateFloatAsState(
                            targetValue = if (expandedState.value) 1f else 0f, // desired final alpha
                            animationSpec = tween(durationMillis = 100, easing = LinearEasing),
                            label = ""
                        )
                        Column(
                            modifier = Modifier.alpha(alpha = alpha.value).weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The selector row still takes clicks while faded out, because alpha
                            // does not disable input.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { expanded.value = !expanded.value }
                                    .onGloballyPositioned { coords ->
                                        selectedItemSize.value = coords.size.toSize()
                                    }
                                ,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = selectedTimeFrame,
                                    modifier = Modifier.padding(end = 8.dp),
                                    color = colorResource(R.color.primary_color)
                                )
                                Image(
                                    imageVector = imageId,
                                    contentDescription = "",
                                    colorFilter = ColorFilter.tint(colorResource(R.color.primary_color))
                                )
                            }
                            // For example, 540 px at density 3.0 becomes 180 dp.
                            val width = with(LocalDensity.current) {
                                // Convert width of row in pixels to density pixel using screen density.
                                selectedItemSize.value.width.toDp()
                            }
                            DropdownMenu(
                                expanded = expanded.value,
                                onDismissRequest = { expanded.value = false },
                                modifier = Modifier
                                    .width(width)
                                    .background(colorResource(R.color.card_background))

                            ) {
                                timeFrameOptions.forEach { label ->
                                    val onClick = {
                                        selectedTimeFrame = label
                                        when (label) {
                                            // The when compares the displayed label against the
                                            // first four resource entries, so it assumes
                                            // R.array.time_frame holds at least four distinct
                                            // strings in this order; a label matching none of them
                                            // still updates selectedTimeFrame but reports nothing
                                            // to the listener.
                                            timeFrameOptions[0] -> timeFrameListener.onTimeFrameChanged("today")
                                            timeFrameOptions[1] -> timeFrameListener.onTimeFrameChanged("this-week")
                                            timeFrameOptions[2] -> timeFrameListener.onTimeFrameChanged("this-month")
                                            timeFrameOptions[3] -> timeFrameListener.onTimeFrameChanged("all-time")
                                        }
                                        expanded.value = false
                                    }

                                    DropdownMenuItem(
                                        text = { TimeFrameOptionContent(label) },

                                        onClick = onClick
                                    )
                                }
                            }
                        }
                        val equalsButtonImageId = if (expandedState.value) R.drawable.white_minus_icon  else R.drawable.white_plus_icon
                        val onClickIcon = {
                            // Toggle the expanded state when the icon is clicked and report it.
                            expandedState.value = !expandedState.value
                            hideListener.onVisibilityChanged(expandedState.value)
                        }

                        Icon(
                            painter = painterResource(id = equalsButtonImageId),
                            contentDescription = "",
                            modifier = Modifier.clickable(onClick = onClickIcon),
                            tint = colorResource(R.color.white)
                        )
                    }
                }
                // An empty list hides the row completely, so no trailing entry is shown even when
                // hasMore is set.
                if(expandedState.value && deals.isNotEmpty()) {
                    // Show the horizontal row of deals.
                    setupDealsView(items = deals)
                }
            }
        }
    }

    /**
     * Horizontal scrollable list of deal cards.
     *
     * Displays all provided deals in a LazyRow,
     * plus an optional trailing entry when [hasMore] is set.
     */
    @Composable
    fun setupDealsView(items: List<Deals>) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.default_spacing_small),
                end = dimensionResource(R.dimen.default_vertical_spacing)
            )

        LazyRow(
            modifier = modifier
        ) {
            buildDealsRow(items)
        }
    }

    /**
     * Adds one entry per deal and, if `hasMore` is true, a trailing entry.
     *
     * @param items The list of deals to display.
     */
    private fun LazyListScope.buildDealsRow(items: List<Deals>) {
        // One entry per deal; the count matches the list, so an empty list adds nothing here.
        items(
            count = items.size,
            itemContent = { index -> with(DealItemContent2(items, this@DealWidgetItem)) { renderDealItem(index) } }
        )
        if(hasMore) {
            // Appended after the deals, so it is always the last entry in the row.
            item(
                content = { DealItemContent(this@DealWidgetItem).DealItemView(this) }
            )
        }
    }
}
