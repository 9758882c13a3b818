/*
 * Continuation for joinAll that saves the resume result and re-enters
 * SuspendCollections.forEachArraySuspend with itself. Its fields keep the loop state between
 * suspensions.
 */
package unnamed

/**
 * joinAll 的状态机 Continuation。恢复时以自身重新进入 [SuspendCollections.forEachArraySuspend]。
 */
class JoinAllContinuation(
    completion: Continuation<Any?>? // 父级延续
) : CoroutineContinuation(completion) {
    var deferreds: Array<out Any?>? = null
    var index = 0
    var count = 0
    var total = 0
    var result: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return SuspendCollections.forEachArraySuspend(null, this)
    }
}
