/*
 * Registers one Koin single per backend API interface, each made by the Retrofit instance that
 * Koin resolves from the same graph. As single definitions, each create runs once, on first
 * injection, and later injections get that same proxy.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Declares the backend's API interfaces that the repositories and view models inject, each made
 * once from the network module's Retrofit.
 */
object ClientModule {
    @JvmField
    val apiModule: Module = module {
        // Every line resolves Retrofit from Koin, so without a Retrofit definition each of these
        // fails when first injected.
        single { get<Retrofit>().create(ApiService::class.java) }
        single { get<Retrofit>().create(ApiService2::class.java) }
        single { get<Retrofit>().create(UserApi::class.java) }
        single { get<Retrofit>().create(ProductApi::class.java) }
        single { get<Retrofit>().create(InterestApi::class.java) }
        single { get<Retrofit>().create(FeedApi::class.java) }
        single { get<Retrofit>().create(NotificationApi2::class.java) }
        single { get<Retrofit>().create(WalletApiService::class.java) }
        single { get<Retrofit>().create(OrderService::class.java) }
        single { get<Retrofit>().create(BargainApi::class.java) }
        single { get<Retrofit>().create(HomeApi::class.java) }
        single { get<Retrofit>().create(InvoiceSettingsApi::class.java) }
        single { get<Retrofit>().create(CouponCheckoutApi::class.java) }
        single { get<Retrofit>().create(ExploreService::class.java) }
        single { get<Retrofit>().create(ProductService::class.java) }
    }
}
