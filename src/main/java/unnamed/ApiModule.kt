package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** Declares the app's Moshi and the Retrofit on the API base URL, both from AppDependencies. */
object ApiModule {
    @JvmField
    val networkModule: Module = module {
        single { AppDependencies.moshi }
        single { AppDependencies.createMoshi() }
    }
}
