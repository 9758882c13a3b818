package unnamed

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import walletviewmodel.BankViewModel

/**
 * Declares the wallet's repository and the view models of the wallet, remittance, payment gateway, payment provider, payout, bank and identity check screens; WalletApiService,
 * AccountCache and ConfigCache come from the network and store modules.
 */
class WalletModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { WalletRepository(get(), get()) }
        module.viewModel { WalletViewModel(get(), get()) }
        module.viewModel { BankViewModel(get()) }
        module.viewModel { BankAccountViewModel2(androidApplication(), get()) }
        module.viewModel { WalletRecognizeViewModel(get()) }
        module.viewModel { BankAccountViewModel(get()) }
        module.viewModel { DocumentFormViewModel(get()) }
        module.viewModel { PayoutViewModel(get(), get()) }
        module.viewModel { DashboardViewModel(get()) }
        module.viewModel { RemittanceViewModel(get(), get()) }
        module.viewModel { ComposeResultWrapper(get()) }
        module.viewModel { SubmissionViewModel(get()) }
    }
}
