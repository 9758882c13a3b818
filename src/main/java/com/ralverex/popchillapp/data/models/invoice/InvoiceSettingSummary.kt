/*
 * Maps one invoice type and whether it is marked as the default.
 */
package com.ralverex.popchillapp.data.models.invoice

import com.squareup.moshi.Json

data class InvoiceSettingSummary(
    @Json(name = "type")
    val type: InvoiceType,

    @Json(name = "is_default")
    val isDefault: Boolean
)
