package unnamed

class ResultCheckingContinuation(completion: Continuation<Any?>?) : ContinuationBase(completion) {
    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows if the result holds a failure; otherwise it returns the result unchanged.
        result.throwOnFailure()
        return result
    }
}
