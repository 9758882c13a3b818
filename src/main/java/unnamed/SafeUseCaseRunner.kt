/*
 * Tags the current thread's network traffic with its thread id, then runs the use case, returning
 * false if it throws any Exception.
 */
package unnamed

import android.net.TrafficStats

class SafeUseCaseRunner(val useCase: SuspendingUseCase) {
    suspend fun runSafely(params: UseCaseParams): Boolean {
        return try {
            TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt())
            useCase(params)
        } catch (e: Exception) {
            e.message
            false
        }
    }
}
