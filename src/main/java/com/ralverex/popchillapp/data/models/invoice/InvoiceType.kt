/*
 * Lists the invoice kinds. The @Json names drive Moshi mapping, and apiValue repeats the same
 * string for direct use, so DONATION maps to "donate".
 */
package com.ralverex.popchillapp.data.models.invoice

import com.squareup.moshi.Json

enum class InvoiceType(val apiValue: String) {
    /** 個人電子發票 */
    @Json(name = "personal")
    PERSONAL("personal"),

    /** 公司電子發票 */
    @Json(name = "company")
    COMPANY("company"),

    /** 捐贈發票 */
    @Json(name = "donate")
    DONATION("donate")
}
