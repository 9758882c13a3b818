package unnamed

import okhttp3.Interceptor

/**
 * The interceptor that adds the signed-in account's token to each request of its session.
 */
class InterceptorProvider : () -> Interceptor {
    override fun invoke(): Interceptor = AuthInterceptor(AppDependencies.sessionLazy.value, DefaultConfigProvider())
}
