package unnamed

/**
 * Runs [action] for every value that [block] yields over time. Before each run the previous
 * run is cancelled and awaited; a run that completes cancels the receiving scope.
 */
public suspend fun <T> CoroutineContextOwner.restartable(
    block: () -> T,
    action: suspend (T) -> Unit
): Unit = MouseWheelState<CoroutineExceptionHandler?>().run {
    // snapshotFlow emits only when the block's result changes, so equal values do not restart the
    // action.
    snapshotFlow(block).collect(RestartableCollector(this, this@restartable, action))
}
