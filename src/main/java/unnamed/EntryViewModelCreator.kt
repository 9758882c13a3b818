package unnamed

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the entry screens' shared view model, with the saved state of the asking screen. */
class EntryViewModelCreator : (Scope, ParametersHolder) -> EntryViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EntryViewModel =
        EntryViewModel(scope.get(SavedStateHandle::class), scope.get(AppConfigRepository::class))
}
