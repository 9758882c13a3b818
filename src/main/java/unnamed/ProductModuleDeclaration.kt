package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import viewmodels.ProductListViewModel

/** Declares the view models of the product lists and the product sheets. */
class ProductModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel { ProductListViewModel(get(), get(), get()) }
    }
}
