/*
 * Holds per-order flags parsed from JSON that set which order actions and edits are offered, plus
 * a derived showContactButton that merges the seller and buyer contact flags.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing key leaves a non-null flag false, but the four nullable flags have no default.
 * showContactButton is computed once, at construction: seller null with buyer true gives true,
 * while seller false with buyer true gives false.
 */
@JsonClass(generateAdapter = true)
data class Action(
    @Json(name = "apply_dispute")
    val showRaiseDisputeButton: Boolean = false,
    @Json(name = "dispute_details")
    val showDisputeDetailsButton: Boolean = false,
    @Json(name = "cancel_order")
    val showCancelOrderButton: Boolean = false,
    @Json(name = "complete_order")
    val showCompleteOrderButton: Boolean = false,
    @Json(name = "resume_selling")
    val showResumeSellingButton: Boolean = false,
    @Json(name = "confirm_order")
    val showConfirmOrderButton: Boolean = false,
    @Json(name = "pay_again")
    val showPayAgainButton: Boolean = false,

    @Json(name = "contact_seller")
    val showContactSellerButton: Boolean?,
    @Json(name = "contact_buyer")
    val showContactBuyerButton: Boolean?,
    @Json(name = "buyer_verify")
    val showBuyerVerify: Boolean?,
    @Json(name = "receiving_info")
    val receivingInfo: Boolean?,

    @Json(name = "modify_shipment_data")
    val modifyShipmentData: Boolean = false,
    @Json(name = "modify_receiving_info")
    val modifyReceivingInfo: Boolean = false,

    @Json(name = "rateable")
    val rateable: Boolean = false
) {
    // The seller flag wins when present, otherwise the buyer flag, otherwise hidden.
    val showContactButton: Boolean = showContactSellerButton ?: showContactBuyerButton ?: false
}
