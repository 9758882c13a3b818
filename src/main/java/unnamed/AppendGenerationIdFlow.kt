/*
 * Suspend extension whose only step calls the state's h.h with zero; the receiver is unused.
 */
package unnamed

internal suspend fun <T : Any, V : Any> le7<*>.consumeAppendGenerationId(
    state: e3f<T, V>,
) {

    state.h.h(0)
}
