package com.ralverex.popchillapp.data.models.analysis

/**
 * 瀏覽商品的參數
 *
 * @param productNo 商品編號
 * @param viewerType buyer：看他人 | seller_self：看自己
 * @param source home | search | exploration | other
 */
data class ViewItemParams(
    val productNo: String,
    val viewerType: String,
    val source: String?,
    val itemListId: String?,
    val itemListName: String?,
    val itemBrand: String?, // item_brand：商品品牌
    val itemCategory: String?, // item_category：商品主類別
    val itemCategory2: String?, // item_category2：商品中層分類

    val itemName: String?,
    val price: Double?,
    val currency: String
){
    /**
     * Unlike PurchaseParams.toItem, carries the list id and name; itemCategory2, viewerType and
     * source are left out, and price may be null.
     */
    fun toItem() = Item(
        id = productNo,
        name = itemName,
        category = itemCategory,
        brand = itemBrand,
        price = price,
        currency = currency,
        listId = itemListId,
        listName = itemListName
    )
}

// ── viewer_type 常數 ──────────────────────────────────
const val VIEWER_TYPE_BUYER = "buyer"        // 看他人
/**
 * viewerType is a plain String; these are the only two values its doc lists.
 */
const val VIEWER_TYPE_SELLER_SELF = "seller_self"     // 看自己

// ── source 常數 ───────────────────────────────────────
const val SOURCE_HOME = "home"
const val SOURCE_SEARCH = "search"
const val SOURCE_EXPLORATION = "exploration"
const val SOURCE_OTHER = "other"
