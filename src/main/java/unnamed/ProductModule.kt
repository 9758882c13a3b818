package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** Declares the product screens' definitions (ProductModuleDeclaration). */
object ProductModule {
    @JvmField
    val productModule: Module = module { ProductModuleDeclaration().invoke(this) }
}
