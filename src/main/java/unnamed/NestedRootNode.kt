package unnamed

internal open class NestedRootNode(handler: CoroutineExceptionHandler?) :
    CoroutineJob(isActive = true) {
    // true if any job up the chain of parent handles is terminal
    val endsInTerminal = run {
        // The parent job must be set before parentHandle() is read below.
        initParentJob(handler)
        (parentHandle() as? ChildHandleNode)?.requireJob().let {
            // Starts at the nearest parent job and stops at the first handle that is not a
            // ChildHandleNode; with no parent the sequence is empty and the result is false.
            generateSequence(it) {
                (it.parentHandle() as? ChildHandleNode)?.requireJob()
            }.any { it.isTerminal }
        }
    }

    final override val isTerminal
        get() = endsInTerminal

    final override val isEnclosed
        get() = true
}
