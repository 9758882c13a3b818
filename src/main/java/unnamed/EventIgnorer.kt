package unnamed

// Callback that ignores the event it receives
internal object EventIgnorer : (Event2) -> Unit {
    /**
     * This does nothing, for callers that require an event callback but don't need the event.
     */
    override operator fun invoke(event: Event2) {
    }
}
