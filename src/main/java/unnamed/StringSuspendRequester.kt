/*
 * Declares one suspending request that takes a path and a result callback.
 */
package unnamed

interface StringSuspendRequester {
    suspend fun execute(path: String, onResult: (Any) -> Unit): Any?
}
