/*
 * Renders shipment and payment details as a bottom sheet. SelectionSheet draws a title bar over a
 * height-capped scrolling list of ShipmentPaymentInfoSection entries. Each section shows an
 * optional coloured title and one DescriptionItem per description. DescriptionItem puts an
 * optional fixed-width label beside a value whose layout is chosen by the description key: a
 * tappable link, a struck-through fee, stacked lines or plain text. Link taps travel from
 * SelectionSheet's onItemClick through onLinkClick down to LinkOpenListener.
 */
package unnamed

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.InfoDescription
import com.ralverex.popchillapp.data.models.product.ShipmentPaymentInfo

@Composable
fun LinkedDescriptionText(description: InfoDescription, onLinkClick: (String) -> Unit) {
    // Only the first value is shown; an empty list gives empty text.
    val text = description.value.firstOrNull() ?: ""
    val fullText = text
    val linkUrl = description.link
        ?.takeIf { it.isNotEmpty() }
    // A null or empty link falls back to plain text, even for a customs-note key.
    val isCustomsNote = !linkUrl.isNullOrEmpty()

    if (isCustomsNote) {
        // Keyed on both inputs, so the listener is rebuilt only when the callback or the
        // description changes.
        val listener = remember(onLinkClick, description) {
            LinkOpenListener(onLinkClick, description)
        }

        val annotatedString = buildAnnotatedString {
            append(fullText)
            append(" ")
            // The pushLink/pop pair limits the link span to the appended label, so the description
            // text and the space before it are not tappable.
            pushLink(
                LinkAnnotation.Url(
                    linkUrl!!,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = colorResource(R.color.blue_50),
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    linkInteractionListener = listener
                )
            )
            append("(點此查看詳細說明)")
            pop()
        }

        // The grey colour from the style covers the body text, while the link span's own blue and
        // underline override it for the label.
        Text(
            text = annotatedString,
            style = TypographyStyles.bodyLarge.copy(
                color = colorResource(R.color.grey_70)
            )
        )
    } else {
        Text(
            text = fullText,
            color = colorResource(R.color.grey_70),
            style = TypographyStyles.bodyLarge
        )
    }
}

@Composable
fun DescriptionItem(description: InfoDescription, onLinkClick: (String) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
    ) {
        // With no title there is no label, but the 16dp spacer is still added, so the value starts
        // 16dp from the left.
        description.title?.let {
            Text(
                text = it,
                color = colorResource(R.color.grey_70),
                style = TypographyStyles.bodyLarge.copy(
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier.width(72.dp)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the value all the width left after the 72dp label and the spacer.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Keys must match exactly; any other key shows only the first value as plain text.
            when (description.key) {
                "customs_note" -> LinkedDescriptionText(description = description, onLinkClick = onLinkClick)
                "shipment_fee" -> ShipmentFeeDescription(description)
                "payment_method" -> PaymentMethodDescription(description)
                else -> Text(
                    text = description.value.firstOrNull() ?: "",
                    color = colorResource(R.color.grey_70),
                    style = TypographyStyles.bodyLarge
                )
            }
        }
    }
}

@Composable
fun PaymentMethodDescription(description: InfoDescription) {
    Column {
        // Null lines are skipped. The 4dp gap follows each non-null line whose index is not the
        // last, e.g. three lines get gaps after indices 0 and 1.
        description.value.forEachIndexed { index, line ->
            if (line != null) {
                Text(
                    text = line,
                    color = colorResource(R.color.grey_70),
                    style = TypographyStyles.bodyLarge
                )
                if (index < description.value.size - 1) {
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }
    }
}

@Composable
fun ShipmentFeeDescription(description: InfoDescription) {
    // For example, values "60", "80" and "free" lay out in one row as 60, a struck-through grey
    // 80, then a grey "free".
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = description.value.getOrNull(0) ?: "",
            color = colorResource(R.color.grey_70),
            style = TypographyStyles.bodyLarge
        )

        // The struck-through second value appears with two or more values; with one, only the
        // first is shown.
        if (description.value.size >= 2) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = description.value.getOrNull(1) ?: "",
                color = colorResource(R.color.grey_40),
                style = TypographyStyles.bodyLarge.copy(
                    textDecoration = TextDecoration.LineThrough
                )
            )

            // The third value is drawn only when it exists, with its own 8dp gap.
            description.value.getOrNull(2)?.let {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = it,
                    color = colorResource(R.color.grey_40),
                    style = TypographyStyles.bodyLarge
                )
            }
        }
    }
}

@Composable
fun ShipmentPaymentInfoSection(info: ShipmentPaymentInfo, isLast: Boolean, onLinkClick: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        // If the colour string cannot be parsed, the exception is caught and blue_50 is used
        // instead.
        info.title?.let { title ->
            val titleColor = try {
                ComposeColor(Color.parseColor(title.color))
            } catch (e: Exception) {
                colorResource(R.color.blue_50)
            }
            Text(text = title.text, color = titleColor, style = TypographyStyles.bodyLarge, modifier = Modifier.padding(bottom = 8.dp))
        }

        // Each description becomes its own row, in list order.
        info.description.forEach { item ->
            DescriptionItem(description = item, onLinkClick = onLinkClick)
        }

        // Only the last section drops its divider, so dividers appear between sections only.
        if (!isLast) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                thickness = 1.dp,
                color = colorResource(R.color.grey_10)
            )
        }
    }
}

/**
 * The title bar's close button calls onCloseClick. A link tapped in any section is reported
 * through onItemClick.
 */
@Composable
fun SelectionSheet(
    title: String,
    list: List<ShipmentPaymentInfo>,
    onCloseClick: () -> Unit,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // 根據螢幕高度動態決定 Sheet 最大可容納內容的高度
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp * 0.8f

    Column(
        modifier = modifier
            .fillMaxWidth()
            // 設置上方圓角
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(ComposeColor.White)
    ) {
        // 1. 選單標題與關閉按鈕
        SimpleLabel(
            text = title,
            onRightButtonClick = onCloseClick
        )
        // The list below is capped at 80% of the screen height, e.g. 640dp on an 800dp screen;
        // longer content scrolls inside it.
        HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.grey_10))

        // 2. 清單
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                // 限制最大高度，超出部分可上下捲動
                .heightIn(max = screenHeight),
            contentPadding = PaddingValues(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 24.dp)
        ) {
            // A link tapped in a section is reported; dividers sit between sections, not after the last.
            itemsIndexed(list) { index, info ->
                ShipmentPaymentInfoSection(info, index == list.size - 1, onItemClick)
            }
        }
    }
}
