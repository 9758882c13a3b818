/*
 * Composable item content that renders the string at index as a label-only row with no icon,
 * arrow, end text or click handler; lazyItemScope is not read.
 */
package unnamed

import androidx.compose.runtime.Composable

private class ListItemContent(private val list: List<String>) {
    @Composable
    operator fun invoke(lazyItemScope: ComposeScope2, index: Int) {
        val item = list[index]
        IconLabelRow(
            iconId = null,
            iconUrl = null,
            labelText = item,
            emoji = null,
            showArrow = false,
            endText = null,
            iconWidth = null,
            onClick = null,
            isItem = true
        )
    }
}
