package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the view models of the module bodies; kind 1 is the brand step's. */
class ViewModelFactoryLambda(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        1 -> ProductBrandViewModel(scope.get(ApiService::class), scope.getOrNull(ConfigCache::class))
        else -> throw IllegalArgumentException("no view model of kind $kind")
    }
}
