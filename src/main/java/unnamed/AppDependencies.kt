/*
 * Keeps the app's shared objects in one Kotlin singleton: a Moshi instance built once in init,
 * Koin-injected session and cache objects, and many services created lazily by provider objects.
 * Each `lazy` holder runs its provider on the first read of `value` and keeps that result, so a
 * provider runs at most once. The injected holders are resolved through getKoin, so Koin must be
 * started before they are first read. createMoshi joins the Moshi instance with the base URL and
 * call factory holders into a Retrofit, and the getters at the end forward to some of the holders.
 */
package unnamed

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Call
import okhttp3.Dns
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Date

object AppDependencies : KoinComponent {
    val moshi: Moshi
    var appContext: Context? = null
    /**
     * `inject()` only builds a lazy handle; the Koin lookup happens when `value` is first read.
     */
    val clientLazy: Lazy<AuthSessionManager> = inject()
    val sessionLazy: Lazy<AccountCache> = inject()
    val prefsLazy: Lazy<ConfigCache> = inject()

    init {
        // Date fields are read and written through NullableDateAdapter, and other Kotlin classes
        // are handled by reflection through KotlinJsonAdapterFactory.
        val moshiBuilder = Moshi.Builder()
        moshiBuilder.add(KotlinJsonAdapterFactory())
        moshiBuilder.add(Date::class.java, NullableDateAdapter())
        moshi = moshiBuilder.build()
    }

    val headerInterceptor = HeaderInterceptor()
    val networkClient = lazy(NetworkClientProvider())
    val cacheLazy = lazy(CacheStoreProvider(0))
    val gsonFactoryLazy: Lazy<Call.Factory> = lazy(ConfigSetProvider())
    val interceptorLazy = lazy(InterceptorProvider())

    // Returns only the IPv6 addresses of a host when it has any, otherwise all of its addresses
    val ipv6PreferringDns = object : Dns {
        // getAllByName throwing NullPointerException is turned into UnknownHostException, with the
        // original exception kept as its cause, so callers only see the exception a DNS lookup is
        // expected to throw. A host with one IPv4 and one IPv6 address yields a one-element list.
        override fun lookup(hostname: String): List<InetAddress> {
            val addresses = try {
                InetAddress.getAllByName(hostname).toList()
            } catch (e: NullPointerException) {
                throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                    initCause(e)
                }
            }
            val ipv6Addresses = addresses.filterIsInstance<Inet6Address>()
            return if (ipv6Addresses.isEmpty()) addresses else ipv6Addresses
        }
    }

    val dnsLazy = lazy(HostResolverFactory(1))
    val dateFormatLazy: Lazy<String> = lazy(DateFormatProvider())
    val loggerLazy = lazy(LoggerProvider(0))
    val schedulerLazy = lazy(SchedulerProvider())
    val storageLazy = lazy(ServiceLocatorGetter())
    val apiLazy: Lazy<ApiService2> = lazy(ApiProvider())
    val analyticsLazy: Lazy<ApiService2> = lazy(AnalyticsProvider())
    val navigatorLazy: Lazy<InterestApi> = lazy(InterestApiProvider())
    val workerLazy = lazy(WorkerProvider())
    val cartLazy: Lazy<ProductApi> = lazy(LazyServiceProvider(0)) as Lazy<ProductApi>
    val appStateLazy: Lazy<UserApi> = lazy(AppStateProvider())
    val featureFlagsLazy = lazy(ServiceResolver2())
    val imageLoaderLazy = lazy(ImageLoaderProvider())
    val localeLazy = lazy(LocaleProvider(1))
    val connectivityLazy = lazy(ConnectivityProvider())
    val databaseLazy = lazy(DatabaseProvider())
    val pushLazy: Lazy<NotificationApi> = lazy(ServiceLocatorProvider()) as Lazy<NotificationApi>
    val paymentLazy = lazy(PaymentProvider())
    val trackingLazy = lazy(ServiceProvider())
    val videoLazy = lazy(ServiceResolverLambda())
    val mediaLazy = lazy(ServiceSupplier())
    val reviewLazy = lazy(ServiceResolver())

    /**
     * Each call builds a new Retrofit but reuses the same Moshi instance, and it forces the base
     * URL and call factory holders. Retrofit rejects a base URL that is not a valid HTTP or HTTPS
     * URL.
     */
    fun createMoshi(): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        val converterFactory = MoshiConverterFactory.create(moshi)
        // In lenient mode the converter also accepts JSON that strict parsing would refuse.
        val plainJsonFactory = converterFactory.asLenient()
        retrofitBuilder.addConverterFactory(plainJsonFactory)
        retrofitBuilder.baseUrl(dateFormatLazy.value)
        retrofitBuilder.callFactory(gsonFactoryLazy.value)
        return retrofitBuilder.build()
    }


    /**
     * GlobalContext.get() throws if Koin has not been started, and every `inject()` holder above
     * resolves through it.
     */
    override fun getKoin(): Koin =
        GlobalContext.get()

    val sessionStore: ApiService2
        get() = apiLazy.value

    val cartRepository: ProductApi
        get() = cartLazy.value

    val navigator: InterestApi
        get() = navigatorLazy.value

    /**
     * This getter and sessionStore share a type but read different holders: analyticsLazy here,
     * apiLazy there.
     */
    val preferences: ApiService2
        get() = analyticsLazy.value

    val appState: UserApi
        get() = appStateLazy.value

}
