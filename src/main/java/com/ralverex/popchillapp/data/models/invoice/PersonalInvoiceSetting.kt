/*
 * Maps personal invoice settings. The mobile barcode may be absent, while the email is declared
 * non-null.
 */
package com.ralverex.popchillapp.data.models.invoice

import com.squareup.moshi.Json

data class PersonalInvoiceSetting(
    @Json(name = "is_default")
    val isDefault: Boolean,

    @Json(name = "mobile_barcode")
    val mobileBarcode: String?,

    @Json(name = "personal_email")
    val personalEmail: String
)
