/*
 * Keeps the fields of classifyTextInternal across suspension; on resume it stores the result, sets
 * the top bit of label, and calls classifyTextInternal again with null and zero arguments and
 * itself.
 */
package unnamed

// Coroutine state machine continuation for classifyText
class ClassifyTextContinuation(
    val owner: TextClassifierWrapper,
    continuation: CoroutineContinuation<Any?>?
) : CoroutineContinuation<Any?>(continuation) {
    var text: CharSequence? = null
    var state: Any? = null
    var mutex: Mutex2? = null
    var range: Long = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.classifyTextInternal(null, 0L, null, this)
    }
}
