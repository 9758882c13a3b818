/*
 * Suspendable predicate that reports whether a recomposer state is ShutDown.
 */
package unnamed

internal val isShutDown: suspend (Recomposer.State) -> Boolean = { state ->
    state == Recomposer.State.ShutDown
}
