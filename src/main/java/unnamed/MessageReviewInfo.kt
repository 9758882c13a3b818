/*
 * Reads a review status and an optional original-message object from a JSON node.
 */
package unnamed

class MessageReviewInfo(json: JsonObjectNode) {
    /**
     * The status string is matched case-insensitively against each status value; a missing or
     * unrecognised string falls back to IN_REVIEW.
     */
    val status: ProductReviewStatus = json.getStringOrNull("status").let { status ->
        ProductReviewStatus.values().firstOrNull { it.value.equals(status, ignoreCase = true) }
            ?: ProductReviewStatus.IN_REVIEW
    }
    val originalMessageInfo: OriginalMessageInfo? = json.getObjectOrNull("original_message_info")?.let { OriginalMessageInfo(it.jsonObject) }

    override fun toString(): String {
        return "MessageReviewInfo(status=$status, originalMessageInfo=$originalMessageInfo)"
    }
}
