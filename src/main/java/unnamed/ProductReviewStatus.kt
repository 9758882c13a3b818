/*
 * Review states of a product, each paired with its wire string value.
 */
package unnamed

enum class ProductReviewStatus(val value: kotlin.String) {
    IN_REVIEW("InReview"),
    APPROVED("Approved");

    companion object
}
