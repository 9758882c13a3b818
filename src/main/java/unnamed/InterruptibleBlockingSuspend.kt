/*
 * Runs a blocking block inside a coroutine. Before the block runs, a ThreadBlockingJob is
 * installed as a cancel handler on the caller's Job. Its interrupt state is cleared when the block
 * returns or throws. Any InterruptedException is rethrown as a CancellationException, with the
 * original exception kept as its cause.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 可中断的阻塞挂起函数 - 处理取消逻辑
 *
 * 当协程被取消时，能够中断正在执行的阻塞操作。
 *
 * @property block 要执行的阻塞代码块
 */
class InterruptibleBlockingSuspend(val block: () -> Any?) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val coroutineContext = scope.coroutineContext
        try {
            val blockingJob = ThreadBlockingJob()
            blockingJob.cancelHandle = installCancelHandler(jobOf(coroutineContext), blockingJob)
            val stateUpdater = ThreadBlockingJob.stateUpdater
            // 状态为 0 时先用 CAS 确认再执行；为 2 或 3 时直接执行；其余状态无效
            while (true) {
                val state = stateUpdater.get(blockingJob)
                if (state != 0) {
                    if (state != 2 && state != 3) {
                        ThreadBlockingJob.invalidState(state)
                    }
                } else if (!stateUpdater.compareAndSet(blockingJob, state, 0)) {
                    continue
                }
                try {
                    return block()
                } finally {
                    // Runs on both return and throw, so an interrupt aimed at this block is not
                    // left pending on the thread.
                    blockingJob.clearInterrupt()
                }
            }
        } catch (exception: InterruptedException) {
            throw CancellationException("Blocking call was interrupted due to parent cancellation")
                .initCause(exception)
        }
    }
}
