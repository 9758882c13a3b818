/*
 * Continuation for a suspended call to record on FlattenedPageController, keeping its label and
 * locals across suspension.
 */
package unnamed

class RecordContinuation(
    val owner: FlattenedPageController<Any?>,
    completion: CoroutineContinuation?
) : CoroutineContinuation(completion) {
    var label = 0
    var mutator: Mutex? = null
    var pageByUserId: IndexedValue<Any?>? = null
    var controller: FlattenedPageController<Any?>? = null
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks a resume, and then record is re-entered with this
        // continuation.
        label = label or Integer.MIN_VALUE
        return owner.record(null, this)
    }
}
