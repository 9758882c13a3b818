package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to [collector] only the values that are [ConstraintsState.ConstraintsNotMet];
 * all other values are dropped.
 */
class FilteringCollector(
    private val collector: FlowCollector<ConstraintsState>
) : FlowCollector<ConstraintsState> {
    override suspend fun emit(value: ConstraintsState) {
        // Any other state is dropped without calling the downstream collector. ConstraintsNotMet
        // values are forwarded as they are.
        value.takeIf { it is ConstraintsState.ConstraintsNotMet }?.let { collector.emit(it) }
    }
}
