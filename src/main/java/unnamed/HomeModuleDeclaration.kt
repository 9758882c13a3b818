package unnamed

import com.ralverex.popchillapp.ui.feeds.viewmodels.SavedViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * Declares the repositories and view models of the home, saved products, notification list and
 * explore screens; their APIs (HomeApi, UserApi, NotificationApi2, ExploreService, ProductService)
 * come from the network module.
 */
class HomeModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { ProductRepository2(get(), get()) }
        module.single { HomeRepository(get(), get(), get()) }
        module.single { NotificationRepository(get()) }
        module.single { SavedProductRepository(get()) }
        module.viewModel { HomeViewModel(get(), get(), get(), get()) }
        module.viewModel { NotificationComposeViewModel(get(), get(), get()) }
        module.viewModel { SavedViewModel(get(), get()) }
        module.viewModel { ExploreCategoryListViewModel(get()) }
        module.viewModel { ExploreStyleListViewModel(get()) }
        module.viewModel { ExploreBrandListViewModel(get()) }
        module.single { ProfileApi(get(), get(), get()) }
        module.viewModel { InputStateViewModel(get(), get()) }
    }
}
