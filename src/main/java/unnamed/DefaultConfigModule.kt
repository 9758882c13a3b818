package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** Declares the app config repositories (AppConfigRepository, AppRepository); each comes in with its class. */
object DefaultConfigModule {
    @JvmField
    val defaultConfig: Module = module {
        single { AppConfigRepository(get(), get()) }
    }
}
