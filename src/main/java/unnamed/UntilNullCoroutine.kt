package unnamed

/**
 * Yields each non-null result of [logic] to the sequence until [logic] returns null.
 */
private class UntilNullCoroutine(
    private val logic: () -> Any?
) {
    suspend operator fun SequenceScope<Any>.invoke() {
        do {
            // Stops at the first null, and nothing after it is requested.
            val element = logic()?.also { yield(it) }
        } while (element != null)
    }
}
