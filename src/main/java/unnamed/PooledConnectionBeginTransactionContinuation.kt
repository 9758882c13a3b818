/*
 * Suspension frame for PooledDbConnection.beginTransaction that keeps its locals across a suspend
 * point and, when resumed, calls beginTransaction again with itself as the continuation.
 */
package unnamed

@CoroutineDebugInfo(c = "androidx.room.coroutines.PooledConnectionImpl", f = "ConnectionPoolImpl.kt", l = [562], m = "beginTransaction")
class PooledConnectionBeginTransactionContinuation(val `this$0`: PooledDbConnection,completion: ContinuationFrame) : ContinuationFrame(completion) {
    var pool: PooledDbConnection? = null
    var transactionType: DbTransactor.TransactionType? = null
    var stmtDispose: TransactionHandle? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Any?) : Any? {
        this.result = result
        // Setting the sign bit of label marks the frame as resumed, so beginTransaction picks up
        // from the stored state.
        this.label = this.label or Int.MIN_VALUE
        return `this$0`.beginTransaction(null, this)
    }
}
