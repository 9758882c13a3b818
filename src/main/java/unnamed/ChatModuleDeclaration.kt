package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * Declares the chat conversation's view model and the shop repository it takes; the APIs and
 * stores come from the network and store modules.
 */
class ChatModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { ShopRepository(get(), get(), get(), EncryptedCacheStore(androidContext()), get()) }
        module.viewModel { ChatOrderViewModel(get(), get(), get(), get()) }
    }
}
