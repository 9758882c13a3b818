package unnamed

import android.app.Application
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** Koin starts with the app's modules and resolves what the start and the screens inject. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theModulesResolveTheCachesRepositoriesAndViewModels() {
        // Stands for ApiModule's Retrofit (it comes in with the network layer); nothing is called.
        val network = module { single { Retrofit.Builder().baseUrl("http://localhost/").build() } }
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                DatabaseModule.primaryModule, DatabaseModule.secondaryModule, network,
                DataStoreModule.defaultPreferences, AnalyticsModule.analyticsModule, DebugModule.debugModule,
                FeatureModules.featureModule, ClientModule.apiModule, DefaultConfigModule.defaultConfig,
                StorageModule.storageModule, ProductModule.productModule, ServiceModule.serviceModule,
            )
        }.koin
        val session = koin.get<AuthSessionManager>()
        assertSame(session, koin.get<AuthSessionManager>())
        assertSame(koin.get<ConfigCache>(), session.localeSource)
        assertSame(koin.get<AccountCache>(), session.rateLimitStore)
        koin.get<SettingsRepository>()
        koin.get<SavedProductRepository>()
        koin.get<NotificationRepository>()
        koin.get<LabViewModel>()
        koin.get<BargainsViewModel>()
        koin.get<viewmodels.ProductListViewModel>()
        koin.get<com.ralverex.popchillapp.ui.feeds.viewmodels.SavedViewModel>()
    }
}
