package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow decorator that maps each upstream value into a list of TestAccount.
 */
internal class TestAccountFlow(
    private val source: Flow<ktf>,
    private val mapper: TestAccountStore
) : Flow<List<TestAccount>> {

    /**
     * Each upstream ktf value becomes one emitted list, collected in the caller's coroutine.
     */
    override suspend fun collect(collector: FlowCollector<List<TestAccount>>) {
        source.collect(
            MappingCollector(collector, mapper)
        )
    }
}
