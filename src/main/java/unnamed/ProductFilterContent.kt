/*
 * Composable header for a product list that shows a sort picker and a filter tab row, each only
 * when the list config supports it. It reads sort and filter values from State objects, turns the
 * current filter into tabs with active flags, and computes one dirty flag for the reset control.
 * Sort changes go to the view model, while reset and tab selection go to the supplied callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.ProductListConfig
import com.ralverex.popchillapp.data.models.product.ProductListType
import com.ralverex.popchillapp.data.models.search.product.Filter

internal class ProductFilterContent(
    val config: ProductListConfig,
    val viewModel: ProductListViewModel2,
    val onFilterReset: () -> Unit,
    val onFilterChanged: (Any?) -> Unit,
    val sortState: State<String?>,
    val filterState: State<Filter?>
) {

    @Composable
    operator fun invoke() {
        Column {
            if (config.supportsSort()) {
                // Reading the State through the delegate during composition makes this block
                // recompose when the sort changes; a null sort is shown as "new".
                val sort by sortState
                SortPicker(
                    selectedSort = sort ?: "new",
                    onSortChanged = { viewModel.onSortChanged(it) }
                )
            }
            if (config.supportsFilter()) {
                val filterData by filterState
                val currentFilterData = filterData
                val type = config.type
                // BRAND and SERIES lists hide the brand tab and CATEGORY and SERIES lists hide the
                // category tab, so a SERIES list shows three tabs (coupon, price, region) and any
                // other type shows four or five.
                val showBrandFilter = type != ProductListType.BRAND && type != ProductListType.SERIES
                val showCategoryFilter = type != ProductListType.CATEGORY && type != ProductListType.SERIES
                val tabs = buildList {
                    // Coupon is active only when the first hasCoupon entry equals 1, and it is the
                    // only tab with isMoreFilter false.
                    add(
                        FilterTab(
                            key = "coupon",
                            label = stringResource(R.string.product_filter_coupon),
                            isActive = currentFilterData?.hasCoupon?.firstOrNull() == 1,
                            isMoreFilter = false
                        )
                    )
                    if (showBrandFilter) {
                        add(
                            FilterTab(
                                key = "brand",
                                label = stringResource(R.string.product_filter_brand),
                                isActive = currentFilterData?.brands?.isNotEmpty() == true,
                                isMoreFilter = true
                            )
                        )
                    }
                    if (showCategoryFilter) {
                        add(
                            FilterTab(
                                key = "category",
                                label = stringResource(R.string.product_filter_category),
                                isActive = currentFilterData?.categories?.isNotEmpty() == true,
                                isMoreFilter = true
                            )
                        )
                    }
                    // A null price range counts as inactive, and so does one equal to
                    // PriceRangeDefaults.DEFAULT.
                    add(
                        FilterTab(
                            key = "price",
                            label = stringResource(R.string.product_filter_price),
                            isActive = currentFilterData?.priceRange?.let { it != PriceRangeDefaults.DEFAULT } == true,
                            isMoreFilter = true
                        )
                    )
                    // Only the first region entry is checked; if it is an empty string the tab is
                    // inactive, even when later entries are filled.
                    add(
                        FilterTab(
                            key = "region",
                            label = stringResource(R.string.product_filter_region),
                            isActive = currentFilterData?.region?.firstOrNull()?.isNotEmpty() == true,
                            isMoreFilter = true
                        )
                    )
                }

                // This is looser than the tab flags: hasCoupon = [0] marks the list dirty while
                // the coupon tab stays inactive, and brand or category selections count even when
                // their tabs are hidden.
                val hasAnyFilter = currentFilterData?.hasCoupon?.isNotEmpty() == true ||
                        currentFilterData?.brands?.isNotEmpty() == true ||
                        currentFilterData?.categories?.isNotEmpty() == true ||
                        (currentFilterData?.priceRange?.let { it != PriceRangeDefaults.DEFAULT } == true) ||
                        (currentFilterData?.region?.firstOrNull()?.isNotEmpty() == true)

                // Selecting a tab passes its key string, such as "brand", straight to
                // onFilterChanged.
                FilterListComposables.buildFilterList(
                    items = tabs,
                    dirty = hasAnyFilter,
                    onResetClick = onFilterReset,
                    onFilterSelected = { key -> onFilterChanged(key) }
                )
            }
        }
    }
}
