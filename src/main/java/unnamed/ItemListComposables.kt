/*
 * Renders a list of `LabeledItem` labels as a horizontally scrolling row inside a padded,
 * full-width column with a background. A tap or long press on a label passes that item back to the
 * matching callback.
 */
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ItemListComposables {
    @Composable
    fun ItemList(
        list: ArrayList<LabeledItem>,
        modifier: Modifier2 = Modifier2,
        onItemClick: (LabeledItem) -> Unit,
        onItemLongClick: (LabeledItem) -> Unit,
    ) {
        // Returning early emits nothing at all, so an empty list takes no padding or background
        // space.
        if (list.isEmpty()) {
            return
        }
        Column(
            modifier = modifier.paddingSymmetric(6f, 12f).fillMaxWidth().background(
                Color2, RectangleShape,
            ),
        ) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8f),
                horizontalArrangement = Arrangement.spacedBy(8f),
            ) {
                // Each label handles both a click and a long click on the same text.
                items(list) { item ->
                    Text(
                        item.label,
                        Modifier.combinedClickable(onClick = { onItemClick(item) }, onLongClick = { onItemLongClick(item) }),
                    )
                }
            }
        }
    }
}
