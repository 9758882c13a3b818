/*
 * Read-only payment result fields; every field except status is nullable.
 */
package com.ralverex.popchillapp.data.models.checkout

interface PaymentResponse {
    val no: Long?
    val status: Int
    val message: String?
    val deadline: String?
}
