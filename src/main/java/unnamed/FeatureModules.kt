package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** The feature screens' module; their groups are filled by the start's initializers. */
object FeatureModules {
    @JvmField
    val featureModule: Module = module {
        EditProfileModuleDeclaration().invoke(this)
        AccountModuleDeclaration().invoke(this)
        SettingsModuleDeclaration().invoke(this)
        CheckoutModuleDeclaration().invoke(this)
        WalletModuleDeclaration().invoke(this)
        ChatModuleDeclaration().invoke(this)
    }
}
