/*
 * Pairs status codes 2 and 3 with SUCCESS and FAILED, both for the JSON names "2" and "3" and for
 * Int lookup through fromValue.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Preconditions2

@JsonClass(generateAdapter = false)
enum class PaymentStatus (val value: Int) {
    @Json(name = "2")
    SUCCESS(2),

    @Json(name = "3")
    FAILED(3);

    companion object {
        fun fromValue(value: Int): PaymentStatus? = when(value) {
            2 -> SUCCESS
            3 -> FAILED
            else -> {
                // Any other code goes to Preconditions2.fail with the value in its message, and
                // null is then returned.
                Preconditions2.fail("Unknown payment status: $value")
                null
            }
        }
    }
}
