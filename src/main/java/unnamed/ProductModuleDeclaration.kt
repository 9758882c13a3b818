package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import viewmodels.ProductListViewModel

/**
 * Declares the view models of the product lists and the product sheets, and the product page's
 * repository; the APIs and stores they take (ProductApi, AccountCache, ConfigCache,
 * AuthSessionManager) come from the network and store modules.
 */
class ProductModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { ProductRepository(get(), get()) }
        module.viewModel { ProductListViewModel(get(), get(), get()) }
        module.viewModel { ProductCommentViewModel(get(), get()) }
        module.viewModel { LikedUsersViewModel(get()) }
    }
}
