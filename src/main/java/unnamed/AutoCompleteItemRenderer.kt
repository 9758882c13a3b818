/*
 * Builds a lazy-list item lambda that shows, for each index, the autocomplete entry together with
 * the query, followed by a divider.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralverex.popchillapp.data.models.search.AutoCompleteData

fun autoCompleteItemRenderer(
    items: List<AutoCompleteData>,
    query: String,
    onSelect: (AutoCompleteData) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val itemData = items[index]
    val action = remember(onSelect, itemData) {
        { onSelect(itemData) }
    }

    AutoCompleteItem(
        itemData,
        query,
        action,
        null
    )
    ThemedDivider()
}
