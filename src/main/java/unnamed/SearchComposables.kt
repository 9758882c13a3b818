/*
 * Lays out search sections. These are a titled block of wrapping clickable items, a lazy list of
 * filter groups, and a term list with a clear-all button and one row per term. Each row binds its
 * own element into the callbacks it passes down, so callers receive the tapped item itself.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.search.product.SearchTerm

/**
 * Items wrap in a FlowRow with zero arrangement spacing, so the only gap between them is each
 * text's 6 dp horizontal padding. Each text shows its item's toString(). An empty list leaves only
 * the title and the spacer.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> showSection(
    title: String,
    items: List<T>,
    onItemClick: (T) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(10.dp, 0.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(6.dp, 0.dp),
            color = colorResource(2131100441),
            style = AppTextStyles.sectionTitle
        )
        Spacer(modifier = Modifier.height(12.dp))

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            items.forEach {
                Text(
                    text = it.toString(),
                    modifier = Modifier
                        .padding(6.dp, 0.dp)
                        .clickable {
                            // The click hands back the element this text was built from, not an
                            // index.
                            onItemClick(it)
                        }
                )
            }
        }
    }
}

/**
 * Builds the lazy list content once per distinct set of inputs and shows it in a full-size white
 * LazyColumn with 12 dp vertical content padding.
 */
@Composable
fun <T> showFilterGroups(
    brands: List<T>,
    families: List<T>,
    priceRanges: List<T>,
    onSelectPriceRange: (T) -> Unit,
    onClearSelection: (T) -> Unit,
    onToggleFavorites: () -> Unit,
    onSelectBrand: (T) -> Unit,
    modifier: Modifier = Modifier
) {
    // All seven inputs are keys, so a change in any list or callback, compared by equality,
    // rebuilds SearchSectionsContent. The keys' order differs from the constructor's, but only
    // their values matter.
    val sectionsContent = remember(
        onSelectPriceRange,
        brands,
        onClearSelection,
        onToggleFavorites,
        families,
        priceRanges,
        onSelectBrand
    ) {
        SearchSectionsContent(
            brands,
            families,
            priceRanges,
            onSelectPriceRange,
            onClearSelection,
            onToggleFavorites,
            onSelectBrand
        )
    }
    @Suppress("UNCHECKED_CAST")
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        contentPadding = PaddingValues(vertical = 12.dp),
        content = sectionsContent as LazyListScope.() -> Unit
    )
}

/**
 * The header row pushes the title and the clear-all button to opposite ends. Below it comes one
 * row per term, with the term wrapped into no-argument click and delete callbacks.
 */
@Composable
fun showSearchTermSection(
    title: String,
    items: List<SearchTerm>,
    onItemClick: (SearchTerm) -> Unit,
    onDelete: (SearchTerm) -> Unit,
    onClearAll: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = colorResource(2131100441),
                style = AppTextStyles.sectionTitle
            )
            Button2(onClick = onClearAll, content = SearchSectionSingletons.clearAllContent)
        }
        Spacer(modifier = Modifier.height(4.dp))
        // An empty list shows only the header and the 4 dp spacer.
        items.forEach { item ->
            showSearchTermItem(
                term = item,
                onClick = { onItemClick(item) },
                onDelete = { onDelete(item) }
            )
        }
    }
}

/**
 * One term row holds a 14 dp leading icon, then the title taking all remaining width through
 * weight 1f on one ellipsized line, then a 14 dp delete icon. A spacer and a divider follow.
 */
@Composable
fun showSearchTermItem(
    term: SearchTerm,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes after padding, so the padding lies outside the tap area for onClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp, 10.dp)
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(2131230926),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colorResource(2131100634)
            )
            Text(
                text = term.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(12.dp, 0.dp),
                color = colorResource(2131100441),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTextStyles.itemTitle
            )
            // Unlike the leading icon, this one has a content description and its own click
            // handler calling onDelete.
            Icon(
                painter = painterResource(2131231116),
                contentDescription = "Delete",
                modifier = Modifier
                    .size(14.dp)
                    .clickable(onClick = onDelete),
                tint = colorResource(2131100441)
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        HorizontalDivider()
    }
}
