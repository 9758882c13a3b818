/*
 * Turns request objects into HTTP calls and runs them through RequestCall. The request's mode
 * picks one of three lazily built clients, and the request's type picks the HTTP method. For GET
 * and DELETE, encoded query parameters are added to the URL. The long and back-sync clients start
 * from the default client's builder, so they keep its interceptors and resolver. POST requests
 * that carry a request id are held in a concurrent map while they run. The host is first read from
 * stored prefs and can later be replaced through setApiHost.
 */
package unnamed

import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlin.collections.joinToString

internal class RequestSender(private val sessionContext: AppInfo, private var apiHost: String,
                             private val connectionConfig: StatsUploader, private val interceptorFactory: HostResolver) : ApiClient {
    /**
     * The default client is built on first use. It adds the DEFAULT interceptor and
     * interceptorFactory as a network interceptor, and installs a new ClientCallbacks as its
     * resolver.
     */
    private val defaultClient: LazyValue<HttpClient> = LazyFactory.createDefaultLazy {
        HttpClient(HttpClient.HttpClientBuilder().also { builder ->
            builder.interceptors.add(DefaultModuleRegistry.DEFAULT)
            builder.addNetworkInterceptor(this.interceptorFactory)
            val dns = ClientCallbacks()
            // A different resolver invalidates the cached routes
            if (dns !== builder.dns) {
                builder.routeDatabase = null
            }
            builder.dns = dns
        })
    }
    /**
     * Building this client forces defaultClient to be built first. The copied builder then gets
     * both read and connect timeouts set to longTimeoutInMillis.
     */
    private val longClient: LazyValue<HttpClient> = LazyFactory.createDefaultLazy {
        HttpClient(defaultClient.value.newBuilder().apply {
            readTimeout = SocketCloser.checkDuration(longTimeoutInMillis, TimeUnit.MILLISECONDS)
            connectTimeout = SocketCloser.checkDuration(longTimeoutInMillis, TimeUnit.MILLISECONDS)
        })
    }
    /**
     * Uses the same settings as the default client, but it is a separate client instance.
     */
    private val backSyncClient: LazyValue<HttpClient> = LazyFactory.createDefaultLazy {
        HttpClient(defaultClient.value.newBuilder())
    }
    /**
     * Reading this map builds all three clients, even where a caller only needs one of them.
     */
    private val clientsByType: LazyValue<Map<String, HttpClient>> = LazyFactory.createDefaultLazy {
        mapOf(SyncMode.DEFAULT.value to defaultClient.value,
                SyncMode.LONG.value to longClient.value,
                SyncMode.BACK_SYNC.value to backSyncClient.value)
    }
    /**
     * A ConcurrentHashMap lets callers on different threads add and remove entries keyed by
     * requestId.
     */
    private val pendingRequests: LazyValue<MutableMap<String, RequestCall>> = LazyFactory.createDefaultLazy { ConcurrentHashMap<String, RequestCall>() }

    init {
        // A host stored in prefs takes precedence. The apiHost passed to the constructor is used
        // only when the stored lookup returns null.
        setApiHost(PrefsStore.prefs.getString("KEY_CURRENT_API_HOST") ?: apiHost)
    }

    @Throws(SendbirdException::class)
    override fun sendRequest(request: ExternalLinkConfig, apiToken: String?): JsonObject? {
        AppLogger.ROOT_LOG(LogTag.API, "send(request: " + request::class.java.simpleName + "={url=" + request.url +
                ", isCurrentUserRequired=" + request.isBackable + ", currentUser=" + request.referrer +
                ", customHeader=" + request.headers + ", okHttpType=" + request.mode +
                ", isSessionKeyRequired=" + request.isFullscreen + ")")
        AppLogger.dev(LogTag.API, "hasSessionKey: " + (apiToken != null))

        // Check user
        if (request.isBackable && request.referrer == null) {
            SendbirdConnectionRequiredException("currentUser is not set when trying to send a request. (" + request.url + ")").also {
                AppLogger.w(it.message)
                throw it
            }
        }

        // A mode value missing from the map falls back to the default client. The host is captured
        // here, so a later setApiHost does not change a call that has already started.
        val requestCall = RequestCall(
                request = request,
                appInfo = sessionContext,
                httpClient = clientsByType.value[request.mode.value] ?: defaultClient.value,
                host = apiHost,
                headers = request.headers,
                requiresSessionKey = request.isFullscreen,
                apiToken = apiToken,
                connectionConfig = connectionConfig)

        return when (request) {
            is QueryParamsRequest -> {
                val params = HashMap<String, String>()
                // An entry whose key or value encodes to null is dropped silently. listParams are
                // written afterwards, so a key present in both replaces the single value.
                request.params?.entries?.forEach { (key, value) ->
                    val encodedKey = QueryEncoder.encode(key) ?: return@forEach
                    val encodedValue = QueryEncoder.encode(value) ?: return@forEach
                    params[encodedKey] = encodedValue
                }
                for ((key, values) in request.listParams) {
                    val encodedKey = QueryEncoder.encode(key) ?: continue
                    val encodedValues = QueryEncoder.encodeValues(values) ?: continue
                    params[encodedKey] = encodedValues
                }
                // For example, url "/users" with the single parameter a=1 becomes "/users?a=1".
                // Because a HashMap is used, the order of several parameters is not fixed.
                val requestUrl = if (params.isNotEmpty()) {
                    request.url + "?" + params.entries.joinToString("&") { (key, value) -> "$key=$value" }
                } else {
                    request.url
                }
                val builder = requestCall.newRequestBuilder(requestUrl)
                builder.method("GET", null)
                requestCall.execute(HttpRequest(builder))
            }
            is LeaveRequest -> {
                val json = request.requestBody()
                val builder = requestCall.newRequestBuilder(request.url)
                builder.method("PUT", json)
                requestCall.execute(HttpRequest(builder))
            }
            is ResultProvider -> {
                // Only requests that implement RequestIdentified are tracked in pendingRequests
                // while the POST runs.
                val hasRequestId = request is RequestIdentified
                if (hasRequestId) {
                    pendingRequests.value[(request as RequestIdentified).requestId] = requestCall
                }
                val json = request.state
                val builder = requestCall.newRequestBuilder(request.url)
                builder.method("POST", json)
                try {
                    requestCall.execute(HttpRequest(builder))
                } finally {
                    if (hasRequestId) {
                        pendingRequests.value.remove((request as RequestIdentified).requestId)
                    }
                }
            }
            is PatchRequest -> {
                val json = request.requestBody()
                val builder = requestCall.newRequestBuilder(request.url)
                builder.method("PATCH", json)
                requestCall.execute(HttpRequest(builder))
            }
            is DeleteRequest -> {
                // Unlike the GET branch, DELETE builds its query only from listParams, and it
                // still sends a body.
                val params = HashMap<String, String>()
                for ((key, values) in request.listParams) {
                    val encodedKey = QueryEncoder.encode(key) ?: continue
                    val encodedValues = QueryEncoder.encodeValues(values) ?: continue
                    params[encodedKey] = encodedValues
                }
                val requestUrl = if (params.isNotEmpty()) {
                    request.url + "?" + params.entries.joinToString("&") { (key, value) -> "$key=$value" }
                } else {
                    request.url
                }
                val json = request.requestBody()
                val builder = requestCall.newRequestBuilder(requestUrl)
                builder.method("DELETE", json)
                requestCall.execute(HttpRequest(builder))
            }
            else -> {
                // If Unreachable.fail() returns, sendRequest yields null for this request type.
                Unreachable.fail()
                null
            }
        }
    }

    override fun cancelAll() {
        AppLogger.i("Cancel all API calls.")
        // Cancels calls on every client's dispatcher, and builds any client that has not been
        // built yet.
        clientsByType.value.values
                .forEach { key -> key.dispatcher.cancelAll() }
    }

    override fun evictConnections() {
        AppLogger.i("Evict all connections.")
        try {
            // Eviction runs on a new thread that receives this sender. Any Throwable from creating
            // or starting that thread is swallowed.
            Thread(ConnectionEvictor(this)).start()
        } catch (ignore: Throwable) {
        }
    }

    /**
     * Only RequestCalls created after this call see the new host.
     */
    override fun setApiHost(apiHost: String) {
        this.apiHost = apiHost
    }

    private companion object {
        /**
         * 60000 ms, used by longClient for both its read timeout and its connect timeout.
         */
        const val longTimeoutInMillis = 60000L
    }
}
