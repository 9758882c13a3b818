package unnamed

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds one instance from a Koin definition in the root scope of the started Koin, when
 * initialize() is called.
 */
class LazyService(private val definition: (Scope, ParametersHolder) -> Any?) {
    var instance: Any? = null
        private set

    @OptIn(KoinInternalApi::class)
    fun initialize() {
        instance = definition(GlobalContext.get().scopeRegistry.rootScope, emptyParametersHolder())
    }
}
