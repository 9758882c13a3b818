package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** Declares the analytics that the view models inject (AppAnalytics); each comes in with its class. */
object AnalyticsModule {
    @JvmField
    val analyticsModule: Module = module { }
}
