package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector decorator that maps each upstream value into a list of TestAccount.
 */
internal class MappingCollector(
    private val downstream: FlowCollector<List<TestAccount>>,
    private val mapper: TestAccountStore
) : FlowCollector<ktf> {

    /**
     * Upstream suspends until the mapped list is accepted downstream.
     */
    override suspend fun emit(value: ktf) {
        val accounts = mapper.loadAccounts(value)
        downstream.emit(accounts)
    }
}
