/*
 * Holds the server's reply to an ATM-style payment, along with bank, account and branch details
 * and a nullable final amount. Moshi's generated adapter builds it from JSON, and Parcelize lets
 * it pass between Android components.
 */
package com.ralverex.popchillapp.data.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The four overridden fields satisfy PaymentResponse; status is the only non-null field, so Moshi
 * rejects JSON that lacks it.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AtmResponse(
    @Json(name = "no")
    override val no: Long?,

    @Json(name = "status")
    override val status: Int,

    @Json(name = "pay_deadline")
    override val deadline: String?,

    @Json(name = "message")
    override val message: String?,

    @Json(name = "payment_method")
    val paymentMethod: String?,

    @Json(name = "bank_code")
    val bankCode: String?,

    @Json(name = "bank_name")
    val bankName: String?,

    @Json(name = "atm")
    val atm: String?,

    @Json(name = "final_amount")
    val finalAmount: Int?,

    @Json(name = "bank_account_name")
    val bankAccountName: String?,

    @Json(name = "bank_branch_name")
    val bankBranch: String?,

    @Json(name = "bank_branch_code")
    val bankBranchCode: String?
) : PaymentResponse, Parcelable
