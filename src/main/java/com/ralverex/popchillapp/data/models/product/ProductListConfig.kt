package com.ralverex.popchillapp.data.models.product

import com.ralverex.popchillapp.data.models.product.list.BrandSeries

/**
 * What one product list shows: its type and the navigation arguments that narrow it. A null value
 * means the argument was not given.
 */
data class ProductListConfig(
    val type: ProductListType,
    val title: String? = null,
    val path: String? = null,
    val locale: String? = null,
    val categoryId: Long? = null,
    val userId: Int? = null,
    val eventId: String? = null,
    val searchTerm: String? = null,
    val enableFilter: Boolean? = null,
    val enableSort: Boolean? = null,
    val scope: String? = null,
    val couponItemId: String? = null,
    val maxPrice: Int? = null,
    val minPrice: Int? = null,
    val sortBy: String? = null,
    val typeId: Long? = null,
    val brands: String? = null,
    val sizeIds: String? = null,
    val conditionIds: String? = null,
    val hasCoupon: Int? = null,
    val region: String? = null,
    val brandSeries: BrandSeries? = null,
    val tagIdOrName: String? = null,
    val isTagName: Boolean = false,
) {
    /**
     * The API path the list pages from: the path argument when given, else the type's endpoint (for
     * a coupon's products, followed by the coupon's scope and item id).
     */
    val apiEndpoint: String
        get() = path ?: if (type == ProductListType.COUPON_APPLICABLE) "${type.apiEndpoint}/$scope/$couponItemId" else type.apiEndpoint

    fun supportsSort(): Boolean = enableSort == true

    fun supportsFilter(): Boolean = enableFilter == true

    companion object {
        /**
         * The list type a web link opens, from its host and path: "new_products",
         * "price_drop_products", "recommend/hotdeals", "brand/12", "/en/category/3" and so on. A
         * locale segment before the list's segment is skipped; null when no segment names a list.
         */
        fun fromDeeplinkPath(path: String?, host: String?): ProductListType? {
            val segments = listOfNotNull(host) + path.orEmpty().split('/').filter { it.isNotEmpty() }
            for ((index, segment) in segments.withIndex()) {
                val key = if (segment == "recommend") segments.getOrNull(index + 1) else segment
                ProductListType.fromKeyOrNull(key)?.let { return it }
            }
            return null
        }
    }
}
