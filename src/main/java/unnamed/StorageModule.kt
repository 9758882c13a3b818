package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** Declares the stored data's repositories and the database's DAOs; each comes in with its class. */
object StorageModule {
    @JvmField
    val storageModule: Module = module { }
}
