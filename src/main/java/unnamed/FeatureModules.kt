package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares the feature screens' definitions: the saved products and the notification list
 * (HomeModuleDeclaration), and the orders (OrderModuleDeclaration).
 */
object FeatureModules {
    @JvmField
    val featureModule: Module = module {
        HomeModuleDeclaration().invoke(this)
        OrderModuleDeclaration().invoke(this)
    }
}
