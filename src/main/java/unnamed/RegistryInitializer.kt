package unnamed

import org.koin.core.module.Module

/**
 * Fills a start module with ModuleRegistrar2's default group (the main screen's view model and the
 * shared services) and the orders' and the bargains' definitions.
 */
class RegistryInitializer : (Module) -> Unit {
    override fun invoke(module: Module) {
        ModuleRegistrar2(1).invoke(module)
        OrderModuleDeclaration().invoke(module)
        BargainModuleDeclaration().invoke(module)
    }
}
