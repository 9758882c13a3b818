package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import retrofit2.Retrofit

/**
 * Declares the listing's view model and the product service and repository it takes; the Retrofit
 * client and AccountCache come from the network and store modules.
 */
class ListingModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { get<Retrofit>().create(ProductService::class.java) }
        module.single { ProductRepository2(get(), get()) }
        module.viewModel { ListProductViewModel(get()) }
    }
}
