package unnamed

/**
 * Continuation of [WorkerWrapper.runWorker]: stores the result, flags the label
 * and calls [WorkerWrapper.runWorker] again to resume it.
 */
internal class RunWorkerContinuation2(
  private val wrapper: WorkerWrapper,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

  var savedWrapper: WorkerWrapper? = null

  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // The sign bit tells runWorker this is a resume, while the low bits keep the saved label.
    this.label = label or Int.MIN_VALUE
    val returnVal = wrapper.runWorker(this)
    return returnVal
  }

}
