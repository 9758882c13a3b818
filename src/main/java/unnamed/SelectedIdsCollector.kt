/*
 * For each emitted value, marks the items whose productId is in ids, then publishes the value to
 * the view model's pagingState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SelectedIdsCollector(
    private val viewModel: UserProfileViewModel,
    private val ids: List<Long>
) : FlowCollector<PagingFlowFactory> {

    override suspend fun emit(value: PagingFlowFactory) {
        value.launchSearch { item ->
            if (ids.contains(item?.productId)) {
                item?.isIdEnableUserApi = true
            }
        }
        viewModel.pagingState.value = value
    }
}
