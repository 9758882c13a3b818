/*
 * Continuation state for InterceptorChain.c: invokeSuspend stores the result, sets label's top bit
 * and calls owner.c again with itself.
 */
package unnamed

class ProceedContinuation(
    val owner: InterceptorChain,
    completion: CoroutinePropertiesKey?
) : CoroutinePropertiesKey(completion) {

    var chain: InterceptorChain? = null
    var request: cn9? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.c(null, this)
    }
}
