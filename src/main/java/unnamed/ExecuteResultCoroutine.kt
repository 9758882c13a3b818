/*
 * Unwraps the three holders and forwards their values to executeRequest; the cast of state.value
 * throws when it is not an ImageRequestChain.
 */
package unnamed

internal suspend fun EngineInterceptor.executeRequest(
    state: MutableHolder<RequestChain>,
    registry: MutableHolder<ComponentRegistry3?>,
    request: ImageRequest,
    options: Any?,
    stats: MutableHolder<ImageOptions>,
    listener: ImageEventListener,
): Any? {
    return executeRequest(state.value as ImageRequestChain, registry.value, request, options, stats.value, listener)
}
