package com.ralverex.popchillapp.data.models.product

/**
 * The kinds of product list. [key] is the value of the listType navigation argument (and, for the
 * lists a web link can open, the link's path segment; [argKey] where the app's own navigation names
 * the list otherwise); [apiEndpoint] is the API path the list loads from; [topBarActions] are the
 * icons the list's top bar shows.
 */
enum class ProductListType(
    val key: String,
    val apiEndpoint: String,
    val topBarActions: List<TopBarAction> = listOf(TopBarAction.SEARCH, TopBarAction.SHARE),
    val argKey: String = key,
) {
    SAVED("saved", "getSavedProducts", listOf(TopBarAction.SEARCH)),
    HISTORY("history", "getHistoryProduct", listOf(TopBarAction.SEARCH)),
    NEW_PRODUCTS("new_products", "getNewProducts"),
    PRICE_DROP("price_drop_products", "getPriceDropProducts"),
    CATEGORY("category", "getCategoryProducts"),
    BRAND("brand", "getBrandProducts"),
    SERIES("brand_series", "getBrandSeriesProducts"),
    TAG("tag", "getTagProducts", argKey = "tags"),
    EVENT_PRODUCTS("event_products", "getEventProducts", listOf(TopBarAction.SEARCH)),
    COUPON_APPLICABLE("coupon_products", "getCouponApplicableProducts", argKey = "coupon_applicable"),
    RECOMMEND_HOTDEALS("hotdeals", "v2/getRecommendHotdeals"),
    RECOMMEND_SPECIAL("ralverex_special", "getRecommendRalverexSpecial"),
    COMMON_PRODUCT_GRID("common_grid", "getCommonProducts", listOf(TopBarAction.SEARCH)),
    SOLD_PRODUCTS("sold_products", "getUserCloset", emptyList()),
    USER_CLOSET("closet", "getUserCloset", emptyList()),
    LATEST_SALE("latest_sale", "getLatestSaleProducts", listOf(TopBarAction.SEARCH));

    companion object {
        /** The type whose key is [key], or null for an unknown key. */
        fun fromKeyOrNull(key: String?): ProductListType? = entries.firstOrNull { it.key == key || it.argKey == key }
    }
}
