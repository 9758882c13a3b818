/*
 * Bundles store dependencies and defaults, creating a controller from the first three at
 * construction.
 */
package unnamed

class StoreKey(
    val sessionStore: SessionStore = ParallelismHelper.singleThreadDispatcher,
    val dataSource: StoreDataSource = ParallelismHelper.defaultScope,
    val clock: StoreClock = ParallelismHelper.sharedState,
    val policy: StorePolicy = StoreDefaults.policy,
    val listener: StoreListener = StoreDefaults.listener
) {
    val controller: StoreController
    init {
        // The controller gets only the session store, data source and clock; policy and listener
        // stay on the key.
        controller = StoreController(sessionStore, dataSource, clock)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreKey) return false

        // Equality goes through the derived controller rather than its three inputs, plus policy
        // and listener.
        if (controller != other.controller) return false
        if (policy != other.policy) return false
        if (listener != other.listener) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines all five constructor values in declaration order with the usual 31 multiplier.
        var result = sessionStore.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + clock.hashCode()
        result = 31 * result + policy.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }
}
