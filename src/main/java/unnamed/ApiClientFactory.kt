/*
 * Builds an OkHttp client from an existing one, with automatic retries on connection failure
 * turned off and its own network interceptors added. RetryAfterInterceptor is always installed.
 * LoginStateInterceptor is added only when a provider is given, and it blocks tagged requests
 * whose login-state value is stale. The source client, the provider and the new client are then
 * handed together to DeadlineInterceptor. A caller opts a request into the login check by
 * attaching a LoginStateTag through the request's tag.
 */
package unnamed

import com.ralverex.popchillapp.network.LoginChangedException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Builds the app's HTTP client with the shared network interceptors applied.
 */
object ApiClientFactory {

    fun createClient(
            sdkClient: OkHttpClient,
            ioDispatcherProvider: DefaultConfigProvider?
    ): DeadlineInterceptor {
        // newBuilder copies sdkClient's settings, so its existing interceptors and configuration
        // carry over, and build() leaves sdkClient itself unchanged.
        val config = sdkClient.newBuilder().apply {
            // Disable automatic retries on connection failures.
            retryOnConnectionFailure(false)

            networkInterceptors().apply {
                add(RetryAfterInterceptor)
            }

            // With a null provider there is no login-state check at all, and tagged requests then
            // go out like any other.
            ioDispatcherProvider?.let { provider ->
                networkInterceptors().add(
                        LoginStateInterceptor(
                                ioDispatcherProvider = provider,
                        )
                )
            }
        }.build()

        // All three values go to DeadlineInterceptor unchanged, including the original client next
        // to the rebuilt one.
        return DeadlineInterceptor(
                sdkClient,
                ioDispatcherProvider,
                config
        )
    }

    /**
     * Rejects a tagged request with [LoginChangedException] before it is sent when its
     * [LoginStateTag] is odd or no longer matches the current login state.
     */
    private class LoginStateInterceptor(
            private val ioDispatcherProvider: () -> Long
    ) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {

            val request: Request = chain.request()
            val loginStateTag: LoginStateTag ?= request.tag(LoginStateTag::class.java)

            // A request without a LoginStateTag falls through to the elvis branch and proceeds
            // untouched.
            return loginStateTag?.let {
                // An odd value is always rejected, and an even value must equal the provider's
                // current value: tag 4 against current 4 proceeds, while tag 4 against 6, or tag
                // 3, throws.
                if (
                        it.value % 2 != 0L ||
                                it.value != ioDispatcherProvider.invoke()
                ) {
                    // Throw directly without calling proceed(request)
                    throw LoginChangedException(
                            "登入狀態已變更，未送出：" +
                                    "${request.method} ${request.url.redact()}"
                    )
                }
                chain.proceed(request = request)
            } ?: chain.proceed(request = request)
        }
    }

    private object RetryAfterInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val response = chain.proceed(request = originalRequest)

            // Only 503 responses are handled.
            if (response.code == 503) {
                // Only a 503 that carries Retry-After is rebuilt with that header removed, so
                // layers above never see it; a 503 without the header, and every other code, is
                // returned as received.
                val retryAfter = response.headers["Retry-After"]
                if (retryAfter != null) {
                    return response.newBuilder()
                            .removeHeader("Retry-After")
                            .build()
                }
            }

            return response
        }
    }

    /**
     * Attached through Request.tag and read back by its class in LoginStateInterceptor.
     */
    class LoginStateTag(val value: Long)

    @JvmField
    val SAFE_METHODS = setOf("GET", "HEAD", "OPTIONS")
}
