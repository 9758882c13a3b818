package unnamed

import org.koin.core.module.Module
import unnamed.defaultPreferences as preferenceStores

/** Declares the preference stores that the view models inject; each comes in with its class (PreferenceStores.kt). */
object DataStoreModule {
    @JvmField
    val defaultPreferences: Module = preferenceStores
}
