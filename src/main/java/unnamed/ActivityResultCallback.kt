package unnamed

/**
 * Has a single method, so a lambda can be passed as the result callback.
 */
fun interface l9<O> {
    /**
     * Called with the activity result.
     * @param result the returned result.
     */
    fun onActivityResult(result: O)
}
