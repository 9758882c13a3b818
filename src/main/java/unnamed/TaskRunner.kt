/*
 * Runs a suspending request or a PayCardTask, and can be shut down.
 */
package unnamed

interface TaskRunner {
    suspend fun runRequest(): Any?

    fun runTask(task: PayCardTask): Any?

    fun shutdown()
}
