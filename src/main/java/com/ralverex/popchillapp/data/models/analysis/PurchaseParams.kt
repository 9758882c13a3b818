/*
 * Holds one purchase's transaction, payment and product fields, and toItem copies the
 * product-level subset into an Item.
 */
package com.ralverex.popchillapp.data.models.analysis

/**
 * 購買的參數
 */
data class PurchaseParams(
    val transactionId: String,    // 交易 id
    val productNo: String,    // 商品 id
    val value: Double,   // 金額
    val currency: String, // 貨幣類型
    val paymentMethod: String?,

    // 選填
    val itemName: String?,
    val couponId: String? = null,
    val coupon: String? = null,
    val itemBrand: String? = null,
    val itemCategory: String? = null
){
    /**
     * The purchase value becomes the Item price, while transactionId, paymentMethod, couponId and
     * coupon are not passed to the Item.
     */
    fun toItem() = Item(
        id = productNo,
        name = itemName,
        category = itemCategory,
        brand = itemBrand,
        price = value,
        currency = currency
    )
}
