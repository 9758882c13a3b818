/*
 * Cold Flow that maps each ProductUiState emitted by the held state flow to its userData. It emits
 * repeated equal userData whenever other fields of the state change.
 */
package unnamed

import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.product.ProductUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDataFlow(val flow: StateFlowHolder) : Flow<UserData> {
    override suspend fun collect(collector: FlowCollector<UserData>) {
        flow.stateFlow.collect(object : FlowCollector<ProductUiState> {
            override suspend fun emit(value: ProductUiState) { collector.emit(value.userData) }
        })
    }
}
