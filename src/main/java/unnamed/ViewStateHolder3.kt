/*
 * Holds the ConnectionListener passed in as state, exposing it as a read-only property.
 */
package unnamed

class ViewStateHolder3(
    apiClient: ApiClient,
    state: ConnectionListener,
    channelManager: ChannelManager
) {
    val state: ConnectionListener = state
}
