/*
 * Draws a wallet card: a header with a clickable withdrawal action, two equal-width figure boxes
 * for remaining tokens and receivable amount, and an illustration below them. WithdrawalSummary
 * hands onWithdraw to WithdrawalHeader, where only the right-hand group reacts to taps. It also
 * passes each nullable figure to SummaryRow. SummaryRow formats a present figure with digit
 * grouping and shows a dash for null.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import java.util.Locale

@Composable
fun WithdrawalSummary(
    balance: Int?,
    amountToReceive: Int?,
    modifier: Modifier,
    onWithdraw: () -> Unit
) {
    // Clip comes before background so the fill takes the rounded 4dp corners; the caller's
    // modifier is applied first.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(R.color.wallet_summary_background)),
    ) {
        WithdrawalHeader(
            onClick = onWithdraw
        )
        // Padding is start, top, end, bottom, which leaves a smaller 12dp gap above the image.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 16.dp, 16.dp, 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        ) {
            // weight(1f) on both boxes splits the width left after the 12dp gap evenly between
            // them.
            SummaryRow(
                label = stringResource(R.string.remaining_token),
                value = balance,
                unit = stringResource(R.string.token_unit),
                modifier = Modifier.weight(1f)
            )
            SummaryRow(
                label = stringResource(R.string.receivable_amount),
                value = amountToReceive,
                unit = stringResource(R.string.taiwan_dollar),
                modifier = Modifier.weight(1f)
            )
        }
        // Height follows from the full padded width through the fixed aspect ratio, and FillWidth
        // scales the drawing to that width.
        Image(
            painter = painterResource(R.drawable.arrow_down),
            contentDescription = stringResource(R.string.withdraw),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .aspectRatio(1.604762f),
            contentScale = ContentScale.FillWidth
        )
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun WithdrawalHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Background is set before padding so the colour also covers the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.wallet_header_background))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative icon: the text beside it carries the meaning, hence the null description.
            Icon(
                painter = painterResource(R.drawable.wallet),
                contentDescription = null,
                tint = Color.White
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.my_wallet),
                color = Color.White,
                style = HeaderTitleTextStyle,
            )
        }
        // Only this group is clickable, so taps on the title side do nothing.
        Row(
            modifier = Modifier.clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.withdrawal),
                color = Color.White,
                style = HeaderActionTextStyle,
            )
            Spacer(Modifier.width(6.dp))
            Icon(
                painter = painterResource(R.drawable.pencil),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

@Composable
fun SummaryRow(
    label: String,
    value: Int?,
    unit: String,
    modifier: Modifier,
) {
    // Clip, white background, then padding: the rounded white fill surrounds the inner spacing.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 14.dp),
    ) {
        Text(
            text = label,
            color = colorResource(R.color.wallet_caption_text),
            maxLines = 1,
            style = CaptionTextStyle,
        )
        Spacer(Modifier.height(6.dp))
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            // Present values use grouping separators, e.g. 1234567 becomes "1,234,567"; null shows
            // "-".
            Text(
                text = if (value != null) "%,d".format(Locale.TAIWAN, value) else "-",
                modifier = Modifier.alignByBaseline(),
                color = colorResource(R.color.wallet_amount_text),
                maxLines = 1,
                style = AmountTextStyle,
            )
            Spacer(Modifier.width(4.dp))
            // softWrap false with one line keeps the unit from breaking onto a second line.
            Text(
                text = unit,
                modifier = Modifier.alignByBaseline(),
                color = colorResource(R.color.wallet_caption_text),
                softWrap = false,
                maxLines = 1,
                style = CaptionTextStyle,
            )
        }
    }
}
