/*
 * Renders one bargain (price offer) message in two forms: a compact right-aligned bubble with its
 * time, or a full card with the seller's avatar and name. The card shows either a large
 * offer-status panel or the same price row as the compact bubble. Both forms choose their label
 * from the item's msgType and isBuyer, and show the time from SentTime.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.microsoft.clarity.modifiers.clarityMask
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.bargain.BargainItem
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * One 12dp rounded shape shared by the PriceRow and OfferStatus backgrounds, so a change here
 * restyles both.
 */
val cornerShape = RoundedCornerShape(12.dp)

@Composable
fun BargainBubble(
    item: BargainItem,
    isContentOnly: Boolean,
    sellerName: String,
    sellerAvatarUrl: String,
    modifier: Modifier,
    showOfferStatus: Boolean,
    currentOfferPrice: Int?,
) {
    // In content-only mode only item and modifier are used, and the seller name, avatar,
    // offer-status flag and current price are ignored.
    if (isContentOnly) {
        BargainContent(
            item = item,
            modifier = modifier
        )
    } else {
        BargainMessageCard(
            item = item,
            sellerName = sellerName,
            sellerAvatarUrl = sellerAvatarUrl,
            showOfferStatus = showOfferStatus,
            currentOfferPrice = currentOfferPrice,
            modifier = modifier
        )
    }
}

@Composable
fun SentTime(
    item: BargainItem
) {
    // A null sentAt gives an empty string, so the Text still renders and takes its slot in the row
    // or column.
    val timeStr = item.sentAt?.let {
        try {
            // The pattern needs seconds and an offset such as +08:00 or Z, so input with
            // fractional seconds or no offset throws ParseException. Both formatters use the
            // device's default time zone, so the shown clock time is converted from the sender's
            // offset.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
            val date = sdf.parse(it)
            date?.let { d ->
                SimpleDateFormat("MM-dd HH:mm").format(d)
            } ?: ""
        } catch (e: ParseException) {
            // A parse failure is logged and shown as an empty time rather than crashing the
            // composable.
            e.printStackTrace()
            ""
        }
    } ?: ""
    
    Text(
        text = timeStr,
        style = TypographyStyles.labelMedium,
        color = colorResource(R.color.text_muted)
    )
}

@Composable
fun BargainMessageCard(
    item: BargainItem,
    sellerName: String,
    sellerAvatarUrl: String,
    showOfferStatus: Boolean,
    currentOfferPrice: Int?,
    modifier: Modifier
) {
    // The avatar sits on the left and the name and bubble column on the right, with both
    // top-aligned.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        ClickableAvatar(
            avatarUrl = sellerAvatarUrl,
            userNickname = sellerName,
            onClick = { },
            28,
            true,
            modifier = Modifier.padding(top = 21.dp)
        )
        
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = sellerName,
                style = TypographyStyles.titleMedium,
                color = colorResource(R.color.text_muted),
                modifier = Modifier.clarityMask()
            )
            
            // With the flag on, the offer panel and time are stacked and aligned to the end.
            // Otherwise the plain price row and the time sit side by side, aligned on their
            // bottoms.
            if (showOfferStatus) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    OfferStatus(
                        item = item,
                        currentOfferPrice = currentOfferPrice
                    )
                    
                    SentTime(item = item)
                }
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    PriceRow(
                        item = item,
                        bg = colorResource(R.color.status_warning_bg),
                        fg = colorResource(R.color.text_on_status_white)
                    )
                    
                    SentTime(item = item)
                }
            }
        }
    }
}

@Composable
fun PriceRow(
    item: BargainItem,
    bg: Color,
    fg: Color
) {
    Column(
        modifier = Modifier
            .background(bg, cornerShape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A msgType of 1 always shows the default bargain text whatever isBuyer is. Any other
        // value picks the buyer or seller offer label from isBuyer.
        Text(
            text = if (item.msgType == 1) {
                stringResource(R.string.bargain_default_msg)
            } else {
                if (item.isBuyer) {
                    stringResource(R.string.buyer_offer)
                } else {
                    stringResource(R.string.seller_offer)
                }
            },
            style = TypographyStyles.titleMedium,
            color = fg
        )
        
        Text(
            text = CurrencyFormatter.format(item.price, item.currency),
            style = TypographyStyles.displaySmall,
            color = fg
        )
    }
}

@Composable
fun OfferStatus(
    item: BargainItem,
    currentOfferPrice: Int?
) {
    // The colours are fixed here, unlike PriceRow, which takes them from its caller.
    val fg = colorResource(R.color.text_on_status_white)
    val bg = colorResource(R.color.status_warning_bg)
    
    Column(
        modifier = Modifier
            .background(bg, cornerShape)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // This uses the same label rule as PriceRow: msgType 1 gives the default text, and
            // otherwise isBuyer picks the label.
            Text(
                text = if (item.msgType == 1) {
                    stringResource(R.string.bargain_default_msg)
                } else {
                    if (item.isBuyer) {
                        stringResource(R.string.buyer_offer)
                    } else {
                        stringResource(R.string.seller_offer)
                    }
                },
                style = TypographyStyles.titleMedium,
                color = fg
            )
            
            Text(
                text = CurrencyFormatter.format(item.price, item.currency),
                style = TypographyStyles.displayLarge.copy(
                    fontSize = 32.sp,
                    lineHeight = 1.1.em
                ),
                color = fg
            )
        }
        
        // The second amount appears only when the caller passes a current offer price, and it
        // reuses the item's currency. A null price leaves the panel with just the label and the
        // offer.
        if (currentOfferPrice != null) {
            AmountText(
                currency = item.currency,
                amount = currentOfferPrice,
                style = TypographyStyles.headlineMedium,
                null,
            )
        }
    }
}

@Composable
fun BargainContent(
    item: BargainItem,
    modifier: Modifier
) {
    // spacedBy with Alignment.End packs the children to the right edge with 6dp gaps. Because
    // SentTime is placed first, the time appears to the left of the price bubble.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.End),
        verticalAlignment = Alignment.Bottom
    ) {
        SentTime(item = item)
        
        PriceRow(
            item = item,
            bg = colorResource(R.color.primary),
            fg = colorResource(R.color.status_info_stroke)
        )
    }
}
