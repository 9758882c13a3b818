/*
 * Draws a three-step payout flow in one row: settlement, third-party payout and bank deposit,
 * joined by arrow icons. The platform string picks the label texts. ChannelLabel draws each step
 * as a 60 dp tinted box holding a 40 dp icon, with a centred label below. Each step has weight 1f,
 * so the three steps split the width left after the two 20 dp arrows.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralverex.popchillapp.R

/**
 * Only three platform strings get a payout label, and any other value leaves the middle step's
 * label empty. The first step has a longer label for one of these platforms.
 */
@Composable fun PaymentChannelBanner(platform: String) {
    // With equal weights, each step gets a third of the width left after the arrows. For example,
    // on 360 dp, 360 minus 40 leaves about 106.7 dp per step.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 結算
        ChannelLabel(
            icon = R.drawable.payout_step_settle,
            label = if (platform == "newebpay") "示範市集結算撥款" else "示範市集結算",
            modifier = Modifier.weight(1f)
        )

        // 箭頭
        Icon(
            painter = painterResource(id = R.drawable.payout_step_arrow),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = ColorConstants.iconTint
        )

        // 第三方支付
        ChannelLabel(
            icon = R.drawable.payout_step_payout,
            label = when (platform) {
                "newebpay" -> "藍新金流自動提領"
                "zingala" -> "中租 zingala 自動撥款"
                "pay4u" -> "和潤 Pay4U 自動撥款"
                else -> ""
            },
            modifier = Modifier.weight(1f)
        )

        // 箭頭
        Icon(
            painter = painterResource(id = R.drawable.payout_step_arrow),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = ColorConstants.iconTint
        )

        // 入帳
        ChannelLabel(
            icon = R.drawable.payout_step_bank,
            label = "入帳至銀行",
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Draws one step: a coloured icon box above a centred label, within the width that the caller's
 * modifier gives.
 */
@Composable fun ChannelLabel(
    icon: Int,
    label: String,
    modifier: Modifier
) {
    Column(
        modifier= modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 圖示
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(colorResource(id = R.color.payment_channel_icon_background)),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so screen readers skip the icons and use the label text.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = ColorConstants.iconTint
            )
        }

        // The label below uses minLines 2, so every step keeps the same height whether its label
        // wraps or not. An empty label still takes two lines of 16 sp.
        Spacer(modifier = Modifier.height(4.dp))

        // 標籤
        Text(
            text = label,
            color = colorResource(id = R.color.listing_option_active),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            minLines = 2,
            style = TypographyStyles.labelMedium
        )
    }
}
