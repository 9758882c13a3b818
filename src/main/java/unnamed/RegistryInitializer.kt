package unnamed

import org.koin.core.module.Module

/** Fills a start module with the orders' and the bargains' definitions. */
class RegistryInitializer : (Module) -> Unit {
    override fun invoke(module: Module) {
        OrderModuleDeclaration().invoke(module)
        BargainModuleDeclaration().invoke(module)
    }
}
