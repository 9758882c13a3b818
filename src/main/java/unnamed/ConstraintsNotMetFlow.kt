package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that only passes on values from upstream that are
 * [ConstraintsState.ConstraintsNotMet].
 */
class ConstraintsNotMetFlow(private val upstream: Flow<ConstraintsState>) : Flow<ConstraintsState> {
    /**
     * Each collect subscribes to upstream anew and wraps the collector, so only ConstraintsNotMet
     * values reach it.
     */
    override suspend fun collect(collector: FlowCollector<ConstraintsState>) =
        upstream.collect(FilteringCollector(collector))
}
