package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Interceptor to add required authentication headers to API requests
 */
class AuthInterceptor(
    private val tokenProvider: AccountCache,
    private val userIdProvider: DefaultConfigProvider
) : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        
        // Get auth credentials
        val accessToken = tokenProvider.getAccessToken()
        val userId = tokenProvider.getUserId()
        
        // Add headers only when the request matches the provided target and a token is available
        val session = originalRequest.tag(ApiClientFactory.LoginStateTag::class.java)?.value
        // Headers are added only when the request carries no session or the current one, and a
        // token exists; otherwise the request is sent without them.
        if ((session == null || session == userIdProvider.invoke()) && accessToken != null) {
            // Add Authorization header with Bearer token
            requestBuilder.addHeader("Authorization", "Bearer $accessToken")
            requestBuilder.addHeader("X-POP-ID", userId.toString())
        }

        // Host-lookup and timeout failures are logged, then rethrown unchanged, so callers still
        // see them; other exceptions pass through unlogged.
        return try {
            // Proceed with the authenticated request
            chain.proceed(requestBuilder.build())
        } catch (e: UnknownHostException) {
            AppLogger.d("AuthInterceptor - Network error, unable to resolve host: ${e.message}")
            throw e
        } catch (e: SocketTimeoutException) {
            AppLogger.d("AuthInterceptor - Socket timeout: ${e.message}")
            throw e
        }
    }
}
