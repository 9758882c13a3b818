package unnamed

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Interceptor to add required authentication headers to API requests
 */
class AuthInterceptor(
    private val tokenProvider: AccountCache,
    private val userIdProvider: UserIdProvider
) : ResponseConverter {
    
    override fun convert(chain: InterceptorChain): HttpResponse {
        val originalRequest = chain.request
        val requestBuilder = originalRequest.newBuilder()
        
        // Get auth credentials
        val accessToken = tokenProvider.getAccessToken()
        val userId = tokenProvider.getUserId()
        
        // Add headers only when the request matches the provided target and a token is available
        val session = originalRequest.session
        // Headers are added only when the request's session matches the current user's and a token
        // exists; otherwise the request is sent without them.
        if (ViewTreeUtils.isSameKey(session, userIdProvider.invoke() as Session) && accessToken != null) {
            // Add Authorization header with Bearer token
            requestBuilder.addHeader("Authorization", "Bearer $accessToken")
            requestBuilder.addHeader("X-POP-ID", userId.toString())
        }

        // Host-lookup and timeout failures are logged, then rethrown unchanged, so callers still
        // see them; other exceptions pass through unlogged.
        return try {
            // Proceed with the authenticated request
            chain.proceed(HttpRequest(requestBuilder))
        } catch (e: UnknownHostException) {
            AppLogger.d("AuthInterceptor - Network error, unable to resolve host: ${e.message}")
            throw e
        } catch (e: SocketTimeoutException) {
            AppLogger.d("AuthInterceptor - Socket timeout: ${e.message}")
            throw e
        }
    }
}
