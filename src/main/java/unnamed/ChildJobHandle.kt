package unnamed

/** Handle that links a child to its parent job. */
@InternalApi
interface ChildJobHandle : Disposable2 {
    fun childCancelled(cause: Throwable): Boolean

    /**
     * This is nullable, so callers must handle a handle with no parent.
     */
    val parent: CoroutineJob?
}
