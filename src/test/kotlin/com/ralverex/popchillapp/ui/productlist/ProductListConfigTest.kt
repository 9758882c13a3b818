/*
 * Plain JVM tests of ProductListConfig's type lookup, its endpoint choice and
 * ProductListConfigMapper's scope ids; only model and mapper calls are made, so no Android runner
 * is used. fromDeeplinkPath takes a path and then a host. Its cases show the type read after a
 * locale segment, from the first segment, from the second argument when the path is empty, and
 * null for a path naming no list.
 */
package com.ralverex.popchillapp.ui.productlist

import com.ralverex.popchillapp.data.models.product.ProductListConfig
import com.ralverex.popchillapp.data.models.product.ProductListType
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.ListScopeIds
import unnamed.ProductListConfigMapper

/** How a list's type is read from its arguments and links, and how its scope ids are chosen. */
class ProductListConfigTest {

    @Test
    fun typeComesFromTheLinkPathPastHostAndLocale() {
        assertEquals(ProductListType.RECOMMEND_HOTDEALS, ProductListConfig.fromDeeplinkPath("/en/recommend/hotdeals", "www.shop.example"))
        assertEquals(ProductListType.BRAND, ProductListConfig.fromDeeplinkPath("/brand/12", "www.shop.example"))
        // With an empty path, the second argument is itself read as the type key.
        assertEquals(ProductListType.PRICE_DROP, ProductListConfig.fromDeeplinkPath("", "price_drop_products"))
        assertNull(ProductListConfig.fromDeeplinkPath("/product/12", "www.shop.example"))
        // The enum constant's upper-case name is not accepted as a key, so fromKeyOrNull returns
        // null for it.
        assertNull(ProductListType.fromKeyOrNull("NEW_PRODUCTS"))
    }

    @Test
    fun scopeIdsFollowTheListType() {
        val brand = ProductListConfig(ProductListType.BRAND, brands = " 7 ")
        // The brands string is trimmed before it becomes the brand id.
        assertEquals(ListScopeIds(brandId = "7"), ProductListConfigMapper.toFilterParams(brand))
        // Several brands name no single scope.
        assertEquals(ListScopeIds(), ProductListConfigMapper.toFilterParams(brand.copy(brands = "7,8")))
        // A brand series wins over the type id.
        val series = ProductListConfig(ProductListType.SERIES, typeId = 5, brandSeries = BrandSeries(3, 9, "s", "", ""))
        // The series' first value becomes the series id and its second value the brand id, while
        // typeId 5 is ignored as long as a series is present.
        assertEquals(ListScopeIds(brandId = "9", brandSeriesId = "3"), ProductListConfigMapper.toFilterParams(series))
        // Without a series, a SERIES list falls back to its typeId as the series id.
        assertEquals(ListScopeIds(brandSeriesId = "5"), ProductListConfigMapper.toFilterParams(series.copy(brandSeries = null)))
        // A TAG list maps to DEFAULT, so its typeId is not used as any scope id.
        assertEquals(ListScopeIds.DEFAULT, ProductListConfigMapper.toFilterParams(ProductListConfig(ProductListType.TAG, typeId = 5)))
        // The path argument takes the place of the type's endpoint.
        assertEquals("getNewProducts", ProductListConfig(ProductListType.NEW_PRODUCTS).apiEndpoint)
        // Any non-null path replaces the type's own endpoint.
        assertEquals("getEvent/4", ProductListConfig(ProductListType.NEW_PRODUCTS, path = "getEvent/4").apiEndpoint)
    }
}
