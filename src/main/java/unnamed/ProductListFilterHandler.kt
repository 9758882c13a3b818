/*
 * Handles a list id delivered as an untyped callback argument: it loads the list's detail, then
 * its items, and then wires the follow button to that id. Which loaders run depends on the
 * fragment's listType and on whether a search keyword is present. With a keyword, it also sets
 * hasActiveFilter from the filter saved in savedState. A set isLoaded flag is cleared here, and
 * that call does nothing else.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment
import kotlinx.coroutines.launch

class ProductListFilterHandler(
    val fragment: ProductList2Fragment,
    val viewModel: ProductList2ViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        (p0 as Long?)?.let { id ->
            if (fragment.isLoaded) {
                // The early return also skips the follow button setup, so only the next id is
                // handled fully.
                fragment.isLoaded = !fragment.isLoaded
                return@let
            }
            if (fragment.listType == "series") {
                viewModel.viewModelScope.launch { viewModel.loadSeriesDetail(id) }
            } else {
                fragment.listType?.let { viewModel.loadDetail(id, it) }
            }
            val keywordLength = fragment.keyword.length
            val listType = fragment.listType
            if (keywordLength > 0) {
                if (listType != null) {
                    val filter = viewModel.savedState.get<Filter>("KEY_SEARCH_PRODUCTS_FILTER_OPTION")
                    // Categories only count as a filter when they were not preset by the category page
                    val noCategoryFilter = !(filter?.isFromCategory != true && !filter?.categories.isNullOrEmpty())
                    // noCategoryFilter is true when isFromCategory is true or categories is null
                    // or empty. A null saved filter leaves isDefaultFilter false, so
                    // hasActiveFilter becomes true.
                    var isDefaultFilter = false
                    if (filter != null &&
                        (filter.priceRange == viewModel.priceRangeDefault.value || filter.priceRange == null)
                    ) {
                        if (filter.region.isNullOrEmpty() &&
                            filter.conditions.isNullOrEmpty() &&
                            filter.sizes.isNullOrEmpty() && noCategoryFilter &&
                            filter.brands.isNullOrEmpty()
                        ) {
                            val hasCoupon = filter.hasCoupon
                            // A coupon list that is null, empty or starts with 0 counts as unset;
                            // hasCoupon [1] makes the filter non-default.
                            if (hasCoupon.isNullOrEmpty() || hasCoupon.first() == 0) {
                                isDefaultFilter = true
                            }
                        }
                    }
                    viewModel.hasActiveFilter.setValue(!isDefaultFilter)
                    if (listType == "tags") {
                        // The tagged list launches only while the paging flow has no value, so
                        // repeated calls don't restart an existing list.
                        if (viewModel.pagingLiveData.flow.value == null) {
                            viewModel.viewModelScope.launch { viewModel.loadTaggedList(id, listType) }
                        }
                    } else {
                        viewModel.loadList(id, listType)
                    }
                }
            } else if (listType != null) {
                // Without a keyword, any type other than categories, series or brands takes the
                // guarded tagged-list path.
                when (listType) {
                    "categories", "series", "brands" -> viewModel.loadList(id, listType)
                    else -> {
                        if (viewModel.pagingLiveData.flow.value == null) {
                            viewModel.viewModelScope.launch { viewModel.loadTaggedList(id, listType) }
                        }
                    }
                }
            }
            (fragment.binding!! as ProductList2Binding).followButton.setOnClickListener(
                FollowButtonClickListener(
                    viewModel,
                    fragment,
                    id
                )
            )
        }
    }

}
