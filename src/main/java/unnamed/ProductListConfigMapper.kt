/*
 * Turns product list settings into the filter ids a list query uses and the analytics context for
 * each list type, and builds underscore-joined keys from optional segments.
 */
package unnamed

import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.ProductListConfig
import com.ralverex.popchillapp.data.models.product.ProductListType

object ProductListConfigMapper {

    @JvmStatic
    fun toFilterParams(config: ProductListConfig): ListScopeIds {
        return when (config.type) {
            // A category list prefers typeId and falls back to categoryId; both null leaves
            // categoryId null.
            ProductListType.CATEGORY -> ListScopeIds(categoryId = config.typeId?.toString() ?: config.categoryId?.toString())
            // brands is used only when typeId is null and it holds one non-blank value: " 12 "
            // gives "12", while "12,15" or "  " gives no brandId.
            ProductListType.BRAND -> ListScopeIds(
                brandId = config.typeId?.toString()
                    ?: config.brands?.trim()?.takeIf { it.isNotEmpty() && !it.contains(',') }
            )
            // brandId comes only from brandSeries, so without a series only brandSeriesId can be
            // set, from typeId.
            ProductListType.SERIES -> ListScopeIds(
                brandId = config.brandSeries?.brandId?.toString(),
                // The type id is only used when no brand series is set
                brandSeriesId = config.brandSeries.let { if (it != null) it.seriesId else config.typeId }?.toString()
            )
            else -> ListScopeIds.DEFAULT
        }
    }

    @JvmStatic
    fun contextFor(type: ProductListType): ItemListContext {
        // This when has no else branch, so it must cover every ProductListType and a new type
        // needs its own branch here; each type gets a distinct key and a Chinese label.
        return when (type) {
            ProductListType.SAVED -> ItemListContext("saved_products", "收藏商品列表")
            ProductListType.HISTORY -> ItemListContext("history_products", "最近瀏覽商品列表")
            ProductListType.NEW_PRODUCTS -> ItemListContext("new_products", "最新上架商品列表")
            ProductListType.PRICE_DROP -> ItemListContext("price_drop_products", "最新降價商品列表")
            ProductListType.CATEGORY -> ItemListContext("category_products", "分類商品列表")
            ProductListType.BRAND -> ItemListContext("brand_products", "品牌商品列表")
            ProductListType.SERIES -> ItemListContext("series_products", "品牌系列商品列表")
            ProductListType.TAG -> ItemListContext("tag_products", "標籤商品列表")
            ProductListType.EVENT_PRODUCTS -> ItemListContext("event_products", "活動商品列表")
            ProductListType.COUPON_APPLICABLE -> ItemListContext("coupon_applicable_products", "優惠券適用商品列表")
            ProductListType.RECOMMEND_HOTDEALS -> ItemListContext("recommend_hotdeals_products", "熱門精選商品列表")
            ProductListType.RECOMMEND_SPECIAL -> ItemListContext("recommend_special_products", "拍編推薦商品列表")
            ProductListType.COMMON_PRODUCT_GRID -> ItemListContext("common_grid_products", "通用商品列表")
            ProductListType.SOLD_PRODUCTS -> ItemListContext("sold_products", "已售出商品列表")
            ProductListType.USER_CLOSET -> ItemListContext("user_closet_products", "衣櫥商品列表")
            ProductListType.LATEST_SALE -> ItemListContext("latest_sale_products", "最新成交商品列表")
        }
    }

    @JvmStatic
    fun appendSegment(base: String?, segment: String?): String? {
        // A null, empty or blank segment returns base unchanged, even when base is null; otherwise
        // the trimmed segment goes to TextJoiner.join with '_'.
        val trimmed = segment?.trim()?.takeIf { it.isNotEmpty() } ?: return base
        return TextJoiner.join('_', base, trimmed)
    }
}
