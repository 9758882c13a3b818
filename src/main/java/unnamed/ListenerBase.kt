/*
 * Callback contract for a task that reports its start, progress in bytes, a text result or error,
 * cancellation and completion.
 */
package unnamed

interface ListenerBase {

    fun onStart()

    fun onResult(result: String)

    fun onError(error: String)

    fun onCancel()


    fun onProgress(bytes: Long)

    fun onComplete()
}
