package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/** Fills a start module; kind 0 is the lab's group: its demo menu and view model. */
class ConfigInitializer(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        if (kind == 0) {
            module.single { DemoMenu() }
            module.viewModel { LabViewModel(get()) }
        }
    }
}
