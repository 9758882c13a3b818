/*
 * A fixed list of two payment type strings, credit_card then bnpl.
 */
package unnamed

object PaymentTypeConstants {
    val paymentTypes: List<String> = listOf(
        "credit_card",
        "bnpl"
    )
}
