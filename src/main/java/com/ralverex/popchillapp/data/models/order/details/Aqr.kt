package com.ralverex.popchillapp.data.models.order.details

import unnamed.b0a
import unnamed.sz9

/**
 * Only showShipmentInfo is non-nullable, so a response that omits show_shipment_info or sends it
 * as null fails to parse; every other field may be missing.
 */
@b0a(generateAdapter = true)
data class Aqr(
    @sz9(name = "pick_up_date")
    val pickUpDate: String?,
    @sz9(name = "buyer_confirm_deadline")
    val buyerConfirmDeadline: String?,
    @sz9(name = "quantity_report_url")
    val quantityReportUrl: String?,
    @sz9(name = "certificate_url")
    val certificateUrl: String?,
    @sz9(name = "shipment_no")
    val shipmentNo: String?,
    @sz9(name = "show_barcode")
    val showBarcode: Boolean?,
    @sz9(name = "show_note_for_seller_taking_to_logistics")
    val showNoteForSellerTakingToLogistics:  Boolean?,
    @sz9(name = "take_to_logistics_by_seller")
    val takeToLogisticsBySeller: Int?,
    @sz9(name = "show_shipment_info")
    val showShipmentInfo: Boolean,
    @sz9(name = "is_faraway")
    val isFaraway: Boolean?,
    @sz9(name = "shipment_name")
    val shipmentName: String?
)
