/*
 * Continuation state for a suspended pool.transaction call, with fields that carry its state
 * across suspension. invokeSuspend stores the result, sets the sign bit of label and re-enters
 * transaction with itself as the continuation.
 */
package unnamed

import java.io.Serializable

internal class TransactionContinuation2<R>(
    @JvmField val pool: PooledConnectionImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var lock: Any? = null

    @JvmField
    var pooledConnection: Serializable? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return pool.transaction(null, null, this)
    }
}
