package unnamed

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app starts Koin with its modules, which resolve what the start and the screens inject. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    @Test
    fun theAppsModulesResolveTheCachesRepositoriesAndViewModels() {
        val koin = GlobalContext.get()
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
