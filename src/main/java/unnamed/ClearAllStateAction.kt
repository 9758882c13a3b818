/*
 * Clears the search filter selections on the view model in one call, mostly to empty sets or
 * nulls.
 */
package unnamed

class ClearAllStateAction(private val viewModel: SearchProductsFilterViewModel) {
    fun invoke() {
        viewModel.setSelectedCategoryIds(emptySet())
        viewModel.setSelectedSizeIds(emptySet())
        viewModel.setSelectedConditionIds(emptySet())
        viewModel.updatePriceRange(listOf(-1f, -1f))
        viewModel.setSelectedCategoryPairIds(null, null)
        viewModel.setSelectedBrandIds(emptySet())
        // The coupon toggle resets to a set holding 0, not to an empty set.
        viewModel.setToggleHasCouponIds(setOf(0))
        viewModel.setSelectedRegionValues(emptySet())
    }
}
