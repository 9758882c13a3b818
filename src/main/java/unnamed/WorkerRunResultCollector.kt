/*
 * Runs one worker inside a coroutine. It may first set up foreground execution, then starts the
 * work and suspends until its future completes, returning the awaited result.
 */
package unnamed

import android.os.Build
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class WorkerRunResultCollector(
    private val wrapper: WorkerTask,
    private val worker: ListenableWorker,
    private val foregroundUpdater: ForegroundUpdater
) {

    suspend operator fun CoroutineScope.invoke(): Any? {
        val workSpec = this@WorkerRunResultCollector.wrapper.workSpec
        val workerContext = this@WorkerRunResultCollector.wrapper.appContext
        val taskExecutor = this@WorkerRunResultCollector.wrapper.taskExecutor

        // Only expedited work below API 31 takes this foreground step; otherwise the worker starts
        // straight away.
        if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            val worker: ListenableWorker = this@WorkerRunResultCollector.worker
            val foregroundUpdater: ForegroundUpdater = this@WorkerRunResultCollector.foregroundUpdater
            val mainThreadExecutor = taskExecutor.mainThreadExecutor

            // withContext suspends until the update call returns on the main-thread executor, so
            // startWork always comes after it.
            withContext(ArgChecks.asDispatcher(mainThreadExecutor)) {
                foregroundUpdater.update(worker, workSpec, workerContext)
                Unit  // 明確返回 Unit 表示無需返回值
            }
        }
        val str: String = WorkerTasks.tag

        MessageLogger.get().log(str, "Starting work for " + workSpec.workerClassName)
        // The future from startWork is passed with the worker to awaitResult, whose value is
        // returned.
        val future: ListenableFuture<ListenableWorker.Result> = this@WorkerRunResultCollector.worker.startWork()
        return WorkerTasks.awaitResult(future, this@WorkerRunResultCollector.worker)
    }
}
