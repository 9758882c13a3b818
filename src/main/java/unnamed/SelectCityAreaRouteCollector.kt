/*
 * Calls onDone for each area event while collecting the flow; if collect ever returns, an error is
 * raised.
 */
package unnamed

private class SelectCityAreaRouteCollector(
    private val viewModel: CityAreaViewModel,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        viewModel.areaEventsFlow.collect(CallbackInvoker(onDone)::invoke)
        error("SharedFlow never completes, this call should never return.")
    }
}
