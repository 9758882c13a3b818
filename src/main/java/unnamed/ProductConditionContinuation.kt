/*
 * Continuation that saves the resumed result, sets the sign bit in resultFlags, then re-enters
 * ChatSession.getProductCondition passing itself.
 */
package unnamed

class ProductConditionContinuation(
    val owner: ChatSession,
    completion: CoroutineContinuation?
) : CoroutineContinuation(completion) {

    var result: Any? = null
    var resultFlags = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultFlags = resultFlags or Integer.MIN_VALUE
        return ChatSession.getProductCondition(this.owner, this)
    }
}
