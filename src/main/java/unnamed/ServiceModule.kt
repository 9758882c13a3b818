package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** Declares the app-wide services: the auth session, the settings events and the app context. */
object ServiceModule {
    @JvmField
    val serviceModule: Module = module {
        single(definition = ServiceFactory())
        single { SettingsRepository() }
        single { ContextHolder(androidContext()) }
    }
}
