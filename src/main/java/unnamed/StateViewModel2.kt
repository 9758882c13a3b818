package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StateViewModel2 (val source: InvoiceRepository) : BaseViewModel() {

    /**
     * The initial state wraps null until a new value is assigned.
     */
    val _stateFlow = MutableStateFlow(UiState2(null))
    /**
     * Read-only view of the current [UiState2] value.
     */
    val stateFlow = _stateFlow.asStateFlow()
}
