/*
 * Declares a query call, a Unit event flow, and collect, execute and refresh, each taking a
 * ContinuationRef.
 */
package unnamed

interface RemoteSource {
    fun query(query: WriteDataContinuation2): Any?

    val events : Flow<Unit>

    fun collect(block: Function2<*, *, *>, continuation: ContinuationRef): Any?
    fun execute(block: Function1<*, *>, continuation: ContinuationRef): Any?
    fun refresh(continuation: ContinuationRef): Any?
}
