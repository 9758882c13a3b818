package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares the feature screens' definitions: the saved products and the notification list
 * (HomeModuleDeclaration).
 */
object FeatureModules {
    @JvmField
    val featureModule: Module = module { HomeModuleDeclaration().invoke(this) }
}
