/*
 * Holds order-details fields read from JSON through Moshi's generated adapter, which maps each
 * snake_case key to a camelCase property.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Only showShipmentInfo is non-nullable, so reading fails when that key is absent or null, while
 * every other property simply becomes null when missing.
 */
@JsonClass(generateAdapter = true)
data class Aqr(
    @Json(name = "pick_up_date")
    val pickUpDate: String?,
    @Json(name = "buyer_confirm_deadline")
    val buyerConfirmDeadline: String?,
    @Json(name = "quantity_report_url")
    val quantityReportUrl: String?,
    @Json(name = "certificate_url")
    val certificateUrl: String?,
    @Json(name = "shipment_no")
    val shipmentNo: String?,
    @Json(name = "show_barcode")
    val showBarcode: Boolean?,
    @Json(name = "show_note_for_seller_taking_to_logistics")
    val showNoteForSellerTakingToLogistics:  Boolean?,
    @Json(name = "take_to_logistics_by_seller")
    val takeToLogisticsBySeller: Int?,
    @Json(name = "show_shipment_info")
    val showShipmentInfo: Boolean,
    @Json(name = "is_faraway")
    val isFaraway: Boolean?,
    @Json(name = "shipment_name")
    val shipmentName: String?
)
