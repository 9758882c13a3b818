/*
 * Combines two flows and hands each latest pair to transform, which emits results through the
 * downstream collector itself.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class CombinedFlow2<T1, T2, R>(
  private val first: Flow<T1>,
  private val second: Flow<T2>,
  private val transform: TriFunction<FlowCollector<R>, T1, T2, Unit>
) : Flow<R> {
  override suspend fun collect(collector: FlowCollector<R>) {
    // combine runs only after both flows have emitted once. Later emissions from either flow pair
    // with the other flow's latest value.
    combine(first, second) { t1, t2 ->
      transform(collector, t1, t2)
    }.collect()
  }
}
