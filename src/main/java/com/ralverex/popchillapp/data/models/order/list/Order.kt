/*
 * Order summary as listed, read from JSON via Moshi; the nested products, amount and users decode
 * through their own adapters.
 */
package com.ralverex.popchillapp.data.models.order.list

import com.ralverex.popchillapp.data.models.order.common.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only seller, buyer and shipmentNote are nullable, so only those may hold null; all other fields
 * need a value.
 */
@JsonClass(generateAdapter = true)
data class Order(
    @Json(name = "order_no")
    val orderNo: Long,
    @Json(name = "status")
    val status: String,
    @Json(name = "action_note")
    val statusDescription: String,
    @Json(name = "status_highlight")
    val isStatusHighlight: Boolean,
    @Json(name = "products")
    val products: List<Product>,
    @Json(name = "amount")
    val amount: Amount,
    @Json(name = "seller")
    val seller: User?,
    @Json(name = "buyer")
    val buyer: User?,
    @Json(name = "shipment_note")
    val shipmentNote: String?,
)
