package unnamed

// Callback that ignores the list it receives
internal object ListResultIgnorer : (List<*>) -> Unit {
    /**
     * This does nothing, for callers that require a list callback but don't need the result.
     */
    override operator fun invoke(list: List<*>) {
    }
}
