/*
 * Collects paging results into ProductListViewModel. It stores each value, marks the UI as
 * successful and clears the loading flag.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LoadStateCollector<T>(val state: ProductListViewModel)
    :  FlowCollector<T> {
    override suspend fun emit(value: T) {
        // handle the result
        val result = value as PagingFlowFactory<*>
        state.pagingDataState.value = result
        state.uiState.value = UIState.ResponseSuccess
        state.isLoadingState.value = false
    }

}
