/*
 * Callback contract for a connection's lifecycle, channel, state, error and event notifications.
 * Every notification method has an empty default body, so implementers override only what they
 * need. Only fetchData, createRequest and isAllowed have no default and must be implemented.
 */
package unnamed

import java.util.concurrent.Future

interface ConnectionListener {

    fun onOpen() {}
    fun onClose() {}
    fun onPause() {}
    fun onResume() {}

    fun onChannelCreated(
        status: String?,
        type: String?,
        data: String?,
        extra: String?,
        response: BaseMessage?,
        request: String,
        message: ClearCallback?,
        callback: ConnectResultHandler?
    ) {}

    /**
     * Unless overridden, always answers true.
     */
    fun shouldRetry(): Boolean {
        return true
    }

    fun onError(commandParser: CommandParser?) {}

    fun onStateChanged(
        wait: Boolean,
        onSuccess: SocketCommand,
        configCallback: LocationResultCallback<ChatCommand>?
    ) {}

    fun onAction(actionType: ConnectMode?, onSuccess: (() -> Unit)?) {}

    /**
     * Without an override, the state reported is CLOSED.
     */
    fun getConnectionState(): SocketState {
        return SocketState.CLOSED
    }

    fun onEvent(
        status: String?,
        type: String?,
        data: String?,
        response: BaseMessage?,
        request: ChannelSendCallback?
    ) {}

    /**
     * Without an override, no user id is reported.
     */
    fun getUserId(): String? {
        return null
    }

    fun onLoad(
        options: ExternalLinkConfig,
        configCallback: LocationResultCallback<*>?
    ) {}

    /**
     * Returns a Future, so the caller decides when to block for the response.
     */
    fun fetchData(
        url: ExternalLinkConfig,
        method: String
    ): Future<ApiResponse<JsonObject>>

    fun createRequest(request: SessionRequest): ApiResponse<*>

    fun isAllowed(request: String): Boolean
}
