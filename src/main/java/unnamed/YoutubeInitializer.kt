package unnamed

import org.koin.core.module.Module

/** Fills a start module; kind 0 is the home, saved and notification screens' group. */
class YoutubeInitializer(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        if (kind == 0) HomeModuleDeclaration().invoke(module)
    }
}
