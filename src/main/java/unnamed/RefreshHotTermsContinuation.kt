/*
 * Holds suspension state for SearchHistoryStore.runSearchFlow. When resumed, it stores the result,
 * sets the sign bit of label and calls runSearchFlow again with itself.
 */
package unnamed

class RefreshHotTermsContinuation(private val owner: SearchHistoryStore, completion: BaseContinuation) :
    BaseContinuation(completion) {
    var dao: SearchHistoryStore? = null
    var terms: List<*>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return SearchHistoryStore.runSearchFlow(owner, null, this)
    }
}
