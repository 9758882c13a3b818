/*
 * Holds the whole checkout response: product, seller, amounts, shipment methods, coupons and
 * invoice choice, with @Json names mapping the server's keys.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection

/**
 * CheckoutResponseJsonAdapter starts its locals at these same defaults (0, false, null) and always
 * calls the full constructor. A default changed here must also be changed there.
 */
@JsonClass(generateAdapter = true)
data class CheckoutResponse(
    @Json(name = "product")
    val product: CheckoutProduct,

    @Json(name = "seller")
    val seller: CheckoutSeller,

    @Json(name = "order_amount")
    val orderAmount: OrderAmount?,

    @Json(name = "shipment_method")
    val shipmentMethods: List<ShipmentMethod>?,
    @Json(name = "coupon")
    val couponTicket: CouponTicket? = null,
    @Json(name = "coupons")
    val coupons: List<CouponTicket>? = null,
    @Json(name = "is_use_coupon_version")
    val isUseCouponVersion: Int = 0,
    @Json(name = "is_invoice_propagated")
    val isInvoicePropagated: Boolean = false,
    @Json(name = "invoice")
    val invoice: InvoiceSelection? = null
)
