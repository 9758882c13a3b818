/*
 * Interceptor step that forwards a request unchanged when its session matches the current token.
 * Otherwise it removes the Authorization and X-POP-ID headers and forwards the rebuilt request.
 */
package unnamed

import java.io.IOException

class AuthHeaderInterceptor(
    val tokenProvider: SingletonProvider
) : ResponseConverter {
    @Throws(IOException::class)
    override fun convert(chain: InterceptorChain): HttpResponse {
        val request = chain.request
        val token = tokenProvider.invoke()

        if (ViewTreeUtils.isSameKey(request.session, token as Session?)) {
            return chain.proceed(request)
        }
        val builder = request.newBuilder()
        builder.headers.remove("Authorization")
        builder.headers.remove("X-POP-ID")

        return chain.proceed(HttpRequest(builder))
    }
}
