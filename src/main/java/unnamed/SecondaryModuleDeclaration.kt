package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * Declares the preference-backed stores: the config and account caches and the app preferences.
 */
class SecondaryModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { ConfigCache(androidContext()) }
        module.single { AccountCache(androidContext()) }
        module.single { AccessTokenStore(androidContext()) }
    }
}
