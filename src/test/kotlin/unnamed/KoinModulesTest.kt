package unnamed

import org.junit.Assert.assertNotSame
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
        assertSame(koin.get<ConfigCache>(), session.configCache)
        assertSame(koin.get<AccountCache>(), session.accountCache)
        koin.get<SettingsRepository>()
        koin.get<SavedProductRepository>()
        koin.get<NotificationRepository>()
        koin.get<LabViewModel>()
        koin.get<BargainsViewModel>()
        koin.get<viewmodels.ProductListViewModel>()
        koin.get<com.ralverex.popchillapp.ui.feeds.viewmodels.SavedViewModel>()
        // The invoice group (DefaultsHolder4): one repository, a new view model on every get.
        assertSame(koin.get<InvoiceRepository>(), koin.get<InvoiceRepository>())
        assertNotSame(koin.get<CheckoutInvoiceViewModel>(), koin.get<CheckoutInvoiceViewModel>())
        koin.get<StateViewModel2>()
        koin.get<PersonalInvoiceViewModel>()
        koin.get<InvoiceSettingViewModel>()
        koin.get<DonationViewModel>()
        // The my-area view models of the default group take the account repository.
        koin.get<ScopedStateHolder>()
        koin.get<SalesProgressViewModel>()
    }
}
