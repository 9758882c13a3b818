/*
 * Splits checkout amounts into parts keyed by the JSON names below. Only finalAmount is non-null;
 * authnFee, authnDiscount and shippingFeeDiscount default to null, while the other nullable fields
 * must be passed explicitly.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class CheckOutOrderAmount(
  @Json(name = "amount")
  val amount: Amount?,
  @Json(name = "authn_fee")
  val authnFee: AuthnFee? = null,
  @Json(name = "authn_discount")
  val authnDiscount: AuthnDiscount? = null,
  @Json(name = "shipment_fee")
  val shippingFee: ShippingFee?,
  @Json(name = "shipment_discount_amount")
  val shippingFeeDiscount: ShipmentDiscountAmount? = null,
  @Json(name = "final_amount")
  val finalAmount: FinalAmount,
  @Json(name = "payment_amount")
  val paymentAmount: PaymentAmount?,
  @Json(name = "actually_pay_amount")
  val actuallyPayAmount: ActuallyPayAmount?
)
