package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the entry screens' view model is created: refreshes the stored config, whose country
 * numbers the entry forms and the country number picker read.
 */
class EntryInitializer(val viewModel: EntryViewModel, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.refreshConfig()
    }
}
