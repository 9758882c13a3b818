package unnamed

import okhttp3.OkHttpClient

/**
 * Builds the app's OkHttp client on first read: the header and JSON interceptors, the DNS that
 * prefers IPv6 addresses, and the HTTP cache when one is set.
 */
class NetworkClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(AppDependencies.headerInterceptor)
            .addInterceptor(AppDependencies.interceptorLazy.value)
            .dns(AppDependencies.dnsLazy.value)
            .cache(AppDependencies.cacheLazy.value)
            .build()
}
