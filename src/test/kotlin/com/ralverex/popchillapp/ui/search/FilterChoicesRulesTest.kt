package com.ralverex.popchillapp.ui.search

import com.ralverex.popchillapp.data.models.search.product.Filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.DEFAULT_FLOAT_PAIR
import unnamed.SearchProductsFilterViewModel

/** The product search's filter sheet: what its pages choose makes one filter, and an emptied price range is none. */
@RunWith(RobolectricTestRunner::class)
class FilterChoicesRulesTest {

    @Test
    fun theChoicesOfThePagesMakeOneFilterAndAnEmptiedPriceRangeIsNone() = runBlocking {
        val model = GlobalContext.get().get<SearchProductsFilterViewModel>()
        model.selectedConditionIds.value = setOf(1)
        model.selectedRegionValues.value = setOf("TW", "JP")
        model.selectedSizeIds.value = setOf(9L)
        model.toggleHasCouponIds.value = setOf(1)
        model.onPriceRangeUpdate(0.0, 1000.0)

        assertEquals(
            Filter(
                categories = mutableSetOf(), sizes = mutableSetOf(9L), conditions = mutableSetOf(1), brands = mutableSetOf(),
                priceRange = 0f to 1000f, hasCoupon = mutableSetOf(1), region = mutableSetOf("TW", "JP"),
            ),
            model.mergedFilter.first(),
        )

        // The price page's clear gives (0, 0): no range, as the sheet starts.
        model.onPriceRangeUpdate(0.0, 0.0)
        assertEquals(DEFAULT_FLOAT_PAIR, model.mergedFilter.first().priceRange)
    }
}
