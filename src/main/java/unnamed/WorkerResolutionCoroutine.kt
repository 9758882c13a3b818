/*
 * Delegates to the wrapper's a() and returns its result unchanged.
 */
package unnamed

class WorkerResolutionCoroutine(val wrapper: WorkerWrapper) {

    suspend fun resolve(): WorkerWrapper.b {
        return wrapper.a()
    }
}
