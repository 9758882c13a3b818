/*
 * Composable building blocks for a points screen: a balance summary, a filter tab row, record
 * rows, a dialog, and shimmer skeletons that stand in for each of these while data loads. Each
 * skeleton copies the padding and sizes of the real block it replaces, so the layout keeps its
 * height when content swaps in. drawPointsLoadingScreen assembles the skeletons into a
 * whole-screen placeholder in the same top-to-bottom order: summary, header, a 12dp band, then the
 * records section. Several functions emit more than one node and so depend on being called inside
 * a Column.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.ralverex.popchillapp.data.models.user.points.UserPointsRecordType

/**
 * Draws the header bar with its title text.
 *
 * @param padding state handed to the header bar.
 * */
@Composable
fun drawPlaceholderCard(padding: ResultPadding, modifier: Modifier = Modifier) {
    // The padding here (16dp on both sides, none on top, 22dp at the bottom) is repeated in
    // drawLoadingSkeleton so that the header and its skeleton take the same space.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg), RectangleShape)
            .padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 22.dp,
            ),
        horizontalAlignment = Alignment.Start,
    ) {

        // The padding argument is passed through unchanged, and the 42dp height matches the
        // ShimmerBox height in drawLoadingSkeleton.
        HeaderTextBar(
            text = stringResource(R.string.preperation_card_text),
            padding = padding,
            modifier = Modifier
                .fillMaxWidth(),
            contentColor = colorResource(R.color.text),
            indicatorColor = colorResource(R.color.text),
            containerColor = colorResource(R.color.bg),
            textStyle = TypographyStyles.titleMedium.copy(fontWeight = el7.f),
            height = 42.dp,
            contentPadding = PaddingValues(vertical = 0.dp),
        )

    }
}

/**
 * Shows a simple loading skeleton for the points screen.
 * */
@Composable
fun drawLoadingSkeleton() {
    // Stands in for drawPlaceholderCard and uses the same outer padding, so switching between the
    // two does not move the content below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.bg), RectangleShape)
            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 22.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth(),
            height = 42.dp,
            shape = RoundedCornerShape(4.dp),
        )
    }
}

/**
 * Shows [text] in a dialog; [onClick] dismisses it.
 * */
@Composable
fun drawTextButton(text: String, onClick: () -> Unit) {
    // The dismiss request (back press or a tap outside) and the OK button both call onClick. The
    // dialog stays on screen for as long as it is in composition, so the caller must stop
    // composing it inside onClick for either action to close it.
    Dialog(onDismissRequest = onClick) {
        drawSectionHeader(title = text, onClick = onClick)
    }
}

/**
 * Shows a simplified points screen while data is loading.
 *
 * @param modifier customize layout with this param; default is Modifier
 * */
@Composable
fun drawPointsLoadingScreen(modifier: Modifier = Modifier) {
    // Lays out a full-screen skeleton: a summary block, a header skeleton, a 12dp darker separator
    // band, and a records section.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // These sizes match the loading branch of drawBalanceSummary: an 80x16 box, a 12dp gap, a
        // 64x42 box, a 16dp gap and a full-width 26dp bar. If one set of sizes changes, the other
        // must change with it to keep the two identical.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.bg), RectangleShape)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ShimmerBox(width = 80.dp, height = 16.dp)
            Spacer(modifier = Modifier.height(12.dp))
            ShimmerBox(width = 64.dp, height = 42.dp)
            Spacer(modifier = Modifier.height(16.dp))
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth(),
                height = 26.dp,
                shape = RoundedCornerShape(4.dp),
            )
        }
        drawLoadingSkeleton()
        // A spacer with a background paints a solid 12dp band that separates the summary area from
        // the records section.
        Spacer(modifier = Modifier.fillMaxWidth().height(12.dp).background(colorResource(R.color.wallpaper_background_dark), RectangleShape))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.bg), RectangleShape),
            horizontalAlignment = Alignment.Start,
        ) {
            // This box stands in for the records section's title. The top and bottom padding
            // position it above the filter row skeleton.
            ShimmerBox(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, bottom = 12.dp),
                width = 72.dp,
                height = 16.dp,
            )
            // drawEmptyState emits a Row and a divider, and both become children of this Column.
            drawEmptyState()
            // For index 0, 1 and 2 the argument is true, so those rows draw a divider below them.
            // Index 3 passes false, so the fourth row has none.
            repeat(4) { index ->
                drawRecordPlaceholder(index < 3)
            }
        }
    }
}

