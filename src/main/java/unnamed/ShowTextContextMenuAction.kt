/*
 * Sets the request as the provider's session while its channel is awaited, then clears it even on
 * failure or cancellation.
 */
package unnamed

private suspend fun showTextContextMenuAction(provider: StateCollector, request: StateCollector.Session) {
    val useEmoji2 = provider.session
    try {
        useEmoji2.value = request
        request.channel.await()
    } finally {
        useEmoji2.value = null
    }
}
