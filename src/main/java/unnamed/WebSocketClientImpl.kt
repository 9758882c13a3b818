/*
 * Keeps at most one current WebSocket. sendRequest builds the URL and auth headers, opens a socket
 * through a per-connection HttpClient, tags it with a random UUID in webSocketIds and makes it
 * current. The listener's callbacks map each socket back to its UUID, tear down the current socket
 * when it fails or closes, and post open, message, error and close events to eventPublisher on the
 * executor, keyed by that UUID. A lazily built heartbeat is fed by incoming messages and stopped
 * on each teardown. sendRequest and reconnect synchronize on the instance, and lock orders socket
 * registration before the callbacks run.
 */
package unnamed

import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class WebSocketClientImpl(
    private val config: AppInfo,
    private val eventPublisher: EventBroadcaster<ChatCallbackListener>,
    private val connectionParams: ConnectionParams
) : ChatConnection, ConnectivityListener {
    /**
     * Socket of the latest connect. It is written by sendRequest and closeCurrentSocket, and read
     * by send and by the callbacks to tell current events from stale ones.
     */
    private var currentSocket: SocketHandle? = null
    private val logBuffer = StringBuffer()
    /**
     * Events for subscribers are posted from this executor rather than from the socket callback
     * thread.
     */
    private val executor: ExecutorService = ExecutorFactory.newExecutor("wsci-d")

    /**
     * Set by reconnect() before it closes the socket and cleared at each new connect. Failure and
     * close events report its negation as their reconnection flag.
     */
    private val disconnectCalled = AtomicBoolean(false)

    /**
     * Base client built once on first use with a 10-second connect timeout. Each connect derives
     * its own client from this one's builder.
     */
    private val clientLazy =
        LazyFactory.createDefaultLazy<HttpClient> {
            val builder = HttpClient.Builder()
            builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            builder.pingInterval = SocketCloser.checkDuration(0L, TimeUnit.MILLISECONDS)
            val selector = NoProxyFallbackSelector()
            // a different selector invalidates the cached routes
            if (selector != builder.proxySelector) {
                builder.routeCache = null
            }
            builder.proxySelector = selector
            HttpClient(builder)
        }

    /**
     * Starts as IDLE. sendRequest refuses to start a new socket while the state is CONNECTING or
     * CONNECTED.
     */
    private val connectionState = AtomicReference(ConnectionState.IDLE)

    /**
     * Heartbeat created on first use from the connection config's read and keep-alive delays. It
     * sends through send() and is given a PongTimeoutHandler bound to this client.
     */
    private val pingerLazy =
        LazyFactory.createDefaultLazy<HeartbeatController> {
            config.connectionConfig.run {
                HeartbeatController(
                    config,
                    readDelay,
                    keepAliveDelay,
                    this@WebSocketClientImpl::send,
                    PongTimeoutHandler(this@WebSocketClientImpl)
                )
            }
        }
    /**
     * Held by sendRequest while it creates and registers a socket. The failure, open and close
     * callbacks synchronize on it first, so they find the socket's ID in webSocketIds.
     */
    private val lock = Object()

    /**
     * Receives socket events. Every handler resolves the socket to its UUID and returns early,
     * posting nothing, if the socket is unknown.
     */
    private val listener: BaseCodec =
        object : BaseCodec(19) {
            override fun onFailure(
                webSocket: SocketHandle,
                ex: Exception,
                response: HttpResponse?
            ) {
                // waits until a running connect() releases the lock
                synchronized(lock) {}

                AppLogger.logFirstLoggable(LogTag2.CONNECTION,
                    Pair(LogLevel2.DEBUG, "Socket closed"),
                    Pair(LogLevel2.DEV, "WebSocketClient[${System.identityHashCode(this)}] onFailed - disconnectCalled=${disconnectCalled.get()}, $ex, $response")
                )

                val connectionId = getWebSocketId(webSocket)
                if (connectionId == null) {
                    AppLogger.logDev("onFailure(webSocket: $webSocket) Cannot find the webSocketId")
                    return
                }

                val currentWebSocketId = currentSocket?.let { getWebSocketId(it) }
                AppLogger.logDev("onFailure(webSocket: $webSocket, currentWebSocketId: $currentWebSocketId, triggeredWebSocketId : $connectionId, dnsLookUpResult: ${getConnectionInfo(webSocket)?.dnsLookupResult}")
                // Only a failure of the current socket tears it down. A failure of any other
                // socket still posts its error under that socket's own ID.
                if (currentWebSocketId == connectionId) {
                    closeCurrentSocket()
                }
                // A failure after reconnect() reports false here; any other failure reports true.
                val reconnectionStatus = !disconnectCalled.get()
                val result = getConnectionInfo(webSocket)?.dnsLookupResult
                val exception = SendbirdNetworkException("Socket onFailure(dnsLookUpResult: $result) called by $ex", ex)

                executor.execute {
                    eventPublisher.post(connectionId) {
                        this.onError(
                            reconnectionStatus,
                            result,
                            exception
                        )
                    }
                }
            }

            override fun handleAction(
                webSocket: CancellableCallback,
                response: HttpResponse
            ) {
                // waits until a running connect() releases the lock
                synchronized(lock) {}

                AppLogger.logDev("onOpen instance : ${this@WebSocketClientImpl}, ${getConnectionInfo(webSocket)?.dnsLookupResult}")

                val connectionId = getWebSocketId(webSocket)
                if (connectionId == null) {
                    AppLogger.logDev("onOpen() Cannot find the webSocketId")
                    return
                }

                val currentWebSocketId = currentSocket?.let { getWebSocketId(it) }
                val isCurrentWebSocketClient = connectionId == currentWebSocketId
                // Only the current socket moves the state to CONNECTED and posts onConnected. Any
                // other socket that opens is closed instead of being reported.
                if (isCurrentWebSocketClient) {
                    connectionState.set(ConnectionState.CONNECTED)
                    // The TLS version is logged only when the response carries a handshake.
                    response.handshake?.let {
                        val tlsVersion = it.tlsVersion.versionName
                        AppLogger.logDebugTagged(LogTag2.CONNECTION, "Socket opened: TLS version = $tlsVersion")
                    }
                    val result = getConnectionInfo(webSocket)?.dnsLookupResult

                    executor.execute {
                        eventPublisher.post(connectionId) {
                            this.onConnected(result)
                        }
                    }
                } else {
                    closeSocket(webSocket)
                }
            }

            override fun writeObject(
                webSocket: SocketHandle,
                bytes: ByteData
            ) {
                // Any incoming message counts as activity: the heartbeat's last-active time is
                // reset and its pong timer stopped before the payload is posted.
                val pinger = pingerLazy.value
                AppLogger.logTagged(LogTag2.PINGER, ">> Pinger::onActive()")
                pinger.lastActiveAt = System.currentTimeMillis()
                pinger.stopPongTimer()
                val connectionId = getWebSocketId(webSocket)
                if (connectionId == null) {
                    AppLogger.logDev("onMessage(webSocket: $webSocket, bytes). WebSocketId is null.")
                    return
                }

                // Binary payloads are wrapped as AuthToken.ResultFailure and text payloads in
                // writeName as AuthToken.Left, so subscribers tell them apart by case.
                val message = AuthToken.ResultFailure<String, ByteData>(bytes)

                executor.execute {
                    eventPublisher.post(connectionId) { onMessage(message) }
                }
            }

            override fun writeName(
                webSocket: SocketHandle,
                text: String
            ) {
                val pinger = pingerLazy.value
                AppLogger.logTagged(LogTag2.PINGER, ">> Pinger::onActive()")
                pinger.lastActiveAt = System.currentTimeMillis()
                pinger.stopPongTimer()
                val connectionId = getWebSocketId(webSocket)
                if (connectionId == null) {
                    AppLogger.logDev("onMessage(webSocket: $webSocket, text). WebSocketId is null.")
                    return
                }

                val message = AuthToken.Left<String, ByteData>(text)
                executor.execute {
                    eventPublisher.post(connectionId) { onMessage(message) }
                }
            }

            override fun writeString(
                webSocket: SocketHandle,
                code: Int,
                reason: String
            ) {
                // waits until a running connect() releases the lock
                synchronized(lock) {}

                AppLogger.logFirstLoggable(LogTag2.CONNECTION,
                    Pair(LogLevel2.DEBUG, "Socket closed"),
                    Pair(LogLevel2.DEV, "WebSocketClient[${System.identityHashCode(this)}] onClosed(code: $code, reason: $reason) - disconnectCalled=${disconnectCalled.get()}")
                )
                val connectionId = getWebSocketId(webSocket)
                if (connectionId == null) {
                    AppLogger.logDev("onClosed(webSocket: $webSocket) Cannot find the webSocketId")
                    return
                }

                val currentWebSocketId = currentSocket?.let { getWebSocketId(it) }
                AppLogger.logDev("onClosed(webSocket: $webSocket, currentWebSocketId: $currentWebSocketId, triggeredWebSocketId : $connectionId)")
                if (currentWebSocketId == connectionId) {
                    closeCurrentSocket()
                }

                // The reconnection flag is false only when reconnect() preceded the close. The
                // server's close code is passed through with the error.
                val reconnectionStatus = !disconnectCalled.get()
                val exception = SendbirdException("WS connection closed by server. $code", 800200)
                executor.execute { eventPublisher.post(connectionId) { onClosed(reconnectionStatus, exception, code) } }
            }
        }

    // map to store created webSocket instance
    private val webSocketIds = ConcurrentHashMap<CancellableCallback, String>()

    /**
     * Per-socket copy of the connection params, kept so callbacks can report that socket's DNS
     * lookup result.
     */
    private val connectionInfos = ConcurrentHashMap<CancellableCallback, ConnectionParams>()

    /**
     * Frames a command as its type name, then its JSON, then a newline; for a type named X with
     * JSON {"a":1} the frame is X{"a":1} followed by a newline. It throws
     * SendbirdConnectionClosedException when no socket is current and wraps any send error in a
     * SendbirdException.
     */
    @Throws(SendbirdException::class)
    override fun send(command: SocketCommand) {
        val commandName = command.commandType.name
        val text = commandName + command.toJson() + NEW_LINE
        AppLogger.logDebugTagged(LogTag2.CONNECTION, "Socket send: $text")
        val webSocket = currentSocket
        if (webSocket != null) {
            try {
                val result = webSocket.send(text)
                AppLogger.logDebug("Socket send(command: ${command::class.java.simpleName}) result: $result")
            } catch (e: Exception) {
                throw SendbirdException(800210, e)
            }
        } else {
            throw SendbirdConnectionClosedException("Websocket null when trying to send a command $command.")
        }
    }

    /**
     * Restarts pinging under the pinger's monitor. Any existing ping timer and its pong timer are
     * cancelled first, so only one timer is left. Then a new PingTimer, built with the pinger's
     * interval and send method, is stored and started.
     */
    override fun disconnect4() {
        val pinger = pingerLazy.value
        synchronized(pinger) {
            AppLogger.logTagged(
                LogTag2.PINGER,
                "[Pinger] start()"
            )
            pinger.running.set(true)
            pinger.pingTimer?.let {
                it.cancel(false)
                pinger.stopPongTimer()
            }
            pinger.closed.set(true)
            pinger.pingTimer =
                PingTimer(
                    "c-ping",
                    0L,
                    pinger.pingInterval,
                    true,
                    pinger::send
                )

            pinger.pingTimer?.start()
        }
    }

    /**
     * Opens a connection unless one is CONNECTING or CONNECTED; in that case it returns the
     * current socket's ID, or null if none is current. It throws when the app ID is empty, and a
     * request-building failure sets the state to CLOSED before rethrowing.
     */
    @Synchronized
    @Throws(SendbirdException::class)
    override fun sendRequest(
        token: AuthToken<Pair<String, String>, String>,
        wsHostUrl: String
    ): String? {
        AppLogger.logFirstLoggable(
            LogTag2.CONNECTION,
            Pair(LogLevel2.DEBUG, "connect(userId: ${token.leftOrNull()?.first}, wsHostUrl: $wsHostUrl, false)"),
            Pair(LogLevel2.INTERNAL, "connect(userId: $token, wsHostUrl: $wsHostUrl, false)")
        )

        if (config.appId.isEmpty()) {
            throw SendbirdException("Application ID is not set. Initialize SendbirdChat class.", 800100)
        }
        if (!(connectionState.get() == ConnectionState.CONNECTING || connectionState.get() == ConnectionState.CONNECTED)) {
            val initParams = connectionParams
            // Each connection gets its own ConnectionParams with a new HttpClient built from the
            // configured client's builder. This object is attached to the socket's client and
            // stored in connectionInfos.
            val connectionInfo = ConnectionParams(initParams.enabled, initParams.resolver, HttpClient(initParams.httpClient.newBuilder()))
            val client = HttpClient(clientLazy.value.newBuilder().apply {
                attachConnectionParams(connectionInfo)
                connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            })
            connectionState.set(ConnectionState.CONNECTING)
            disconnectCalled.set(false)
            // A fresh UUID per connection is the key under which all of this socket's events are
            // posted.
            val connectionId = UUID.randomUUID().toString()
            try {
                // The socket is created and registered in both maps under the lock, so the open,
                // failure and close callbacks cannot look it up before the entries exist. The
                // previous current socket is closed first.
                synchronized(lock) {
                    closeCurrentSocket()
                    val webSocket = client.newWebSocket(makeRequest(token, wsHostUrl), listener)
                    AppLogger.logDev("WebSocket instance has been created[$webSocket]. ID = $connectionId")
                    // new webSocket is now current
                    webSocketIds[webSocket] = connectionId
                    connectionInfos[webSocket] = connectionInfo
                    currentSocket = webSocket
                }
                return connectionId
            } catch (e: SendbirdException) {
                AppLogger.logDebug("makeRequest exception: ${e.message}")
                connectionState.set(ConnectionState.CLOSED)
                throw e
            }
        }
        AppLogger.logDebugTagged(LogTag2.CONNECTION, "connect() abort connection request. current connectionState: ${connectionState.get()}")
        return currentSocket?.let { getWebSocketId(it) }
    }

    /**
     * Does nothing without a current socket. Otherwise it stops the heartbeat under its monitor,
     * closes the socket, clears currentSocket and sets the state to CLOSED, in that order.
     */
    private fun closeCurrentSocket() {
        AppLogger.logDebugTagged(LogTag2.CONNECTION, ">> WebSocketClientImpl::closeCurrentSocket(). socket: $currentSocket")
        val socket = currentSocket ?: return
        pingerLazy.value.apply {
            synchronized(this) {
                AppLogger.logTagged(LogTag2.PINGER, "[Pinger] stop ${pingTimer ?: "timer is null"}")
                closed.set(false)
                pingTimer?.cancel(false)
                stopPongTimer()
            }
        }
        closeSocket(socket)
        currentSocket = null
        connectionState.set(ConnectionState.CLOSED)
    }

    /**
     * The socket is cancelled in the finally block, so it is cancelled even when handle() throws;
     * that exception is only printed.
     */
    private fun closeSocket(webSocket: CancellableCallback) {
        AppLogger.logDev("closeSocket(webSocket: $webSocket, webSocketId: ${getWebSocketId(webSocket)}")
        try {
            webSocket.handle(1000, "")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            webSocket.cancel()
        }
        AppLogger.logDev("closeSocket(webSocket: $webSocket) finished.")
    }

    /**
     * Does nothing if the state is already CLOSED. Otherwise it sets disconnectCalled before
     * closing, so a close or failure callback arriving afterwards posts a false reconnection flag.
     */
    @Synchronized
    override fun reconnect() {
        AppLogger.logDebugTagged(LogTag2.CONNECTION, "Socket disconnect()")
        if (connectionState.get() == ConnectionState.CLOSED) {
            AppLogger.logDebugTagged(LogTag2.CONNECTION, "++ socket is already disconnected()")
            return
        }
        disconnectCalled.set(true)
        closeCurrentSocket()
    }

    /**
     * Query parameters are appended in a fixed order after baseUrl and "/?p=Android". The optional
     * ones go through appendNotNull, uikit_config=1 is added only when useUIKitConfig is true, and
     * config_ts always comes last.
     */
    private fun buildUrl(params: ConnectRequestUrlParams, baseUrl: String): StringBuilder {
        val url = StringBuilder(baseUrl)

        url.append("/?p=Android")
        url.append("&pv=${config.platformVersion}")
        url.append("&sv=${config.sdkInfo.core.version}")
        url.append("&ai=${config.appId}")
        url.appendNotNull(params.appVersion) { v -> "&av=$v" }
        url.append("&SB-User-Agent=${params.extensionUserAgent}")
        url.append("&include_extra_data=${params.additionalData}")
        url.appendNotNull(params.sbSdkUserAgent) { sdkUserAgent -> "&SB-SDK-User-Agent=$sdkUserAgent" }
        url.appendNotNull(params.userId) { userId -> "&user_id=$userId" }
        url.append("&active=${params.active}")
        url.appendNotNull(params.expiringSession) { "&expiring_session=$it" }
        url.append("&include_poll_details=1")
        url.appendNotNull(params.useLocalCache) { b -> "&use_local_cache=$b" }
        url.append("&pmce=${config.compressionMode.code}")
        if (params.useUIKitConfig) {
            url.append("&uikit_config=1")
        }
        return url.append("&config_ts=${params.configTs}")
    }

    private fun getConnectionInfo(webSocket: CancellableCallback): ConnectionParams? {
        return connectionInfos[webSocket]
    }

    private fun getWebSocketId(webSocket: CancellableCallback): String? {
        return webSocketIds[webSocket]
    }

    @Throws(SendbirdException::class)
    private fun makeRequest(token: AuthToken<Pair<String, String>, String>, wsHost: String): HttpRequest {
        AppLogger.logInfoTagged(LogTag2.CONNECTION, "++ wsHost : $wsHost")
        try {
            val params = ConnectRequestUrlParams(config, token.leftOrNull()?.first)
            val url = buildUrl(params, wsHost).toString()
            logConnectUrl(params, url)
            val builder = HttpRequest.RequestBuilder()
            builder.header("User-Agent", "Jand/${config.sdkInfo.core.version}")
            // The timestamp is the current time in milliseconds when the request is built.
            builder.header("Request-Sent-Timestamp", System.currentTimeMillis().toString())

            addAuthHeader(builder, token)
            builder.url(url)
            return HttpRequest(builder)
        } catch (e: Exception) {
            throw SendbirdException(800110, e)
        }
    }
    
    override fun subscribe(callbackListener: ChatCallbackListener) {
        eventPublisher.subscribe(callbackListener)
    }

    override fun unsubscribe(callbackListener: ChatCallbackListener) = eventPublisher.unsubscribe(callbackListener)

    companion object {
        private const val NEW_LINE = "\n"
        private const val CONNECT_TIMEOUT = 10L
        private const val KEY_SENDBIRD_SOCKET_AUTH = "SENDBIRD-WS-AUTH"
        private const val KEY_SENDBIRD_WS_TOKEN = "SENDBIRD-WS-TOKEN"

        // A Left token adds its pair's second element as SENDBIRD-WS-TOKEN, and a ResultFailure
        // token adds its string as SENDBIRD-WS-AUTH. The builder is returned either way.
        private fun addAuthHeader(
            builder: HttpRequest.RequestBuilder,
            token: AuthToken<Pair<String, String>, String>
        ) = when (token) {
            is AuthToken.Left -> {
                token.value.second?.let { builder.header(KEY_SENDBIRD_WS_TOKEN, it) }
                builder
            }
            is AuthToken.ResultFailure -> {
                builder.header(KEY_SENDBIRD_SOCKET_AUTH, token.value)
                builder
            }
        }

        // The full URL appears only in the INTERNAL-level entry; the DEBUG entry shows the params
        // object instead.
        private fun logConnectUrl(params: ConnectRequestUrlParams, url: String) {
            AppLogger.logFirstLoggable(
                LogTag2.CONNECTION,
                Pair(LogLevel2.DEBUG, "Socket connect url: $params"),
                Pair(LogLevel2.INTERNAL, "Socket connect url: $url")
            )
        }
    }
}