/**
 * Draws a centered message with a button below it.
 *
 * @param title text displayed by the text composable.
 * @param onClick fired when the button is clicked.
 * */
@Composable
fun drawSectionHeader(title: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Title and button are centred with no spacer between them, and the 32dp vertical padding
    // gives the block its breathing room.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bg), RectangleShape)
            .padding(horizontal = 16.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is shown in full with centre alignment; no maxLines limit is applied.
        Text(
            text = title,
            color = colorResource(R.color.primary),
            textAlign = TextAlign.Center,
            style = TypographyStyles.bodyMedium
        )
        Button(onClick = onClick) {
            // The button label comes from the platform's android.R string resource rather than an
            // app string.
            Text(stringResource(android.R.string.ok))
        }
    }
}

/**
 * Draws the icon matching a record type.
 *
 * @param type record type the icon is chosen for.
 * */
@Composable
fun drawRecordTypeIcon(type: UserPointsRecordType, modifier: Modifier = Modifier) {
    // Because when is used as an expression over the enum with no else branch, it must cover every
    // UserPointsRecordType constant, so adding a constant breaks compilation here until an icon is
    // mapped for it.
    val icon = when (type) {
        UserPointsRecordType.EARN -> R.drawable.ic_points_earn
        UserPointsRecordType.SPEND -> R.drawable.ic_points_spend
        UserPointsRecordType.EXPIRED -> R.drawable.ic_points_expired
    }
    // The 52dp size matches the circle placeholder in drawRecordPlaceholder. The icon has no
    // content description, so accessibility services skip it.
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier.size(52.dp),
    )
}

/**
 * Draws a single points record row.
 *
 * @param record record displayed by the item.
 * @param isLast whether a divider is drawn below the row; otherwise a spacer is added.
 *  @param modifier customize layout with this param; default is Modifier.
 * */
@Composable
fun drawRecordItem(record: PointsRecordData, isLast: Boolean, modifier: Modifier = Modifier) {
    // The bottom padding is 0 because the gap below each row comes from either the divider's 16dp
    // top padding or the 16dp spacer, which gives 16dp in both cases.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.bg), RectangleShape)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The text column's weight(1f) takes whatever width is left after the 52dp icon, the fixed
        // 52dp points column and the two 16dp gaps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            drawRecordTypeIcon(record.type)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Title and description are clipped to one line with an ellipsis, so a long value
                // cannot change the row height. The date has no such limit.
                Text(
                    text = record.title,
                    color = colorResource(R.color.backgroundItemColorDefault),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyStyles.titleMedium.copy(fontWeight = el7.f)
                )
                Text(
                    text = record.description,
                    color = colorResource(R.color.backgroundSettings),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyStyles.bodyMedium
                )
                Text(
                    text = record.date,
                    color = colorResource(R.color.text_secondary),
                    style = TypographyStyles.bodyMedium
                )
            }
            // The fixed width with end alignment right-aligns the points values of every row on
            // the same edge, whatever their length.
            Text(
                text = record.points,
                modifier = Modifier .width(52.dp),
                color = colorResource(R.color.backgroundItemColorDefault),
                style = TypographyStyles.headlineLarge.copy(fontWeight = el7.f),
                textAlign = TextAlign.End
            )
        }

        // When isLast is true a divider is drawn below the row; otherwise a plain 16dp spacer is
        // used with no line.
        if (isLast) {
            HorizontalDivider(
                modifier = Modifier.padding(top = 16.dp),
                color = colorResource(R.color.divider),
            )
        } else {
            Spacer(
                modifier = Modifier
                .height(16.dp)
            )
        }
    }
}

/**
 * Builds a placeholder row that mimics a record row.
 *
 * @param isLast whether a divider is drawn below the row.
 * */
@Composable
fun drawRecordPlaceholder(isLast: Boolean){
    // The brush is computed once per composition and used only for the circle. The bars use
    // ShimmerBox instead.
    val brush = shimmerBrush()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.bg), RectangleShape)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This 52dp circle mirrors drawRecordTypeIcon, and the three bars below mirror the title,
        // description and date texts, with a 36x16 box standing in for the points value.
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(CircleShape)
                .background(brush)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            ShimmerBox(width = 120.dp, height = 14.dp)
            ShimmerBox(width = 160.dp, height = 12.dp)
            ShimmerBox(width = 104.dp, height = 12.dp)
        }
        ShimmerBox(width = 36.dp, height = 16.dp)
    }
    // The divider is emitted as a sibling after the Row rather than inside it, so callers must
    // place this function in a Column for the divider to stack below the row. Both callers in this
    // file do.
    if (isLast) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(R.color.divider),
        )
    }
}

