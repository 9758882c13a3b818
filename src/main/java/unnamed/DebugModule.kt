package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/** The debug module; the lab's definitions are filled by ConfigInitializer. */
object DebugModule {
    @JvmField
    val debugModule: Module = module { }
}
