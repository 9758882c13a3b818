package unnamed

/**
 * Creates the search results action; [userId] defaults to -1.
 */
fun createWithOptionalId(searchQuery: String, userId: Int = -1) =
    ActionToSearchProductsResults(searchQuery, userId)

/**
 * Throws an [IllegalArgumentException] with [message] if [value] is false.
 */
fun requireArgument(message: String, value: Boolean) {
    // Returns without throwing when value is true; message is used only on failure.
    if (value) {
        return
    }
    throw IllegalArgumentException(message)
}
