package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** Declares the lab's demo menu and its view model. */
object DebugModule {
    @JvmField
    val debugModule: Module = module {
        single { DemoMenu() }
        viewModel { LabViewModel(get()) }
    }
}
