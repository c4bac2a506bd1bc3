/*
 * Draws one horizontal card for a deal in a lazy list, choosing between a full layout and a
 * compact layout from the widget's isCompact flag. The full layout shows an 80dp image, the
 * hotness and title line, and the formatted price. The compact layout drops the image and price
 * and shows the author's avatar, login and comment count instead. Per-item state is kept with
 * remember: an NSFW flag that controls the blur and its overlay icon, plus the click actions built
 * from that flag and from the widget and deal.
 */
package app.deals.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.login2.UiUtils
import app.util.StringUtils
import com.galroro.network.model.deals.Deals

/**
 * Each call to renderDealItem reads its deal from dealList by position. Because it is an extension
 * on LazyItemScope, it can only be called inside a lazy list item block.
 */
class DealItemContent2(private val dealList:List<Deals>,private val widget: DealWidgetItem) {
    /**
     * The index must be valid for dealList, because get throws IndexOutOfBoundsException for any
     * other value.
     */
    @Composable
    fun LazyItemScope.renderDealItem(index: Int) {
        val deal = dealList.get(index)
        // A null is_nsfw counts as not NSFW, so the image is shown unblurred.
        val isNSFW = deal.is_nsfw ?: false;
        // The state is keyed on the deal, so a different deal at the same index starts again from
        // its own flag rather than from a dismissed one.
        val nsfwState = remember(deal) { mutableStateOf(isNSFW) }
        // The action is keyed on the state object, so it is rebuilt only when the deal change
        // above creates a new state.
        val dismissState = remember(nsfwState) { DismissStateAction(nsfwState) }
        // The handler is keyed on both widget and deal, so it is rebuilt only when one of them
        // changes.
        val handler = remember(widget, deal){
            DealClickHandler(widget,deal)
        }

        // The row's 280dp width is fixed, so the text column gets whatever width the image does
        // not use.
        Row(modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.design_16dp),
            )
            .width(280.dp)
            .clickable(onClick = {
                handler()
            })) {
            // Compact mode skips the whole image box, so the NSFW state and dismissState are never
            // used there.
            if (!widget.isCompact) {
                // The inner clickable takes taps inside the image, so tapping the image calls
                // dismissState instead of the row's handler.
                val dealImageModifier = Modifier
                    .background(
                        colorResource(id = R.color.design_default_color_secondary),
                        RoundedCornerShape(8.dp)
                    )

                    .size(size = 80.dp)
                    .clickable(true, onClick = {
                        dismissState()
                    })
                // Children are stacked, so the icon is drawn over the image.
                Box(modifier = dealImageModifier,contentAlignment = Alignment.TopStart) {

                    // The image stays blurred while the deal is flagged NSFW
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(deal.imageMedium)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(3.dp)
                            .blur(radius = if(nsfwState.value) 8.dp else 0.dp),
                    )
                    // The icon is centred on the image and shown only while the state holds true,
                    // together with the 8dp blur.
                    if(nsfwState.value){
                        Icon(
                            modifier = Modifier.size(size = 30.dp).align(alignment = Alignment.Center) ,
                            painter = painterResource(id = R.drawable.ic_nsfw),
                            contentDescription = "",
                            tint = colorResource(id = R.color.nsfw_icon_tint))
                    }

                }


            }

            // weight(1f) gives the column all the row width left after the image and padding.
            Column(
                modifier = Modifier.padding(start = 12.dp).weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The colour resource is picked by UiUtils from the raw hotness value, while the
                // text comes from formatting the same value as a Long and then appending a degree
                // mark.
                val hotColor = UiUtils.getRatingColorRes(deal.lifeTimeHotness)
                val hotCount = StringUtils.formatCount(deal.lifeTimeHotness.toLong())
                val hotCountDegree = StringUtils.appendDegree(hotCount)
                // The annotated string holds the bold, hotness-coloured count, a single space, and
                // then the title in the on-secondary colour, all in one Text.
                val text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color= colorResource(id = hotColor),fontWeight = FontWeight.Bold)){
                        append(hotCountDegree)
                    }
                    append(" ")
                    withStyle(style = SpanStyle(color= colorResource(id = R.color.design_default_color_on_secondary))) {
                        append(deal.title)
                    }
                }
                // Compact cards reserve at least two lines and full cards at least one, and both
                // cut off after three lines with an ellipsis.
                Text(
                    text = text,
                    minLines = if (!widget.isCompact) 1 else 2,
                    maxLines = 3,
                    modifier = Modifier.padding(end = 10.dp),
                    fontSize = (dimensionResource(id = R.dimen.design_16sp)).value.sp,
                    overflow = TextOverflow.Ellipsis,
                )


                // Full cards show the price line, while compact cards show the author and comment
                // row in the else branch.
                if(!widget.isCompact) {
                    // This local text hides the annotated text above inside this block only, and
                    // it holds currentPrice formatted through the widget's context.
                    val text = UiUtils.formatToRussianCurrency(
                        widget.context,
                        deal.currentPrice
                    )
                    Text(

                        text = text,
                        color = colorResource(id = R.color.design_default_color_primary_dark),
                        fontSize = (dimensionResource(id = R.dimen.design_16sp)).value.sp
                    )
                }

                else {
                    // The spacer adds 5dp between the title and the author row in compact mode
                    // only.
                    Spacer(modifier = Modifier.height(5.dp))
                    // SpaceBetween places the author group at the start and the comment group at
                    // the end.
                    Row(
                        modifier = Modifier.padding(end = 15.dp).fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // weight(1f) lets the author group take the free width, so the comment
                        // group keeps its wrapped size.
                        Row(
                            modifier = Modifier.weight(1f).align(alignment = Alignment.CenterVertically),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The avatar is cropped to a 24dp circle.
                            val dealUserImageModifier = Modifier
                                .size(width = 24.dp, height = 24.dp)
                                .clip(shape = CircleShape)

                            // When there is no user, the image request gets null data.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current).data(deal.user?.imageMedium).build(),

                                contentDescription = "",
                                modifier = dealUserImageModifier
                            )
                            // Shows an empty name if the deal has no user or the user has no login;
                            // like the avatar above, this text tolerates a null user.
                            Text(
                                modifier = Modifier
                                    .padding(start = dimensionResource(id = R.dimen.design_4dp)),
                                text = deal.user?.login ?: "",
                                color = colorResource(id = R.color.design_default_color_on_secondary),
                                fontSize = (dimensionResource(id = R.dimen.design_15sp)).value.sp,
                            )
                        }
                        // This group is pushed 8dp down by its own top padding, on top of the
                        // vertical centring.
                        Row(
                            modifier = Modifier.wrapContentWidth().padding(top = 8.dp)
                                .align(alignment = Alignment.CenterVertically),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val iconModifier = Modifier.size(size = 18.dp)
                            Icon(
                                modifier = iconModifier,
                                painter = painterResource(id = R.drawable.ic_chat),
                                contentDescription = "",
                                tint = colorResource(id = R.color.design_default_color_error)
                            )
                            // The spacer puts 5dp between the chat icon and the count.
                            Spacer(Modifier.width(5.dp))
                            // The count is turned into text by joining it onto an empty string.
                            Text(
                                modifier = Modifier,
                                text = "" + deal.commentsCount,
                                color = colorResource(id = R.color.design_default_color_on_secondary),
                                fontSize = (dimensionResource(id = R.dimen.design_15sp)).value.sp,
                            )
                        }
                    }

                }
            }

        }
    }


}
