package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** Declares the preference stores that the view models inject (AppPreferences, PreferenceStore2); each comes in with its class. */
object DataStoreModule {
    @JvmField
    val defaultPreferences: Module = module { }
}
