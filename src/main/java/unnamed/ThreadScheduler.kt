/*
 * Abstracts posting to and removing from the main thread, a clock, and main-thread inspection.
 */
package unnamed

interface ThreadScheduler {
    fun postToMainThread(runnable: Runnable)
    fun removeFromMainThread(runnable: Runnable)
    fun now(): Long
    fun mainThread(): Thread
    fun mainThreadStackTrace(): Array<StackTraceElement>
}
