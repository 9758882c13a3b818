/*
 * Holds a single order's detail payload as one immutable value that Moshi builds from JSON. Each
 * property maps a snake_case key to a Kotlin name. Nested pieces such as shipment, products,
 * amounts, timeline and progress reuse types from this package and from the checkout and common
 * model packages.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.ralverex.popchillapp.data.models.checkout.OrderAmount
import com.ralverex.popchillapp.data.models.checkout.OrderDetail
import com.ralverex.popchillapp.data.models.order.common.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. Parsing throws JsonDataException if any non-null
 * property without a default is missing or null, such as status, status_note, shipment, products,
 * time, action or payment. is_cross_border falls back to false only when the key is absent, and an
 * explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class OrderDetails(
      @Json(name = "status")
    val status: String,

      @Json(name = "status_note")
    val statusDescription: String,

      @Json(name = "order_note")
    val orderNote: String?,

      @Json(name = "order_banner")
    val orderBanner: OrderBanner?,

      @Json(name = "cancel")
    val cancel: Cancel?,

      @Json(name = "seller_receiving")
    val sellerReceiving: SellerReceiving?,

      @Json(name = "aqr")
    val aqr: Aqr?,

      @Json(name = "is_cross_border")
    val isCrossBorder: Boolean? = false,

      @Json(name = "shipment")
    val shipment: Shipment,

      @Json(name = "receiver")
    val receiver: Receiver,

      @Json(name = "seller")
    val seller: User?,

      @Json(name = "buyer")
    val buyer: User?,

      @Json(name = "products")
    val products: List<Product>,

      @Json(name = "amount")
    val amounts: OrderAmount?,

      @Json(name = "other_amount")
    val otherAmount: List<OrderDetail>?,

      @Json(name = "seller_coupon")
    val sellerCoupon: OrderDetail?,

      @Json(name = "time")
    val time: List<Time>,

      @Json(name = "action")
    val action: Action,

      @Json(name = "payment")
    val payment: Payment,

      @Json(name = "export")
    val export: Export?,

      @Json(name = "progress")
    val progressList: List<Progress>?,

      @Json(name = "rating_info")
    val ratingInfo: RatingInfo?,

      @Json(name = "invoice")
    val invoice: OrderInvoice? = null,
  )
