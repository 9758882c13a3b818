/*
 * Koin builds StylePickerViewModel with the navigator from AppDependencies and the scope's
 * ConfigCache, which is null when the scope has none registered.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the style step's view model. */
class StylePickerViewModelFactory : (Scope, ParametersHolder) -> StylePickerViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StylePickerViewModel =
        StylePickerViewModel(AppDependencies.navigator, scope.getOrNull(ConfigCache::class))
}
