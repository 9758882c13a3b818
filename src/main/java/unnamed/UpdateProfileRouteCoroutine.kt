/*
 * Passes each event from the view model's search event flow to callback.updateSuccess while the
 * collection runs.
 */
package unnamed

public suspend fun updateProfileRouteCoroutine(viewModel: ProductSearchViewModel, callback: UpdateProfileCallbacks) {
    viewModel.searchEventFlow.collect { event ->
        callback.updateSuccess(event)
    }
    illegalState("SharedFlow never completes, this call should never return.")
}