/**
 * Draws a list of record placeholders.
 *
 *
 * @param modifier customize layout with this param; default is Modifier.
 * */
@Composable
fun drawPlaceholderList(modifier: Modifier = Modifier){
    // Wraps the same four placeholder rows used at the end of drawPointsLoadingScreen, without the
    // title and header skeletons.
    Column(modifier = modifier
        .fillMaxWidth()
        .background(colorResource(id = R.color.bg), RectangleShape)) {
        repeat(4) { index ->
            drawRecordPlaceholder(index < 3)
        }
    }
}

/**
 * Draws the top point summary section.
 *
 * @param isLoading whether placeholders are shown instead of the balance.
 * @param balance current points balance to display.
 * @param hasError whether [label] replaces the default label text.
 * @param label displayed message label.
 * @param onClick fired when the info icon is clicked.
 * */
@Composable
fun drawBalanceSummary(
    isLoading: Boolean,
    balance: Int,
    hasError: Boolean,
    label: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding is the same in both branches, so only the contents swap when isLoading changes.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.bg), RectangleShape)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The loading branch must keep the sizes of the summary column in drawPointsLoadingScreen
        // so that both placeholders look the same.
        if (isLoading) {
            ShimmerBox(width = 80.dp, height = 16.dp)
            Spacer(modifier = Modifier.height(12.dp))
            ShimmerBox(width = 64.dp, height = 42.dp)
            Spacer(modifier = Modifier.height(16.dp))
            ShimmerBox(
                modifier = Modifier.fillMaxWidth(),
                height = 26.dp,
                shape = RoundedCornerShape(4.dp),
            )
        } else {
            Text(
                text = stringResource(R.string.points_balance_title),
                color = colorResource(R.color.backgroundItemColorDefault),
                style = TypographyStyles.titleMedium
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The balance is shown as its raw integer text, for example 1250 becomes "1250", with
            // no grouping separators.
            Text(
                text = balance.toString(),
                color = colorResource(R.color.points_balance),
                style = TypographyStyles.displayLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(R.color.wallpaper_background_dark), RectangleShape)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = y50.d,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The custom label replaces the default only when both conditions hold. For
                // example, hasError=true with label=" " still shows the default string, as does
                // hasError=false with label="x". The isNullOrBlank contract lets label be used
                // here as a non-null String.
                Text(
                    text = if (hasError && !label.isNullOrBlank()) label else stringResource(R.string.points_balance_label),
                    color = colorResource(R.color.text_secondary),
                    style = TypographyStyles.bodyMedium
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The click target is only the 14dp icon. indication = null removes the press
                // ripple, and remember keeps the same interaction source across recompositions.
                Icon(
                    painter = painterResource(R.drawable.ic_points_info),
                    contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick,
                        ),
                    tint = ga3.h,
                )
            }
        }
    }
}

/**
 * Toggles between the record filter types.
 *
 * @param selected current filter type.
 * @param onSelect filter type to choose.
 * @param modifier customize layout with this param; default is Modifier.
 * */
@Composable
fun drawTypeFilterTabs(
    selected: PointsFilterType,
    onSelect: (PointsFilterType) -> Unit,
    modifier: Modifier = Modifier
){
    // The selected index, the indicator position and the tab order all rely on PointsFilterType
    // ordinals, because values() returns the constants in declaration order, so tab i is the
    // constant with ordinal i. This holds only while every constant gets exactly one tab.
    TabRow(
        selectedTabIndex = selected.ordinal,
        modifier = modifier,
        containerColor = colorResource(R.color.bg),
        contentColor = colorResource(R.color.text),
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[selected.ordinal])
            )
        },
        divider = {},
    ) {
        // Selecting a tab only calls onSelect. The row shows the new selection once the caller
        // passes that value back in as selected.
        PointsFilterType.values().forEach { record ->
            Tab(
                selected = record == selected,
                onClick = { onSelect(record) },
                text = { Text(record.label) },
            )
        }
    }
}


/**
 * Builds a placeholder header row of three boxes followed by a divider.
 * */
@Composable
fun drawEmptyState(){
    // The row emits three 64x18 boxes followed by a full-width divider as two separate nodes, so
    // the enclosing Column stacks them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = y50.f,
    ) {

        repeat(3) {
            ShimmerBox(width = 64.dp, height = 18.dp)
        }
    }
    // This divider has no horizontal padding, unlike the one in drawRecordPlaceholder, so it spans
    // the full width.
    HorizontalDivider(color = colorResource(R.color.divider))
}
